/*
 * Stand-in for the Heyzap SDK's game service, which can't be had here: it keeps what the game
 * sends it on this machine and logs each call.
 */
package com.heyzap.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HeyzapLib {
	private static final String TAG = "HeyzapLib";

	public static final List<String> checkins = new ArrayList<String>();
	/** The best score sent for each leaderboard id. */
	public static final Map<String, Long> bestScores = new HashMap<String, Long>();
	public static final Set<String> unlockedAchievements = new LinkedHashSet<String>();

	public static void checkin(Context context, String message) {
		checkins.add(message);
		Log.i(TAG, "checkin: " + message);
	}

	/**
	 * No screen opens here; it only logs the best score kept for levelId.
	 */
	public static void showLeaderboards(Context context, String levelId) {
		Log.i(TAG, "leaderboard " + levelId + ": " + bestScores.get(levelId));
	}

	public static void showAchievements(Context context) {
		Log.i(TAG, "achievements: " + unlockedAchievements);
	}

	public static void submitScore(Context context, String displayScore, String score, String levelId) {
		long value = Long.parseLong(score.trim());
		Long best = bestScores.get(levelId);
		if (best == null || value > best) {
			bestScores.put(levelId, value);
		}
		Log.i(TAG, "score " + displayScore + " on " + levelId);
	}

	public static void unlockAchievement(Context context, List<String> achievementIds) {
		unlockedAchievements.addAll(achievementIds);
		Log.i(TAG, "unlocked: " + achievementIds);
	}
}
