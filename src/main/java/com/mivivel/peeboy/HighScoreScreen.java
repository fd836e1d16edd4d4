/*
 * Shows the three stored high scores over a background image, with a top-left button back to the
 * main menu. The constructor loads the saved scores into the shared static array, so present
 * always draws the latest saved values. Ads are hidden and back-key handling is set up as on the
 * other menu screens.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HighScoreScreen extends PowerPeeingKidScreen {
	OrthographicCamera guiCam = new OrthographicCamera(960, 640);
	Rectangle menuBounds;
	Vector3 touchPoint;
	SpriteBatch batcher;

	public HighScoreScreen(PowerPeeingKidGame game) {

		super(game);
		guiCam.position.set(960 / 2, 640 / 2, 0);
		
		menuBounds=new Rectangle(30,543,75,67);
		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		PPKidGameSetting load=new PPKidGameSetting();
		// This must run before the first present call, or the static array would still hold
		// whatever it held before this screen was created.
		load.loadScore();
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

		batcher.disableBlending();
		batcher.begin();
		batcher.draw(PowerPeeingKidAsset.highScoreRegionBg, 0, 0, 960, 640);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		// The text baseline starts at y 170. Each pass moves up by the font's line height plus 63.
		float y = 640 - 470;

		// The loop runs from index 2 down to 0, so the third score sits lowest at y 170 and the
		// best score is drawn highest.
		for (int i = 2; i >= 0; i--) {
			PowerPeeingKidAsset.scoreFont.draw(batcher,
					String.valueOf(PPKidGameSetting.highscores[i]), 550,
					y);
			y += PowerPeeingKidAsset.scoreFont.getLineHeight() + 63;
		}
		batcher.end();
		

	}

	@Override
	public void dispose() {
		batcher.dispose();
	}

}
