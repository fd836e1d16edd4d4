/*
 * Runs PeeBoyActivity under Robolectric and checks how the ActionResolver it hands the game turns
 * game calls into intents, Heyzap calls, Facebook sign-ins and toasts. The resolver is read from
 * the static Powerful_Peeing_Kid.myActionResolver after setup. HeyzapLib records calls in static
 * collections that each test clears first. Facebook work completes either on the main looper,
 * which idle drains, or on a worker thread whose toasts awaitToasts waits for. The session is
 * checked through the activity's private preferences.
 */
package com.mivivel.peeboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.PowerManager;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.heyzap.sdk.HeyzapLib;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The Android start's jobs, run through PeeBoyActivity and the resolver it hands the game.
 */
@RunWith(RobolectricTestRunner.class)
public class PeeBoyActivityTest {
	/**
	 * Kept so that tests can drive the activity through pause, resume, stop and destroy.
	 */
	ActivityController<PeeBoyActivity> controller;
	PeeBoyActivity activity;
	ActionResolver resolver;

	@Before
	public void clearTheGameService() {
		// HeyzapLib's records are static and outlive an activity, so they are emptied before each
		// test.
		HeyzapLib.checkins.clear();
		HeyzapLib.bestScores.clear();
		HeyzapLib.unlockedAchievements.clear();
	}

	void start() {
		controller = Robolectric.buildActivity(PeeBoyActivity.class).setup();
		activity = controller.get();
		// Read only after setup, because creating the activity is what sets this static field.
		resolver = Powerful_Peeing_Kid.myActionResolver;
	}

	SharedPreferences stored() {
		// The activity's private preferences, where the access token and its expiry are stored.
		return activity.getPreferences(Context.MODE_PRIVATE);
	}

