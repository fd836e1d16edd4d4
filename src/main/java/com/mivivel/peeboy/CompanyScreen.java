/*
 * Shows a company logo on a white screen for about two seconds and then hands over to
 * SplashScreen. The constructor loads the logo texture and crops one region from it. Each frame,
 * update accumulates frame time and switches screens once the total passes two seconds, and
 * present redraws the logo. The logo texture is held in a static field, and dispose releases it
 * together with the batch.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CompanyScreen extends PowerPeeingKidScreen {
	int frustrumwidth = 960;
	int frustrumheight = 640;
	float timer = 0.0f;
	public static Texture texture;
	private TextureRegion region;

	private boolean justOnce = true;
	private PowerPeeingKidGame gameCompanyScreen;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	public static TextureAtlas companyTextureAtlas; 
	public Animation logoAnimation;
	private float stateTime;
	
	public CompanyScreen(PowerPeeingKidGame game) {
		super(game);
		
		gameCompanyScreen = game;
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centring the camera on half the frustum size maps world coordinates to 0..960 by 0..640
		// with the origin at the bottom-left.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		
		batch = new SpriteBatch();

		texture = new Texture(Gdx.files.internal("data/logo.jpg"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Only a 246x123 area of the loaded image, starting at pixel (2,60), is drawn.
		region = new TextureRegion(texture, 2, 60, 246, 123);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// The texture is static, so it is shared by every instance of this screen, and any
		// instance's dispose releases it.
		texture.dispose();
		batch.dispose();
	}

	@Override
	public void update(float deltaTime) {
		update();

	}

	@Override
	public void present(float deltaTime) {
		draw();
	}

	private void draw() {
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();

		// The image is scaled by 2 about origin (0,0), so it grows up and to the right; the
		// -100/-50 offsets pull it back toward the middle. With a 246x123 region, it is drawn at
		// (480-123-100, 320-61-50) = (257,209) and spans 492x246.
		batch.draw(region, frustrumwidth / 2 - region.getRegionWidth() / 2 - 100, frustrumheight / 2
				- region.getRegionHeight() / 2 - 50, 0, 0, region.getRegionWidth(), region.getRegionHeight(), 2, 2, 0);
		batch.end();
	}

	private void update() {
		// This uses Gdx.graphics.getDeltaTime() rather than the deltaTime passed to update(float).
		// Once the total exceeds 2 seconds, a new SplashScreen is set on every call that still
		// reaches here.
		timer = timer + Gdx.graphics.getDeltaTime();
		if (timer > 2)
			
				gameCompanyScreen.setScreen(new SplashScreen(gameCompanyScreen));
			
			else
				stateTime += Gdx.graphics.getDeltaTime();
	}
}
