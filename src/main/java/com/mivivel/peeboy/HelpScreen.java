/*
 * Shows a full-screen help image and returns to the main menu when the top-left corner button is
 * tapped. The camera is 960x640 and centred at (480, 320), so world coordinates run from the
 * bottom-left origin. The constructor hides ads, sets the back-key flag, routes input to the game
 * and catches the back key. After that, update handles touches and present draws each frame.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HelpScreen extends PowerPeeingKidScreen{
	OrthographicCamera guiCam = new OrthographicCamera(960, 640);
	Rectangle menuBounds;
	Vector3 touchPoint;
	SpriteBatch batcher;
	
	public HelpScreen(PowerPeeingKidGame game) {
		super(game);
		guiCam.position.set(960 / 2, 640 / 2, 0);
		
		menuBounds=new Rectangle(30,543,75,67);
		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		if(Powerful_Peeing_Kid.myActionResolver!=null)
			Powerful_Peeing_Kid.myActionResolver.showAds(false);
		
		PPKidGameSetting.forBackPressKeyCheck=true;
		Gdx.input.setInputProcessor(game);
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void update(float deltaTime) {
		if(Gdx.input.justTouched()) {
			// unproject turns screen pixels, where y points down, into camera units, where y
			// points up. A tap is then tested against a box spanning x 30–105 and y 543–610 near
			// the top-left.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if(OverlapTester.pointInRectangle(menuBounds,touchPoint.x, touchPoint.y))
			{
				game.setScreen(new PowerPeeingKidMainMenuScreen(game));
			}
		}
			

	}

	@Override
	public void present(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);
		// The background is opaque, so it is drawn without blending.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(PowerPeeingKidAsset.helpRegionBg, 0, 0, 960, 640);
		batcher.end();
		gl.glDisable(GL20.GL_BLEND);
	}

	@Override
	public void dispose() {
		batcher.dispose();
	}

}
