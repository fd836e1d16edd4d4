/*
 * Drives the game from start to end on the headless setup that GdxTestSupport builds. Each test
 * makes a Powerful_Peeing_Kid, reaches a screen through the helpers, and then feeds clicks, taps
 * and held touches frame by frame. It checks the current screen, the static flags, the stored
 * scores and the calls recorded on the mocked sounds and resolver. The helpers build on each
 * other: menu loads the assets and opens the main menu, playFromMenu adds Play and the landing,
 * and holdUntilTheFlapFalls adds a seeded random and a held finger. Much of the game's state is
 * static, so setUp puts the shared flags back before every test.
 */
package com.mivivel.peeboy;

import static com.mivivel.peeboy.GdxTestSupport.click;
import static com.mivivel.peeboy.GdxTestSupport.exits;
import static com.mivivel.peeboy.GdxTestSupport.frame;
import static com.mivivel.peeboy.GdxTestSupport.frames;
import static com.mivivel.peeboy.GdxTestSupport.input;
import static com.mivivel.peeboy.GdxTestSupport.play;
import static com.mivivel.peeboy.GdxTestSupport.tap;
import static com.mivivel.peeboy.GdxTestSupport.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * The desktop jobs, run through the game and its real screens with the real assets.
 */
public class GameJobsTest {
	/**
	 * Each call builds a new setting object, so a check reads what is stored at that moment and
	 * holds no state from earlier in the test.
	 */
	static PPKidGameSetting setting() {
		return new PPKidGameSetting();
	}

	/**
	 * Replaced by menu and by the start test; every helper and check reaches the current screen
	 * through it.
	 */
	Powerful_Peeing_Kid game;

	@Before
	public void setUp() {
		// Starts the headless app only once, but empties the preferences and the high score array
		// on every call, so no test sees another test's scores.
		GdxTestSupport.start();
		// These flags live in static fields that outlive a test, so each test starts from the same
		// values: back key not armed, nothing to share, boy not clicked, and the menu ad flag on.
		PPKidGameSetting.forBackPressKeyCheck = false;
		PPKidWorldRendered.ShareScore = false;
		PPKidWorldRendered.boyClicked = false;
		PowerPeeingKidMainMenuScreen.MainMenuAdMobBool = true;
	}

	/** Opens the main menu as the splash screen does, once the assets are loaded. */
	void menu(ActionResolver resolver) {
		// The constructor stores the resolver in the static myActionResolver, so passing null here
		// also drops a mock left there by an earlier test.
		game = new Powerful_Peeing_Kid(resolver);
		game.create();
		// The asset manager is static and keeps its assets between tests, so this load runs on the
		// first use and again after a test has cleared the manager, as the start test and the quit
		// test do.
		if (!PowerPeeingKidAsset.manager.isLoaded("data/mainsheet2.png")) {
			PowerPeeingKidAsset.load();
			// Blocks until every queued asset has loaded, where the splash screen would spread
			// that work over many frames.
			PowerPeeingKidAsset.manager.finishLoading();
			PowerPeeingKidAsset.getLoaded();
		}
		// The sounds are Mockito mocks shared through static asset fields, so their recorded calls
		// are cleared here; this lets a count such as times(3) for the text sound cover only the
		// current test.
		clearInvocations(PowerPeeingKidAsset.btnclickSound, PowerPeeingKidAsset.textSound, PowerPeeingKidAsset.flapSound,
				PowerPeeingKidAsset.cryingSound, PowerPeeingKidAsset.loughSound, PowerPeeingKidAsset.walkMusic);
		game.setScreen(new PowerPeeingKidMainMenuScreen(game));
		frame(game);
	}

	/** Main menu, Play, and the frames until the boy has landed by the flap. */
	PPKidGameSreen playFromMenu(ActionResolver resolver) {
		menu(resolver);
		// The Play button; click passes these screen pixels, with y from the top, unchanged to the
		// menu's input processor.
		click(821, 260);
		// The cast holds because Play opens a PPKidGameSreen, which
		// menuButtonsOpenTheGameHelpHighScoresAndHeyzap checks.
		PPKidGameSreen screen = (PPKidGameSreen) game.getScreen();
		landed(screen);
		return screen;
	}

