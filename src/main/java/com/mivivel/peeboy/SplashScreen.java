/*
 * Shows a splash image while the game's assets load, sliding text pieces into place and moving a
 * mouth sprite along in step with load progress. The constructor cuts every region from one sheet
 * texture. update starts loading once, polls the asset manager each frame, and after loading
 * finishes counts frames before switching to the main menu screen. present draws the background
 * opaque, then waits five frames before moving each piece toward a fixed target at a
 * deltaTime-scaled speed.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SplashScreen extends PowerPeeingKidScreen {
	float counter = 0f;
	/**
	 * Centred at half its size in the constructor, so world units match a 960x640 layout with the
	 * origin at bottom-left.
	 */
	OrthographicCamera guiCam = new OrthographicCamera(960, 640);
	SpriteBatch batcher;
	Texture splashImage;
	TextureRegion splashBgRegion;
	public static TextureRegion Splash_Screen_mouth;
	Thread newThread;

	float powerfulX = 1, mouthX = 205, x_fill;
	int kidX = 960, peeY = 640;
	int count = 0;
	Boolean check = false;

	Boolean isAssestLoaded = false;
	float stateTime;
	public static TextureRegion textPee, textKid, textPowerful, textPowerByMiviVel;

	MenuNinePatch nine;
	float progress;

	public SplashScreen(PowerPeeingKidGame game) {
		super(game);
		guiCam.position.set(960 / 2, 640 / 2, 0);
		batcher = new SpriteBatch();
		splashImage = PowerPeeingKidAsset.loadTexturePng("data/splash_screen.png");
		splashImage.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		splashBgRegion = new TextureRegion(splashImage, 0, 0, 960, 640);
		stateTime = 0f;

		Splash_Screen_mouth = new TextureRegion(splashImage, 409, 909, 48, 52);

		textPowerByMiviVel = new TextureRegion(splashImage, 549, 933, 411, 36);

		textPee = new TextureRegion(splashImage, 438, 661, 267, 142);
		textKid = new TextureRegion(splashImage, 734, 662, 134, 142);
		textPowerful = new TextureRegion(splashImage, 26, 662, 379, 143);

		nine = MenuNinePatch.getInstance(Splash_Screen_mouth);

	}

	@Override
	public void update(float deltaTime) {

		// The flag makes load() queue assets only on the first update; later frames only poll.
		if (check == false) {
			check = true;
			PowerPeeingKidAsset.load();

		}
		// Progress is read before manager.update(), so it trails the actual state by one frame.
		progress = PowerPeeingKidAsset.manager.getProgress();
		// Once update() reports all assets done it keeps returning true, so this branch runs on
		// every later frame until the screen changes.
		if (PowerPeeingKidAsset.manager.update()) {
			PowerPeeingKidAsset.getLoaded();
			isAssestLoaded = true;

		}
		// At progress 0.5 x_fill is 210.5, letting the mouth advance until mouthX reaches 399.5.
		x_fill = (progress * 421);
		if (isAssestLoaded) {
			// Counts frames, not seconds, so the exact test for 30 below is reached after 30
			// update calls.
			counter++;

		}
		// switch to the main menu a short while after loading has finished
		if (isAssestLoaded && counter == 30) {
			game.setScreen(new PowerPeeingKidMainMenuScreen(game));
		}

	}

	@Override
	public void present(float deltaTime) {
		GL20 gl = Gdx.gl;

		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);
		// The background is opaque and drawn without blending; blending is turned back on for the
		// overlays.
		batcher.disableBlending();

		batcher.begin();

		batcher.draw(splashBgRegion, 0, 0, 960, 640);

		batcher.enableBlending();
		count++;

		if (count > 5) {

			// At full progress the limit is 189 + 421 = 610, so the mouth stops near the end of
			// the fill.
			if (mouthX < 189 + x_fill) {
				mouthX += (255) * deltaTime;
			}
			batcher.draw(Splash_Screen_mouth, mouthX, 210);

			// Starting at 1 and moving 84 units per second, the text passes 40 after about half a
			// second.
			if (powerfulX <= 40) {
				powerfulX += (84) * deltaTime;
			}
			batcher.draw(textPowerful, powerfulX, 450);

			if (peeY > 450) {
				// The int cast truncates each step: at 60 fps 640 - 6.95 = 633.05 becomes 633.
				peeY = (int) (peeY - (417) * deltaTime);
			}

			batcher.draw(textPee, 450, peeY);
			if (kidX > 750) {
				kidX = (int) (kidX - (417) * deltaTime);
			}
			batcher.draw(textKid, kidX, 450);

			// kidX starts at 960 and stops at or just below 750, so the byline appears once the
			// kid text passes 800 and stays.
			if (700 < kidX && kidX < 800) {
				batcher.draw(textPowerByMiviVel, 270, 20);
			}
		}
		batcher.end();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		batcher.dispose();
		splashImage.dispose();
	}

}
