/*
 * Stand-in for the Facebook SDK's dialog error, which can't be had here.
 */
package com.facebook.android;

public class DialogError extends Throwable {

	/**
	 * Only a message is taken here; the SDK's constructor also takes an error code and failing
	 * URL.
	 */
	public DialogError(String message) {
		super(message);
	}
}