	static void idle() {
		// Runs every task posted to the main looper, including dialog and login callbacks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until a worker thread's post has shown the given number of toasts. */
	static void awaitToasts(int count) throws InterruptedException {
		// Waits at most 500 rounds of 10 ms, about 5 seconds, before the assert reports the real
		// count.
		for (int i = 0; i < 500 && ShadowToast.shownToastCount() < count; i++) {
			Thread.sleep(10);
			idle();
		}
		assertEquals(count, ShadowToast.shownToastCount());
	}

	@Test
	public void launchRestoresTheSessionGoesFullScreenShowsTheGameAndHoldsTheWakeLockWhileResumed() {
		// The first start gives an activity whose preferences can be written; the second start
		// must restore the stored session from them.
		start();
		long expires = System.currentTimeMillis() + 60000;
		stored().edit().putString("access_token", "stored-token").putLong("access_expires", expires).commit();
		start();
		assertEquals("stored-token", activity.fb.getAccessToken());
		assertEquals(expires, activity.fb.getAccessExpires());
		// Checks the no-title feature and the fullscreen flag on the window.
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue(shadowOf(activity.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(activity.rlLayout, content.getChildAt(0));
		assertSame(activity.gameView, activity.rlLayout.getChildAt(0));
		assertTrue(resolver instanceof ActionResolverAndroid);

		// The wake lock is held while the activity is resumed and released on pause.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		controller.pause();
		assertFalse(lock.isHeld());
		controller.resume();
		assertTrue(lock.isHeld());

		// Queues a texture so that finish must empty the asset manager's queue.
		PowerPeeingKidAsset.loadTexture("data/logo.jpg");
		activity.finish();
		assertEquals(0, PowerPeeingKidAsset.manager.getQueuedAssets());
	}

	@Test
	public void storeAndShareLinksStartTheirActivities() {
		start();
		// Each resolver call is paired by index with the link it opens as an ACTION_VIEW intent.
		Runnable[] calls = { resolver::openUri, resolver::openUriRate, resolver::goProURL, resolver::facebookPost };
		String[] links = { "market://search?q=pub:SampleDeveloper", "market://details?id=com.mivivel.peeboy",
				"market://details?id=com.mivivel.peeboyNew", "http://www.facebook.com/SampleGameFans" };
		for (int i = 0; i < calls.length; i++) {
			calls[i].run();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(links[i], intent.getDataString());
		}

		// share goes through a chooser that wraps a plain text intent containing the game's store
		// id.
		resolver.share();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.mivivel.peeboy"));

		// Feedback goes through a mail chooser with the recipient already set.
		resolver.sendFeedBack();
		chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals("Send mail...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("feedback@studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void heyzapCallsReachTheGameService() {
		start();
		// score and showCheckin both check in, so there are two check-ins, each with its own text.
		resolver.score();
		resolver.showCheckin();
		resolver.submitScore(42);
		resolver.submitScore(7);
		resolver.UnlockAchievements(new ArrayList<String>(Arrays.asList("hpd", "hps")));
		resolver.showLeaderBoard();
		resolver.showAchivment();

		assertEquals(2, HeyzapLib.checkins.size());
		assertTrue(HeyzapLib.checkins.get(0).startsWith("Hey All"));
		assertTrue(HeyzapLib.checkins.get(1).startsWith("I bet you can't beat my score"));
		// Submitting 7 after 42 keeps 42 as the best score under the leaderboard id as given.
		assertEquals(Long.valueOf(42), HeyzapLib.bestScores.get("1Vf"));
		assertEquals(Arrays.asList("hpd", "hps"), new ArrayList<String>(HeyzapLib.unlockedAchievements));
		String logs = ShadowLog.getLogsForTag("HeyzapLib").toString();
		assertTrue(logs.contains("leaderboard 1Vf: 42"));
		assertTrue(logs.contains("achievements: [hpd, hps]"));
	}

	@Test
	public void feedPostSignsInFirstThenOpensTheDialogAtOnceAndToastsTheOutcome() {
		start();
		// With no session yet, the post first signs in and stores the token and its expiry, then
		// opens the dialog, which toasts that the score was posted.
		resolver.facebookPostScore("12");
		idle();
		String token = activity.fb.getAccessToken();
		assertNotNull(token);
		assertEquals(token, stored().getString("access_token", null));
		assertEquals(activity.fb.getAccessExpires(), stored().getLong("access_expires", 0));
		assertEquals("Your score was posted", ShadowToast.getTextOfLatestToast());

		// After this activity result, a second post reuses the same token and gives a second
		// toast.
		activity.onActivityResult(32665, Activity.RESULT_OK, new Intent());
		resolver.facebookPostScore("12");
		idle();
		assertEquals(token, activity.fb.getAccessToken());
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void wallPostSignsInWithPublishPermissionPostsAndDestroyClearsTheToken() throws InterruptedException {
		start();
		// The wall post signs in with publish permission and posts from a worker thread, so its
		// toast is awaited.
		activity.postMessageOnWall("I peed 120 ml");
		awaitToasts(1);
		assertEquals("Posted to Facebook", ShadowToast.getTextOfLatestToast());
		assertEquals(activity.facebook.getAccessToken(), stored().getString("access_token", null));

		// Calls the private posting method directly, reusing the session that is already open.
		ReflectionHelpers.callInstanceMethod(activity, "postMessageInThread", ClassParameter.from(String.class, "again"));
		awaitToasts(2);

		// Taking the activity all the way to destroy clears the stored token.
		controller.pause().stop().destroy();
		assertNull(stored().getString("access_token", null));
	}

	@Test
	public void loginWithAnEmptyMessageOnlySignsInAndTheNextLoginRestoresThatSession() {
		start();
		// An empty message only signs in: the token is stored and no toast is shown.
		activity.login("");
		idle();
		String token = stored().getString("access_token", null);
		assertNotNull(token);
		assertEquals(0, ShadowToast.shownToastCount());

		// A second activity's login restores the session from the shared preferences and ends up
		// with the same token.
		PeeBoyActivity next = Robolectric.buildActivity(PeeBoyActivity.class).setup().get();
		next.login("");
		assertEquals(token, next.facebook.getAccessToken());
	}
}
