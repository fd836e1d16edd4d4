/*
 * Presents a theme picker with two tappable images, Christmas and aquarium, over a background and
 * a title. The constructor hides ads if an ad resolver exists, sets the back-press flag, and
 * routes input to the game. It also sizes two hit rectangles to the two theme images. Each update
 * unprojects a new touch into world coordinates and tests it against the rectangles. A hit stores
 * theme 1 or 2 in the settings and opens PPKidGameSreen with that same number. present draws the
 * images at the rectangles' corners, so the visible image and its touch area coincide.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class PPKidGameThemeSreen11  extends PowerPeeingKidScreen{
	float frustrumWidth=960f;
	float frustruHeight=640;
	/**
	 * The bounds are filled in by the constructor. They serve both as draw positions and as touch
	 * areas.
	 */
	Rectangle ctheme=new Rectangle();
	Rectangle atheme=new Rectangle();
	private PPKidGameSetting setting=new PPKidGameSetting();
	
	OrthographicCamera guiCam;
	Vector3 touchpoint;
	SpriteBatch batcher;
	
	public PPKidGameThemeSreen11(PowerPeeingKidGame game) {
		super(game);
		guiCam = new OrthographicCamera(frustrumWidth, frustruHeight);
		guiCam.position.set(frustrumWidth/2, frustruHeight/2, 0);
		touchpoint = new Vector3();
		batcher = new SpriteBatch();
		// Ads are hidden only when the resolver has been set.
		if(Powerful_Peeing_Kid.myActionResolver!=null)
			Powerful_Peeing_Kid.myActionResolver.showAds(false);
		
		PPKidGameSetting.forBackPressKeyCheck=true;
		Gdx.input.setInputProcessor(game);
		
		ctheme.set(150, 300, PowerPeeingKidAsset.christmasregion.getRegionWidth(), PowerPeeingKidAsset.christmasregion.getRegionHeight());
		atheme.set(650, 300,PowerPeeingKidAsset.aquaruiumregion.getRegionWidth(), PowerPeeingKidAsset.aquaruiumregion.getRegionHeight());
	}

	@Override
	public void dispose() {
		batcher.dispose();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void update(float deltaTime) {
		if (Gdx.input.justTouched()) {
			guiCam.update();
			// Screen coordinates have y pointing down. Unprojecting converts them to the camera's
			// 960x640 world, where y points up, so they can be compared with the rectangles.
			guiCam.unproject(touchpoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
			// The Christmas rectangle is tested first, so a touch inside both rectangles selects
			// theme 1.
			if (ctheme.contains(touchpoint.x, touchpoint.y)) {
				setting.setThemeSelect(1);
				game.setScreen(new PPKidGameSreen(game, 1));
			} else if (atheme.contains(touchpoint.x, touchpoint.y)) {
				setting.setThemeSelect(2);
				game.setScreen(new PPKidGameSreen(game, 2));
			}
	
		}
		
	}

	@Override
	public void present(float deltaTime) {
		guiCam.update();
		GL20 gl = Gdx.gl;
		Gdx.gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.enableBlending();
		batcher.begin();
		batcher.draw(PowerPeeingKidAsset.OptionBackgrounMenu, 0, 0);
		batcher.draw(PowerPeeingKidAsset.themebackgroundregion, 0,0);
		// The title is centred horizontally and touches the top edge. For a region of width w and
		// height h, x = 480 - w/2 (integer halving) and y = 640 - h.
		batcher.draw(PowerPeeingKidAsset.themeTextRegion,(frustrumWidth/2f)-(PowerPeeingKidAsset.themeTextRegion.getRegionWidth()/2), frustruHeight-PowerPeeingKidAsset.themeTextRegion.getRegionHeight());
		batcher.draw(PowerPeeingKidAsset.christmasregion, ctheme.x, ctheme.y, PowerPeeingKidAsset.christmasregion.getRegionWidth(),PowerPeeingKidAsset.christmasregion.getRegionHeight());
		batcher.draw(PowerPeeingKidAsset.aquaruiumregion, atheme.x, atheme.y, PowerPeeingKidAsset.aquaruiumregion.getRegionWidth(),PowerPeeingKidAsset.aquaruiumregion.getRegionHeight());
		batcher.end();
	}

	
}