	/** The boy stops by the flap just right of x 250 and waits for the finger. */
	void landed(PPKidGameSreen screen) {
		// world.x falls as the boy runs in; until fails the test if x is still above 255 after 5
		// seconds.
		until(game, 5000, () -> screen.renderer.world.x <= 255);
		// Twenty more frames let the landing settle before any touch is given.
		frames(game, 20);
	}

	/** A game from the menu, with the boy held from his landing until the flap starts to fall. */
	PPKidWorldRendered holdUntilTheFlapFalls() {
		// Seeding MathUtils.random makes every run draw the same numbers, so the flap falls at the
		// same point of the hold each time.
		MathUtils.random.setSeed(7);
		PPKidWorldRendered renderer = playFromMenu(null).renderer;
		holdBoy(true);
		until(game, 20000, () -> renderer.isFlapHorizonatl);
		return renderer;
	}

	void holdBoy(boolean held) {
		// Touch point on the boy in the 960x640 test screen, y from the top; justTouched stays
		// false, so the game sees a held finger and not a tap.
		input.x = 375;
		input.y = 485;
		input.touched = held;
	}

	@Test
	public void startShowsTheLogoThenFillsTheSplashWhileLoadingThenOpensTheMenuWithItsMusic() {
		// An empty manager makes the splash load everything from nothing, so its fill has to grow
		// over frames.
		PowerPeeingKidAsset.manager.clear();
		game = new Powerful_Peeing_Kid(null);
		long start = System.currentTimeMillis();
		game.create();
		assertTrue(game.getScreen() instanceof CompanyScreen);
		until(game, 4000, () -> game.getScreen() instanceof SplashScreen);
		// The company screen has to stay up for at least 1.9 seconds before the splash replaces
		// it.
		assertTrue(System.currentTimeMillis() - start >= 1900);
		SplashScreen splash = (SplashScreen) game.getScreen();
		until(game, 10000, () -> game.getScreen() instanceof PowerPeeingKidMainMenuScreen);
		// By the time the menu opens, the splash's x_fill has reached 421.
		assertEquals(421, splash.x_fill, 0.01);
		verify(PowerPeeingKidAsset.mainMenuMusic).setLooping(true);
		verify(PowerPeeingKidAsset.mainMenuMusic).play();
	}

	@Test
	public void menuButtonsOpenTheGameHelpHighScoresAndHeyzap() {
		// Each click point is paired by index with the screen class it opens, so {821, 260} opens
		// the game.
		int[][] at = { { 821, 260 }, { 256, 181 }, { 484, 90 }, { 723, 75 } };
		Class<?>[] opens = { PPKidGameSreen.class, HelpScreen.class, HighScoreScreen.class, HeyzapScreen.class };
		for (int i = 0; i < at.length; i++) {
			// A fresh menu for each button, since every click leaves the menu.
			menu(null);
			click(at[i][0], at[i][1]);
			assertEquals(opens[i], game.getScreen().getClass());
			frame(game);
		}
	}

	@Test
	public void shareFacebookTwitterAndGoProClickAndCallTheResolverOnlyWhereThereIsOne() {
		// With no resolver the four buttons must still play the click sound and keep the menu
		// open.
		menu(null);
		int[][] at = { { 133, 325 }, { 874, 573 }, { 945, 573 }, { 88, 589 } };
		for (int[] button : at) {
			click(button[0], button[1]);
		}
		verify(PowerPeeingKidAsset.btnclickSound, times(4)).play(0.7f);
		assertTrue(game.getScreen() instanceof PowerPeeingKidMainMenuScreen);

		// The second pass, with a mock, checks that each button calls one resolver method, in the
		// order of the click points: share, facebookPost, score and goProURL.
		ActionResolver resolver = mock(ActionResolver.class);
		menu(resolver);
		for (int[] button : at) {
			click(button[0], button[1]);
		}
		verify(resolver).share();
		verify(resolver).facebookPost();
		verify(resolver).score();
		verify(resolver).goProURL();
	}

