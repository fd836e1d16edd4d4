/*
 * Launches the game in a 960 by 640 desktop window through the LWJGL3 backend, handing it a null
 * action resolver.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class PowerPeeingKidDesktop {

	public static void main(String[] args)
	{
		ActionResolver actionResolver = null;
		
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Pee Boy ");
		config.setWindowedMode(960, 640);
		new Lwjgl3Application(new Powerful_Peeing_Kid(actionResolver), config);
		
	}
	
}
