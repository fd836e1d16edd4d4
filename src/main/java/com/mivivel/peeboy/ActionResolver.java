/*
 * Declares the platform actions that the shared game code asks for, such as ads, sharing, store
 * links, feedback and Heyzap leaderboards. Screens reach them through a resolver reference that
 * they null-check before each call.
 */
package com.mivivel.peeboy;

import java.util.ArrayList;

public interface ActionResolver {
	
	public void sendFeedBack();
	public void score();
	public void share();
	public void goProURL();
	public void showAds(boolean show);
	public void showIndustrialAds(boolean show);
	public void showLeaderBoard();
	public void showAchivment();
	public void showCheckin();
	public void UnlockAchievements(ArrayList<String> achievementIds);
	public void submitScore(int score);
	public void facebookPost();
	public void facebookPostScore(String score);
	public void openUri();
	public void openUriRate();
	public void flurryBtnClick(String btnName);
	public void showFeedback();
	public void showVerstionUpdate();
	public void showFullAds();   
	public void showMoreApp();
	public void loadFullAds();
}