	@Test
	public void theBoyRunsInJumpsShowsTheFingerHintAndPeesWhileHeldCountingTheScore() {
		menu(null);
		click(821, 260);
		PPKidGameSreen screen = (PPKidGameSreen) game.getScreen();
		PPKidWorldRendered renderer = screen.renderer;
		// The first game frame is enough to start the walk music.
		frame(game);
		verify(PowerPeeingKidAsset.walkMusic, atLeastOnce()).play();
		// Waits until the boy has started running in before waiting for the landing.
		until(game, 5000, () -> screen.world.x < 400);
		landed(screen);
		assertTrue(renderer.fingerY > -150);

		holdBoy(true);
		// Twenty frames of holding give a score of 20 within 1, so about one point per held frame.
		frames(game, 20);
		assertTrue(PPKidWorldRendered.boyClicked);
		assertEquals(20, renderer.finalScore, 1);
		// The first hold also switches the stored finger hint off.
		assertFalse(setting().isFingerDisplay());
	}

	@Test
	public void releasingAfterPeeingEndsWithTheMissedTextsAndSavesTheScore() {
		PPKidWorldRendered renderer = playFromMenu(null).renderer;
		holdBoy(true);
		frames(game, 30);
		holdBoy(false);
		// The missed texts start only after the finger is lifted.
		until(game, 1000, () -> renderer.missedCheck);
		assertTrue(PPKidWorldRendered.gameEnd);
		// The final score becomes the top high score, both in the static array and in storage.
		assertEquals(renderer.finalScore, PPKidGameSetting.highscores[0], 0);
		assertEquals(renderer.finalScore, setting().get_score(0), 0);
		// Rendering 2.3 seconds plays the three missed texts, each with the text sound at volume
		// 0.7.
		play(game, 2300);
		verify(PowerPeeingKidAsset.textSound, times(3)).play(0.7f);
		assertTrue(renderer.gameOverSoundCheck_X_Right);
		assertTrue(PPKidWorldRendered.ShareScore);
		// gameOver stays false, because this end goes through the missed texts and not through an
		// injury.
		assertFalse(renderer.gameOver);
	}

	@Test
	public void holdingPastTheFallingFlapInjuresTheBoyAndEndsTheGame() {
		PPKidWorldRendered renderer = holdUntilTheFlapFalls();
		// Timed from the frame the flap turns horizontal; the injury end must come at least 460 ms
		// later.
		long fell = System.currentTimeMillis();
		until(game, 2000, () -> renderer.gameOver);
		assertTrue(System.currentTimeMillis() - fell >= 460);
		verify(PowerPeeingKidAsset.flapSound).play(0.5f);
		verify(PowerPeeingKidAsset.cryingSound).play(0.5f);
		assertEquals(renderer.finalScore, PPKidGameSetting.highscores[0], 0);
		assertTrue(PPKidWorldRendered.ShareScore);
		// missedCheck stays false, because an injury ends the game without the missed texts.
		assertFalse(renderer.missedCheck);
	}

	@Test
	public void releasingBeforeTheFlapLandsMakesHimLaughAndPlayOn() {
		PPKidWorldRendered renderer = holdUntilTheFlapFalls();
		// Letting go while the flap is still falling makes the boy laugh instead of being hit.
		holdBoy(false);
		play(game, 700);
		assertFalse(renderer.boyHit);
		assertFalse(renderer.gameOver);
		assertFalse(renderer.missedCheck);
		verify(PowerPeeingKidAsset.loughSound).play(0.4f);

		// Once the laugh is over, holding again must raise the score, so the game has gone on.
		until(game, 10000, () -> !renderer.safeLoughBoy);
		int score = renderer.finalScore;
		holdBoy(true);
		frames(game, 5);
		assertTrue(renderer.finalScore > score);
	}

