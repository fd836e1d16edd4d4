/*
 * Stores game settings and the top-three scores in libGDX Preferences. Every setter flushes right
 * away, so values survive even if the app is killed. The static fields are in-memory flags shared
 * across screens and are not saved. Scores are kept in the static highscores array and under keys
 * "0st_score" to "2st_score". Each instance calls Gdx.app.getPreferences, so it can only be
 * created once the libGDX app is running.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PPKidGameSetting {

	// =================BackPress Home Key=========
	public static boolean forBackPressKeyCheck = false;
	float first_score, scond_score, third_score;
	Preferences prefs = Gdx.app.getPreferences("PPBoyPrefes");

	// =======Sound=======
	public static boolean soundEnabled = true;
	/**
	 * This array is shared by every instance and every screen. It is kept in descending order by
	 * addScore and refilled from storage by loadScore.
	 */
	public static final float[] highscores = { 0, 0, 0 };

	public static int themeSelect;
	
	public static boolean isFingerDisplay = false;

	// ===========Theme Switch==============
	public int getThemeSelect() {
		return prefs.getInteger("THEME_SELECT", 1);
	}

	public void setThemeSelect(int themeSelect) {
		prefs.putInteger("THEME_SELECT", themeSelect);
		prefs.flush();
	}
	
	// ===========Finger Display=============
	public boolean isFingerDisplay() {
		return prefs.getBoolean("IsFingerShow", true);
	}

	public void setFingerDisplay(boolean isFingerDisplay) {
		prefs.putBoolean("IsFingerShow", isFingerDisplay);
		prefs.flush();
	}
	// ===========Sound On/Off Calculate==============
	public boolean isSoundEnabled() {
		return prefs.getBoolean("SOUNDVALUE", true);
	}

	/**
	 * Flips the stored value. If nothing was saved, it reads as true, so the first call turns
	 * sound off.
	 */
	public void setSound() {
		if (isSoundEnabled()) {
			prefs.putBoolean("SOUNDVALUE", false);
			prefs.flush();
		} else {
			prefs.putBoolean("SOUNDVALUE", true);
			prefs.flush();
		}
	}

	public void loadScore() {
		for (int i = 0; i < 3; i++) {
			highscores[i] = get_score(i);
		}
	}

	public float get_score(int position) {
		// The key is built from the index, so 0 gives "0st_score" and 2 gives "2st_score".
		return prefs.getFloat(position + "st_score", 0);
	}

	public void set_score(float[] highscores) {
		for (int pos = 0; pos < 3; pos++) {
			prefs.putFloat(pos + "st_score", highscores[pos]);
			prefs.flush();
		}
	}

	public int getAppCount() {
		return prefs.getInteger("APPCOUNT", 0);
	}

	public void setAppCount() {
		// Counts up from 0 when the key is missing, so the first call stores 1.
		int count = getAppCount() + 1;
		prefs.putInteger("APPCOUNT", count);
		prefs.flush();
	}

	public int getAddCount() {
		return prefs.getInteger("ADDCOUNT", 0);
	}

	public void setAddCount() {
		int count = getAddCount() + 1;
		prefs.putInteger("ADDCOUNT", count);
		prefs.flush();
	}

	public Boolean getAppCheck() {
		return prefs.getBoolean("APPCHECK", false);
	}

	public void setAppCheck() {
		prefs.putBoolean("APPCHECK", true);
		prefs.flush();
	}

	public float getThird_score() {
		// This reads "3rd_score", a key that set_score never writes, so only setThird_score
		// changes it.
		third_score = prefs.getFloat("3rd_score", 0);
		return third_score;
	}

	public void setThird_score(float third_score) {
		prefs.putFloat("3rd_score", third_score);
		prefs.flush();
		this.third_score = third_score;
	}

	public void addScore(float score) {
		for (int i = 0; i < 3; i++) {
			// A score is inserted only if it is strictly greater. For example, with {50, 30, 10}
			// and a new score of 40, index 1 is chosen, 30 shifts to index 2, and the array
			// becomes {50, 40, 30}.
			if (highscores[i] < score) {
				for (int j = 2; j > i; j--){
					highscores[j] = highscores[j - 1];
				}
				highscores[i] = score;
				break;
			}
		}
		// All three entries are saved even when the score did not qualify and the array is
		// unchanged.
		set_score(highscores);
	}

	public void setHeyZap(boolean heyZap) {
		prefs.putBoolean("HEYZAP", heyZap);
		prefs.flush();
	}

	public boolean getheyZap() {
		return prefs.getBoolean("HEYZAP", false);
	}

}
