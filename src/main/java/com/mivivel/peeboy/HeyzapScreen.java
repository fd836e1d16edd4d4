/*
 * Heyzap menu with three stacked buttons: check-in, leaderboard and achievements. Each tap reports
 * the button name through flurryBtnClick and then calls the matching resolver action. Check-in
 * also stores a HEYZAP flag in preferences. Check-in and leaderboard then switch to PPKidGameSreen
 * with argument 1, while achievements stays on this screen.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HeyzapScreen extends PowerPeeingKidScreen {
	OrthographicCamera guiCam = new OrthographicCamera(960, 640);
	Rectangle checkInBounds, leaderBoardBounds, achievementBounds;
	Vector3 touchPoint;
	SpriteBatch batcher;
	PPKidGameSetting setting;

	public HeyzapScreen(PowerPeeingKidGame game) {
		super(game);
		guiCam.position.set(960 / 2, 640 / 2, 0);

		// All three boxes share x 325–852 and are 96 high. Their y ranges are 366–462, 251–347 and
		// 117–213, so they do not overlap, and the else-if chain in update handles at most one
		// button per tap.
		checkInBounds = new Rectangle(325, 366, 527, 96);

		leaderBoardBounds = new Rectangle(325, 251, 527, 96);
		achievementBounds = new Rectangle(325, 117, 527, 96);

		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		setting = new PPKidGameSetting();
		if (Powerful_Peeing_Kid.myActionResolver != null)
			Powerful_Peeing_Kid.myActionResolver.showAds(false);

		PPKidGameSetting.forBackPressKeyCheck = true;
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
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (OverlapTester.pointInRectangle(checkInBounds, touchPoint.x,
					touchPoint.y)) {

				// Every resolver call is guarded separately, so the screen still switches when no
				// resolver is set.
				if (Powerful_Peeing_Kid.myActionResolver != null)
					Powerful_Peeing_Kid.myActionResolver
							.flurryBtnClick("Checkin button clicked");
				System.out.println("checkin Btn clicked");
				if (Powerful_Peeing_Kid.myActionResolver != null)
					Powerful_Peeing_Kid.myActionResolver.showCheckin();
				// The flag is written and flushed before the screen changes.
				setting.setHeyZap(true);
				game.setScreen(new PPKidGameSreen(game, 1));

			} else if (OverlapTester.pointInRectangle(leaderBoardBounds,
					touchPoint.x, touchPoint.y)) {
				if (Powerful_Peeing_Kid.myActionResolver != null)
					Powerful_Peeing_Kid.myActionResolver
							.flurryBtnClick("leaderBoard button clicked");
				if (Powerful_Peeing_Kid.myActionResolver != null)
					Powerful_Peeing_Kid.myActionResolver.showLeaderBoard();
				game.setScreen(new PPKidGameSreen(game, 1));
			} else if (OverlapTester.pointInRectangle(achievementBounds,
					touchPoint.x, touchPoint.y)) {
				if (Powerful_Peeing_Kid.myActionResolver != null)
					Powerful_Peeing_Kid.myActionResolver
							.flurryBtnClick("Achievement button clicked");
				if (Powerful_Peeing_Kid.myActionResolver != null)
					Powerful_Peeing_Kid.myActionResolver.showAchivment();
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
		// Unlike the other screens, the region is drawn at its own size rather than stretched to
		// 960x640.
		batcher.draw(PowerPeeingKidAsset.heyzapBgTextureRegion, 0, 0);
		batcher.end();
		gl.glDisable(GL20.GL_BLEND);
	}

	@Override
	public void dispose() {
		batcher.dispose();
	}

}