	@Test
	public void gameButtonsToggleSoundRefreshGoBackAndShareAfterTheEnd() {
		ActionResolver resolver = mock(ActionResolver.class);
		PPKidGameSreen screen = playFromMenu(resolver);
		// The game screen reads the polled touch state, so its buttons are pressed with tap and
		// not click; the same box switches the sound off and then on again.
		tap(game, 909, 146);
		assertFalse(setting().isSoundEnabled());
		tap(game, 909, 146);
		assertTrue(setting().isSoundEnabled());

		// Before the game has ended, the Facebook score button does not call the resolver.
		tap(game, 834, 588);
		verify(resolver, never()).facebookPostScore(anyString());
		holdBoy(true);
		frames(game, 10);
		holdBoy(false);
		until(game, 1000, () -> screen.renderer.missedCheck);
		// After the end, the Facebook button posts the score and the share button calls share.
		tap(game, 834, 588);
		tap(game, 914, 588);
		verify(resolver).facebookPostScore(anyString());
		verify(resolver).share();

		// The managed mesh status is compared around refresh, so the new game screen must not
		// leave more meshes behind than before.
		String meshes = Mesh.getManagedStatus();
		tap(game, 887, 64);
		assertTrue(game.getScreen() instanceof PPKidGameSreen);
		assertEquals(meshes, Mesh.getManagedStatus());
		assertNotSame(screen, game.getScreen());
		// The box at the top left leads back to the menu.
		tap(game, 67, 64);
		assertTrue(game.getScreen() instanceof PowerPeeingKidMainMenuScreen);
	}

	@Test
	public void pauseShowsTheLayerResumePlaysOnAndQuitClearsTheAssetsAndExits() {
		playFromMenu(null);
		// Pausing the game puts the static state into GAME_PAUSED, and the next frame shows the
		// pause layer.
		game.pause();
		assertEquals(PPKidGameSreen.GAME_PAUSED, PPKidGameSreen.state);
		frame(game);
		// The left box of the pause layer resumes the game.
		tap(game, 331, 354);
		assertEquals(PPKidGameSreen.GAME_RUNNING, PPKidGameSreen.state);
		game.pause();
		// The right box asks the JVM to exit, which exits catches; by then the asset manager has
		// been cleared.
		assertTrue(exits(() -> tap(game, 581, 354)));
		assertFalse(PowerPeeingKidAsset.manager.isLoaded("data/mainsheet2.png"));
	}

	@Test
	public void aGameOpenedFromHeyzapDoesNotPause() {
		menu(null);
		// A game screen built with the extra argument 1 keeps running when the game is paused.
		game.setScreen(new PPKidGameSreen(game, 1));
		game.pause();
		assertEquals(PPKidGameSreen.GAME_RUNNING, PPKidGameSreen.state);
	}

	@Test
	public void highScoresShowsTheStoredScoresBestOnTopAndItsMenuBoxGoesBack() {
		// The scores are added through the setting and the static array is then zeroed, so the
		// high score screen must load them back from storage.
		setting().addScore(30);
		setting().addScore(50);
		setting().addScore(40);
		PPKidGameSetting.highscores[0] = PPKidGameSetting.highscores[1] = PPKidGameSetting.highscores[2] = 0;
		menu(null);
		click(484, 90);
		// After loading, the scores are held best first.
		assertArrayEquals(new float[] { 50, 40, 30 }, PPKidGameSetting.highscores, 0);
		BitmapFont font = PowerPeeingKidAsset.scoreFont;
		// A spy of the font records each draw call; the finally block puts the real font back so
		// that later tests do not draw through the spy.
		PowerPeeingKidAsset.scoreFont = spy(font);
		try {
			frame(game);
			ArgumentCaptor<CharSequence> text = ArgumentCaptor.forClass(CharSequence.class);
			ArgumentCaptor<Float> y = ArgumentCaptor.forClass(Float.class);
			verify(PowerPeeingKidAsset.scoreFont, times(3)).draw(any(Batch.class), text.capture(), eq(550f), y.capture());
			// The scores are drawn at x 550 from worst to best, with y rising at each step; in
			// libGDX y grows upward, so 50 ends up on top.
			assertEquals(Arrays.asList("30.0", "40.0", "50.0"), Arrays.asList(text.getAllValues().stream().map(String::valueOf).toArray()));
			assertTrue(y.getAllValues().get(0) < y.getAllValues().get(1));
			assertTrue(y.getAllValues().get(1) < y.getAllValues().get(2));
		} finally {
			PowerPeeingKidAsset.scoreFont = font;
		}
		tap(game, 67, 64);
		assertTrue(game.getScreen() instanceof PowerPeeingKidMainMenuScreen);
	}

