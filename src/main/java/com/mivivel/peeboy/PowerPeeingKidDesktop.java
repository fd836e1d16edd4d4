package com.mivivel.peeboy;

import com.badlogic.gdx.backends.jogl.JoglApplication;

public class PowerPeeingKidDesktop {

	public static void main(String[] argc)
	{
		ActionResolver actionResolver = null;
		
		// The resolver passed here is always null, so every ad, share and analytics call in the
		// screens is skipped on desktop by their null checks.
		new JoglApplication(new Powerful_Peeing_Kid(actionResolver), "Pee Boy ", 960,
		640, false);
		
	}
	
}
