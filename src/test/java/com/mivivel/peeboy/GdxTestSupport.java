package com.mivivel.peeboy;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;

/**
 * Gives the tests a headless Gdx.app whose preferences start empty for every test.
 */
public class GdxTestSupport {

	static void start() {
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			config.preferencesDirectory = ".prefs-test/";
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
		}
		Gdx.app.getPreferences("PPBoyPrefes").clear();
		Gdx.app.getPreferences("PPBoyPrefes").flush();
		for (int i = 0; i < 3; i++) {
			PPKidGameSetting.highscores[i] = 0;
		}
	}
}