	@Test
	public void helpShowsItsPageAndItsMenuBoxGoesBack() {
		menu(null);
		click(256, 181);
		frame(game);
		// A tap on the middle of the help page keeps the page open; only the menu box leaves.
		tap(game, 500, 300);
		assertTrue(game.getScreen() instanceof HelpScreen);
		tap(game, 67, 64);
		assertTrue(game.getScreen() instanceof PowerPeeingKidMainMenuScreen);
	}

	@Test
	public void heyzapCheckInRecordsItAndAGamesEndSubmitsTheScore() {
		ActionResolver resolver = mock(ActionResolver.class);
		menu(resolver);
		click(723, 75);
		frame(game);
		// The top Heyzap box shows the achievements and stays on the Heyzap screen.
		tap(game, 588, 475);
		assertTrue(game.getScreen() instanceof HeyzapScreen);
		verify(resolver).showAchivment();
		// The middle box shows the leaderboard and opens a game without a check-in, so the heyZap
		// setting stays false.
		tap(game, 588, 341);
		assertTrue(game.getScreen() instanceof PPKidGameSreen);
		verify(resolver).showLeaderBoard();
		assertFalse(setting().getheyZap());

		menu(resolver);
		click(723, 75);
		frame(game);
		// The bottom box checks in, stores heyZap as true and opens a game.
		tap(game, 588, 226);
		verify(resolver).showCheckin();
		assertTrue(setting().getheyZap());
		PPKidGameSreen screen = (PPKidGameSreen) game.getScreen();
		landed(screen);
		holdBoy(true);
		frames(game, 10);
		holdBoy(false);
		// With ten held frames the score is too low for any achievement, so an empty list is
		// unlocked and the score is submitted.
		play(game, 1200);
		verify(resolver).UnlockAchievements(new ArrayList<String>());
		verify(resolver).submitScore(screen.renderer.finalScore);
	}

	@Test
	public void achievementsFollowTheScoreOnlyOnceCheckedIn() {
		ActionResolver resolver = mock(ActionResolver.class);
		menu(resolver);
		// Built with null arguments only to call gameOverThroughHeyZap directly with a chosen
		// score.
		PPKidWorldRendered renderer = new PPKidWorldRendered(null, null);
		renderer.finalScore = 1200;
		renderer.gameOverThroughHeyZap();
		// Without a check-in, no score is submitted.
		verify(resolver, never()).submitScore(1200);

		setting().setHeyZap(true);
		renderer.gameOverThroughHeyZap();
		// Once checked in, a score of 1200 unlocks the three achievements listed, with their ids
		// as given.
		verify(resolver).UnlockAchievements(new ArrayList<String>(Arrays.asList("hpd", "hps", "hpz")));
		verify(resolver).submitScore(1200);
	}

	@Test
	public void backKeyReturnsToTheMenuFromHelpHighScoresHeyzapAndTheirGame() {
		int[][] at = { { 256, 181 }, { 484, 90 }, { 723, 75 } };
		for (int[] button : at) {
			menu(null);
			click(button[0], button[1]);
			// The screen's input processor passes the back key to the game, which returns to the
			// menu and reports the key as handled.
			assertTrue(input.processor.keyDown(Keys.BACK));
			assertTrue(game.getScreen() instanceof PowerPeeingKidMainMenuScreen);
		}
		menu(null);
		click(723, 75);
		frame(game);
		// A game opened from the Heyzap leaderboard box also returns on the back key.
		tap(game, 588, 341);
		assertTrue(input.processor.keyDown(Keys.BACK));
		assertTrue(game.getScreen() instanceof PowerPeeingKidMainMenuScreen);
		// Handling the back key disarms forBackPressKeyCheck, so on the menu the game no longer
		// takes the key.
		assertFalse(game.keyDown(Keys.BACK));
	}

	@Test
	public void backKeyOnTheMenuExitsAfterItsFirst25Frames() {
		menu(null);
		// The back key is held in the polled key state, so the menu sees it on every frame.
		input.pressed.add(Keys.BACK);
		// The menu ignores the key for its first 24 frames and asks to exit on the 25th, while the
		// menu screen stays current.
		assertFalse(exits(() -> frames(game, 24)));
		assertTrue(exits(() -> frame(game)));
		assertSame(PowerPeeingKidMainMenuScreen.class, game.getScreen().getClass());
	}
}
