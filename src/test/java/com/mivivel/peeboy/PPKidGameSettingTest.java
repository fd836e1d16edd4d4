/*
 * Checks the three-place high score list that PPKidGameSetting keeps both in a static array and in
 * the preferences, which GdxTestSupport empties before each test.
 */
package com.mivivel.peeboy;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Before;
import org.junit.Test;

public class PPKidGameSettingTest {

	@Before
	public void setUp() {
		GdxTestSupport.start();
	}

	@Test
	public void scoreGoesInAtTheFirstPlaceItBeatsAndSurvivesAReload() {
		PPKidGameSetting setting = new PPKidGameSetting();
		setting.addScore(30);
		setting.addScore(50);
		// A score of 10 is below all three places, so it is dropped.
		setting.addScore(10);
		setting.addScore(40);
		assertArrayEquals(new float[] { 50, 40, 30 }, PPKidGameSetting.highscores, 0);

		// Zeroing the array means loadScore has to read the list back from storage.
		PPKidGameSetting.highscores[0] = PPKidGameSetting.highscores[1] = PPKidGameSetting.highscores[2] = 0;
		new PPKidGameSetting().loadScore();
		assertArrayEquals(new float[] { 50, 40, 30 }, PPKidGameSetting.highscores, 0);
	}

	@Test
	public void aTieDoesNotDisplace() {
		PPKidGameSetting setting = new PPKidGameSetting();
		setting.addScore(50);
		setting.addScore(40);
		setting.addScore(30);
		// The second 40 goes in below the first one, since a tie does not displace, and pushes 30
		// out.
		setting.addScore(40);
		assertArrayEquals(new float[] { 50, 40, 40 }, PPKidGameSetting.highscores, 0);
		// A 30 beats no place, so the list stays as it is.
		setting.addScore(30);
		assertArrayEquals(new float[] { 50, 40, 40 }, PPKidGameSetting.highscores, 0);
	}
}
