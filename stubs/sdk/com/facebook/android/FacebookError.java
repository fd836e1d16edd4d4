/*
 * Stand-in for the Facebook SDK's error, which can't be had here.
 */
package com.facebook.android;

public class FacebookError extends RuntimeException {

	/**
	 * Only the message form exists here; the SDK's error also carries an error type and code.
	 */
	public FacebookError(String message) {
		super(message);
	}
}
