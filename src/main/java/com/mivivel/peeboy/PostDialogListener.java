package com.mivivel.peeboy;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;

/**
 * Tells the outcome of the feed dialog with a toast on the given context.
 */
public class PostDialogListener implements DialogListener {
	private final Context context;

	/**
	 * The context is kept for the listener's whole life, and every outcome, errors included, ends
	 * in exactly one short toast.
	 */
	public PostDialogListener(Context context) {
		this.context = context;
	}

	@Override
	public void onComplete(Bundle values) {
		// The dialog hands back a post id only when the story was published.
		if (values != null && values.getString("post_id") != null) {
			show("Your score was posted");
		} else {
			show("Your score was not posted");
		}
	}

	@Override
	public void onFacebookError(FacebookError e) {
		// Errors show the library's own message instead of a fixed text.
		show(e.getMessage());
	}

	@Override
	public void onError(DialogError e) {
		show(e.getMessage());
	}

	@Override
	public void onCancel() {
		// A cancel reads the same to the player as a completion without a post id.
		show("Your score was not posted");
	}

	private void show(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
