/*
 * Base application that passes every frame to the current screen: create makes this object the
 * input processor, catches the back key and asks the subclass for the start screen. render then
 * calls update before present with the same frame delta. setScreen pauses and disposes the
 * outgoing screen before storing the new one, so it needs the screen that create sets.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

public abstract class PowerPeeingKidGame implements ApplicationListener, InputProcessor{
	
	PowerPeeingKidScreen screen;
	public void setScreen(PowerPeeingKidScreen newScreen){
		screen.pause();
		screen.dispose();
		this.screen = newScreen;
	}
	
	public PowerPeeingKidScreen getScreen(){
		return screen;
	}
	@Override
	public void create () {
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		screen=getStartScreen();
	}
	
	public abstract PowerPeeingKidScreen getStartScreen();
	
	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render () {

		screen.update(Gdx.graphics.getDeltaTime());
		screen.present(Gdx.graphics.getDeltaTime());
		

	}

	@Override
	public void pause() {
		Gdx.app.log("arv", "pause");
		screen.pause();
	}

	@Override
	public void resume() {
		Gdx.app.log("arv", "resume");
		screen.resume();
	}

	@Override
	public void dispose() {
		Gdx.app.log("arv","disposee");
		// Only the shared asset manager is cleared here; the current screen's dispose is not
		// called.
		PowerPeeingKidAsset.manager.clear();
	}

}
