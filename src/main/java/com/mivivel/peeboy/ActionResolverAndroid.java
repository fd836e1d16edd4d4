/*
 * Android implementation of the game's platform actions, taking three routes. Store links, browser
 * links, share and email actions call startActivity on the activity directly. Heyzap features go
 * through HeyzapLib with the activity as context. Ad, feedback and version prompts send empty
 * messages to the Handlers passed to the constructor, and the code that owns those Handlers does
 * the actual work. Those messages carry only a code, so any extra data has to travel another way;
 * showIndustrialAds does this through a static field.
 */
package com.mivivel.peeboy;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.heyzap.sdk.HeyzapLib;

import java.util.ArrayList;

public class ActionResolverAndroid implements ActionResolver {
	/**
	 * These are the message codes sent to the handlers. Only showAds ever sends HIDE_ADS; every
	 * other handler receives SHOW_ADS as a plain trigger.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	Handler handler;
	Handler fbHandler;
	PeeBoyActivity context;
	Handler fbHandlerScore;
	Handler exitIndusAdHandler;
	Handler verHandler;
	/**
	 * Holds the flag from showIndustrialAds, because the message sent to exitIndusAdHandler is
	 * always SHOW_ADS and carries no data of its own.
	 */
	protected static boolean mainMenuExitBool;

	/**
	 * Each Handler serves one kind of request. All are the same type, so passing verHandler and
	 * exitIndusAdHandler in swapped order would still compile but would route the messages
	 * wrongly.
	 */
	public ActionResolverAndroid(PeeBoyActivity context, Handler handler,
			Handler fbHandler, Handler fbHandlerScore, Handler verHandler,
			Handler exitIndusAdHandler) {
		this.fbHandler = fbHandler;
		this.context = context;
		this.handler = handler;
		this.fbHandlerScore = fbHandlerScore;
		this.exitIndusAdHandler = exitIndusAdHandler;
		this.verHandler = verHandler;
	}

	@Override
	public void openUri() {
		// A market: URI is handled by the installed store app. If no activity accepts the intent,
		// startActivity throws ActivityNotFoundException.
		context.startActivity(new Intent(Intent.ACTION_VIEW, (Uri
				.parse("market://search?q=pub:SampleDeveloper"))));

	}

	@Override
	public void openUriRate() {
		context.startActivity(new Intent(Intent.ACTION_VIEW, (Uri
				.parse("market://details?id=com.mivivel.peeboy"))));

	}

	@Override
	public void score() {
		// Posts a Heyzap check-in with fixed text. No score value is sent here; submitScore does
		// that.
		HeyzapLib.checkin(
				context,
				"Hey All !! I had a great time playing this funny peeing game !! You all must check this out !");

	}

	@Override
	public void showAds(boolean show) {
		// For example, showAds(true) sends code 1 and showAds(false) sends code 0 to the same
		// handler.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	@Override

	public void sendFeedBack() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

		emailIntent.setType("plain/text");

		// EXTRA_EMAIL takes a String array of recipients, not a single string.
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { "feedback@studio.example" });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"Feedback for Powerful Peeing Kid Game Free");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				"Insert your feedback");

		// The chooser lets the user pick which mail app handles the ACTION_SEND intent.
		context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));

	}

	@Override
	public void showFullAds() {

	}
	
	@Override
	public void loadFullAds() {

	}

	@Override
	public void showMoreApp() {

	}
	@Override
	public void showIndustrialAds(boolean show) {
		// The field is set before the message is sent, so it already holds the new value by the
		// time the handler runs.
		mainMenuExitBool = show;
		exitIndusAdHandler.sendEmptyMessage(SHOW_ADS);
	}

	@Override
	public void facebookPost() {
		Intent browserIntent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("http://www.facebook.com/SampleGameFans"));
		context.startActivity(browserIntent);

	}

	@Override
	public void facebookPostScore(String score) {
		// The score argument is not passed on to the handler.
		fbHandler.sendEmptyMessage(SHOW_ADS);

	}

	@Override
	public void goProURL() {
		context.startActivity(new Intent(Intent.ACTION_VIEW, (Uri
				.parse("market://details?id=com.mivivel.peeboyNew"))));

	}

	@Override
	public void flurryBtnClick(String btnName) {

	}

	@Override
	public void showFeedback() {
		// Unlike sendFeedBack, which builds an email intent itself, this only signals
		// fbHandlerScore.
		fbHandlerScore.sendEmptyMessage(SHOW_ADS);

	}

	@Override
	public void showVerstionUpdate() {
		verHandler.sendEmptyMessage(SHOW_ADS);
	}

	@Override
	public void share() {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "I bet you cant beat my score in peeing... Wait... Can you?\nDownload Now : https://play.google.com/store/apps/details?id=com.mivivel.peeboy";
		sharingIntent
				.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"Wow !! PPKid Have Lots Of Fun ");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		// Any app that accepts text/plain ACTION_SEND can receive the subject and body through
		// this chooser.
		context.startActivity(Intent.createChooser(sharingIntent, "Share via"));

	}

	// <---------HeyZap-------
	@Override
	public void showLeaderBoard() {
		// The same string is passed as the leaderboard id in submitScore, so the two calls must
		// stay in step.
		HeyzapLib.showLeaderboards(context, "1Vf");

	}

	@Override
	public void showAchivment() {
		HeyzapLib.showAchievements(context);

	}

	@Override
	public void showCheckin() {
		HeyzapLib
				.checkin(context,
						"I bet you can't beat my score in peeing... Wait... Can you? https://play.google.com/store/apps/details?id=com.mivivel.peeboy");

	}

	@Override
	public void submitScore(int score) {
		// The score is sent as two strings: a score of 42 becomes " 42" (with a leading space) and
		// "42".
		HeyzapLib.submitScore(context, " " + score, "" + score, "1Vf");

	}

	@Override
	public void UnlockAchievements(ArrayList<String> achievementIds) {
		// The list of ids is passed to HeyzapLib as given.
		HeyzapLib.unlockAchievement(context, achievementIds);
	}

}
