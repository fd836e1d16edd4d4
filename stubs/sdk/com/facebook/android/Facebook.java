/*
 * Stand-in for the Facebook SDK's session class, which can't be had here: a plain sign-in
 * stand-in written from this game's calls. Signing in makes a token on this machine; nothing is
 * sent anywhere.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import java.io.IOException;
import java.util.UUID;

public class Facebook {

	public static final int FORCE_DIALOG_AUTH = -1;

	/** How long a token made by authorize stays valid. */
	private static final long SESSION_LENGTH = 60L * 24 * 60 * 60 * 1000;

	private final String appId;
	private String accessToken;
	private long accessExpires;
	private int lastPostId;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	/** The expiry in milliseconds since the epoch; 0 means the token does not expire. */
	public void setAccessExpires(long time) {
		accessExpires = time;
	}

	public boolean isSessionValid() {
		return accessToken != null
				&& (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
	}

	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		authorize(activity, permissions, FORCE_DIALOG_AUTH, listener);
	}

	/** Signs in on this machine with a new token, then tells the listener. */
	public void authorize(Activity activity, String[] permissions, int activityCode,
			DialogListener listener) {
		// permissions and activityCode are ignored and no dialog is shown, so the user can never
		// refuse here, unlike the SDK.
		accessToken = UUID.randomUUID().toString();
		accessExpires = System.currentTimeMillis() + SESSION_LENGTH;
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		values.putString("expires_in", String.valueOf(SESSION_LENGTH / 1000));
		listener.onComplete(values);
	}

	/** Sign-in finishes inside authorize, so the activity result leaves the session as it is. */
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	/** Tokens made here are not refreshed, so the session stays as it is. */
	public boolean extendAccessTokenIfNeeded(Context context, ServiceListener serviceListener) {
		return false;
	}

	/** Publishes the dialog's story at once and hands back its params with the new post id. */
	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		Bundle values = new Bundle(parameters);
		values.putString("post_id", newPostId());
		listener.onComplete(values);
	}

	/**
	 * Answers a graph request like a post: the new object's id, as JSON. A request is network
	 * I/O, so Android refuses it on the main thread.
	 */
	public String request(String graphPath, Bundle parameters, String httpMethod) throws IOException {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new NetworkOnMainThreadException();
		}
		// The SDK sends a request even without a valid session; this stub throws IOException
		// instead.
		if (!isSessionValid()) {
			throw new IOException("No valid session for " + httpMethod + " " + graphPath);
		}
		return "{\"id\":\"" + newPostId() + "\"}";
	}

	private synchronized String newPostId() {
		return appId + "_" + (++lastPostId);
	}

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	/** The listener type that extendAccessTokenIfNeeded takes. */
	public interface ServiceListener {
	}
}
