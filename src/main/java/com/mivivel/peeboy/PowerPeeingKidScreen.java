/*
 * Base for each screen: keeps the owning game, which calls update then present each frame, pause
 * and resume on lifecycle events, and dispose when replaced.
 */
package com.mivivel.peeboy;

public abstract class PowerPeeingKidScreen {

	 PowerPeeingKidGame game;	 
	public PowerPeeingKidScreen(PowerPeeingKidGame powerPeeingKidGame){
	
	 this.game=powerPeeingKidGame;
		
	}
	public abstract void update(float deltaTime);
	public abstract void present(float deltaTime);
	public abstract void pause();
	public abstract void resume();
	public abstract void dispose();
}
