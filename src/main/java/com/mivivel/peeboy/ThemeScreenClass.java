/*
 * Lets the player pick one of two themes by touch. The chosen number goes to PPKidGameSetting, and
 * then a new PPKidGameSreen opens. update turns the touch into layout coordinates and tests the
 * two rectangles in turn. present draws the background opaque and the menu pieces plus a
 * translucent overlay with blending. Ads are hidden when the screen is built, if a resolver
 * exists.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class ThemeScreenClass extends PPKidGameSreen {
	OrthographicCamera guiCam = new OrthographicCamera(960, 640);
	Rectangle aquariumBounds, chrismasBounds;
	Vector3 touchPoint;
	SpriteBatch batcher;

	PPKidGameSetting setting;

	public ThemeScreenClass(PowerPeeingKidGame game) {
		super(game, 0);

		guiCam.position.set(960 / 2, 640 / 2, 0);
		aquariumBounds = new Rectangle(150, 150, 189, 157);
		chrismasBounds = new Rectangle(650, 150, 189, 157);
		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		setting = new PPKidGameSetting();
		// The resolver may be null, so each use is guarded.
		if (Powerful_Peeing_Kid.myActionResolver != null) {

			Powerful_Peeing_Kid.myActionResolver.showAds(false);
		}
	}

	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void update(float deltaTime) {
		if (Gdx.input.justTouched()) {
			// unproject turns screen pixels (y down) into camera units (y up), which is the space
			// the bounds use.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			// aquariumBounds covers x 150-339 and y 150-307, so a touch at (200, 200) picks theme
			// 1.
			if (OverlapTester.pointInRectangle(aquariumBounds, touchPoint.x, touchPoint.y)) {
				setting.setThemeSelect(1);
				PowerPeeingKidAsset.playSound(PowerPeeingKidAsset.btnclickSound, 0.7f);
				if (Powerful_Peeing_Kid.myActionResolver != null) {

					Powerful_Peeing_Kid.myActionResolver.flurryBtnClick("Aqurium Theme Btn Click");
				}
				game.setScreen(new PPKidGameSreen(game, 0));
				// Returning right after setScreen skips the second test for this touch.
				return;
			}

			if (OverlapTester.pointInRectangle(chrismasBounds, touchPoint.x, touchPoint.y)) {
				setting.setThemeSelect(2);
				PowerPeeingKidAsset.playSound(PowerPeeingKidAsset.btnclickSound, 0.7f);
				if (Powerful_Peeing_Kid.myActionResolver != null) {

					Powerful_Peeing_Kid.myActionResolver.flurryBtnClick("Chrismas Theme Btn Click");
				}
				game.setScreen(new PPKidGameSreen(game, 0));
				return;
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
		batcher.draw(PowerPeeingKidAsset.OptionBackgrounMenu, 0, 0);
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		batcher.draw(PowerPeeingKidAsset.playRegion, 750, 330);
		batcher.draw(PowerPeeingKidAsset.highScoreRegion, 380, 470);
		batcher.draw(PowerPeeingKidAsset.helpRegion, 220, 400);

		batcher.draw(PowerPeeingKidAsset.translucentRegion, 0, 0);
		batcher.end();
		gl.glDisable(GL20.GL_BLEND);
	}

	@Override
	public void dispose() {
		// The parent is disposed first, then this screen's own batch.
		super.dispose();
		batcher.dispose();
	}

}
