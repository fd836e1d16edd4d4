/*
 * Runs the libGDX game in a fullscreen Android activity and adds sharing through the Facebook SDK.
 * onCreate loads a saved token into fb and builds the game view around an ActionResolverAndroid
 * that gets this activity and five handlers. A wake lock keeps the screen on between onResume and
 * onPause. A SHOW_ADS message on handlerFB opens a feed dialog through ShowFacebook, which signs
 * in first when needed. The second session, facebook, serves login and postMessageOnWall, which
 * report each result as a toast by setting FACEBOOK_UPDATE_MSG and then posting
 * mUpdateFacebookNotification to handlerScoreFB.
 */
package com.mivivel.peeboy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;

import java.io.IOException;

public class PeeBoyActivity extends AndroidApplication{
	
	Activity act;
	RelativeLayout rlLayout;
	RelativeLayout.LayoutParams adParamsNew;
	Context cont;
	Handler fHandler;
	View gameView,heyzapView; 
	
	/**
	 * Only permission asked for by login; ShowFacebook asks for none.
	 */
	private static final String FACEBOOK_PERMISSION = "publish_stream"; 
	
	
    static String FACEBOOK_SIGNIN_FAILED = "Facebook sign-in failed";
	static String FACEBOOK_UPDATE_FAILURE = "Could not post to Facebook";
	/**
	 * Shared by every instance and read only when the toast runnable runs, so a second write
	 * before then changes the text of a toast already queued.
	 */
	static String FACEBOOK_UPDATE_MSG;
	static String FACEBOOK_UPDATE_SUCCESS = "Posted to Facebook";  
	
	/**
	 * Holds the session used by login and postMessageOnWall; its token is restored from and saved
	 * under "access_token".
	 */
	Facebook facebook = new Facebook(FB_APP_ID);
	private SharedPreferences preferences;
	
	
	/**
	 * Session used by ShowFacebook, onResume and onActivityResult. Both sessions read and write
	 * the same "access_token" and "access_expires" keys in this activity's preferences, so a token
	 * saved by one is loaded into the other on its next restore.
	 */
	Facebook fb = new Facebook(FB_APP_ID);
	private SharedPreferences mPrefs;
	
	/**
	 * A compile-time constant, so the session initializers above can use it even though it is
	 * declared after them.
	 */
	private static final String FB_APP_ID = "YOUR_FACEBOOK_APP_ID";   
	private PowerManager.WakeLock wl;
	
	private static final String PPKID_APP_ID = "YOUR_PPKID_APP_ID";
	
	/**
	 * Message codes matched in the handlers' switch statements; a private final int with a
	 * constant value is a constant, which case labels require.
	 */
	private final int SHOW_ADS = 1;

	private final int HIDE_ADS = 0;
	
	public void onCreate (Bundle savedInstanceState) {
       
		super.onCreate(savedInstanceState);
		
		//facebook setting one more time Starts
		
		mPrefs = getPreferences(MODE_PRIVATE);
	    String access_token = mPrefs.getString("access_token", null);
	    // 0 is the default and means no expiry is stored, so the check below skips it.
	    long expires = mPrefs.getLong("access_expires", 0);

	    if(access_token != null) {
	      fb.setAccessToken(access_token);
	    }

	    if(expires != 0) {
	      fb.setAccessExpires(expires);
	    }
		
		//faceboook setting one more time Ends
		
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();

		act = this;
		
		cfg.useAccelerometer = false;
		cfg.useCompass = false;
		 
		 rlLayout = new RelativeLayout(this);
		 cont = getApplicationContext();
		 
		 
		 
		 
		// The handler fields are instance initializers, so they already exist when they are passed
		// here. Handler() binds each one to the thread that builds the activity, so their messages
		// run on that thread even when the game thread sends them.
		gameView = initializeForView(new Powerful_Peeing_Kid(new ActionResolverAndroid(
		
				this, handler, handlerFB, handlerScoreFB,versionHadler,industrialAdHandler)),
		
				cfg);
		
		 PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		 
		 // Only created here; acquire in onResume and release in onPause keep the count balanced,
		 // since this lock counts references by default.
		 wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");
		//*****Main Layout******\\

		rlLayout.addView(gameView);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
	    adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
	    setContentView(rlLayout);

	}
	
	protected void onResume() {
        super.onResume();
        
        wl.acquire();
        // Only fb is refreshed here; facebook restores its token from preferences when login runs.
        fb.extendAccessTokenIfNeeded(this, null);
        
    }
	
	protected void onPause() {
        super.onPause();
        
        wl.release();
    }
	
	 
	public void finish() {
	    
	     super.finish();
	     
	     // Unloads everything the shared AssetManager holds, so PowerPeeingKidAsset.load and
	     // getLoaded must run again before those assets are used.
	     PowerPeeingKidAsset.manager.clear();
	}

	 
	 
	 
	protected Handler handler = new Handler() {
		
		
		
		
		@Override

		public void handleMessage(Message msg) {

			switch(msg.what) {

			case SHOW_ADS:
				
				
				

				break;

			case HIDE_ADS:

				break;    

			}

		}

	};	

	
	protected Handler handlerFB = new Handler() {

		@Override

		public void handleMessage(Message msg) {

			switch(msg.what) {

			case SHOW_ADS:

				// Runs on the handler's thread, which the dialog and authorize calls need.
				ShowFacebook();

				break;

			}

		}

	}; 
	
	protected Handler industrialAdHandler = new Handler() {

		@Override

		public void handleMessage(Message msg) {

			switch(msg.what) {

			case SHOW_ADS:

				if(ActionResolverAndroid.mainMenuExitBool){
				   
			    }
				
				break;

			}

		}

	}; 
	
	
	
	
protected Handler versionHadler =new  Handler() {
	
	@Override
	
	public void handleMessage(Message msg) {

		switch(msg.what) {

		case SHOW_ADS:

			
			break;

		}

	}

};


 
	
public void ShowFacebook() { 
	Log.i("face", "fb");
	// Both paths end in the same feed dialog. When the session is invalid, the dialog opens only
	// from onComplete, after the new token has been saved.
	if (!fb.isSessionValid()) {

		fb.authorize(PeeBoyActivity.this, new String[]{}, Facebook.FORCE_DIALOG_AUTH,

			new DialogListener() {

			@Override

			public void onComplete(Bundle values) {

				// Saving before the dialog opens lets the next onCreate restore this sign-in.
				SharedPreferences.Editor editor = mPrefs.edit();

				editor.putString("access_token", fb.getAccessToken());

				editor.putLong("access_expires", fb.getAccessExpires());

				editor.commit();

				Bundle params = new Bundle(); 

				params.putString("to", "");

				params.putString("link", "https://play.google.com/store/apps/details?id="+"com.mivivel.peeboy");

			    params.putString("picture", "http://cdn.example/ourforum/images/peepeeboy.png");
			    

				fb.dialog(PeeBoyActivity.this, "feed", params, new com.mivivel.peeboy.PostDialogListener(getApplicationContext()));


			}


			// On error or cancel no feed dialog opens and nothing is shown to the user.
			@Override

			public void onFacebookError(FacebookError e) {}

			@Override

			public void onError(DialogError e) {}

			@Override

			public void onCancel() {}

		});

		}else{

		   Bundle params = new Bundle(); 

		   params.putString("to", "");

		   params.putString("link", "https://play.google.com/store/apps/details?id="+"com.mivivel.peeboy");

		   params.putString("picture", "http://cdn.example/ourforum/images/peepeeboy.png");

		   fb.dialog(PeeBoyActivity.this, "feed", params, new com.mivivel.peeboy.PostDialogListener(getApplicationContext()));


	}   

   }


/**
 * Reads the token from preferences into facebook on every call. If that token already makes the
 * session valid, this call opens no dialog and does not post msg.
 */
public void login(final String msg) { 

	 // Assigned only here; onDestroy checks this field for null before it wipes the token.
	 preferences = getPreferences(MODE_PRIVATE);

	 String access_token = preferences.getString("access_token", null); 

	 long expires = preferences.getLong("access_expires", 0);

	 if (access_token != null) facebook.setAccessToken(access_token);

	 if (expires != 0) facebook.setAccessExpires(expires); 

	 if (!facebook.isSessionValid()) { 

		 facebook.authorize(this, new String[]{FACEBOOK_PERMISSION}, new DialogListener() { 

			 public void onComplete(Bundle values) { 

				 SharedPreferences.Editor editor = preferences.edit();

				 editor.putString("access_token", facebook.getAccessToken());

				 editor.putLong("access_expires", facebook.getAccessExpires());

				 editor.commit();

				 // An empty msg means sign in only, with nothing posted.
				 if(!"".equals(msg))

				 postMessageInThread(msg);

			}

			 public void onFacebookError(FacebookError error) {

				 // Runs the toast through handlerScoreFB's queue rather than showing it directly
				 // from the callback.
				 FACEBOOK_UPDATE_MSG=FACEBOOK_SIGNIN_FAILED;
					
					
					handlerScoreFB.post(mUpdateFacebookNotification);
			}

			public void onError(DialogError e) { 

				 FACEBOOK_UPDATE_MSG=FACEBOOK_SIGNIN_FAILED;
					
					
					handlerScoreFB.post(mUpdateFacebookNotification);

			}

			 @Override 

			 public void onCancel() { 


			} 

	}); 

}

}

	

private void postMessageInThread(final String msg) { 

	 // facebook.request blocks on the network, so each post gets its own new thread. An exception
	 // other than IOException is only printed, and no toast appears.
	 Thread t = new Thread() { 

		 public void run() { 

			 try { 

				 postMessageOnWall(msg); 

			 } catch (Exception ex) { 

				 ex.printStackTrace(); 

			 } 

		} 

	 }; 

	 t.start(); 

}

	

public void postMessageOnWall(final String msg) { 

	 // Works synchronously on the calling thread. postMessageInThread calls it from a worker
	 // thread.
	 if (facebook.isSessionValid()) { 

		 Bundle parameters = new Bundle(); 

		 parameters.putString("message", msg); 

		 parameters.putString("picture", "http://cdn.example/ourforum/images/peepeeboy.png");

		 parameters.putString("link", " https://play.google.com/store/apps/details?id="+"com.mivivel.peeboy");	
		 try {

			facebook.request("me/feed", parameters, "POST");
			
			// Success is set only when request returns without throwing. An IOException gives the
			// failure text, and any other exception passes to the caller.
			FACEBOOK_UPDATE_MSG = FACEBOOK_UPDATE_SUCCESS;
			handlerScoreFB.post(mUpdateFacebookNotification);

		} catch (IOException e) {
			
			FACEBOOK_UPDATE_MSG = FACEBOOK_UPDATE_FAILURE;
			handlerScoreFB.post(mUpdateFacebookNotification);
		}  

		} 

	else { 

		 login(msg); 

	} 

}

	

/**
 * Used only as a queue for runnables; posting to it runs the toast on the thread that built the
 * activity, not on the posting worker thread.
 */
protected Handler handlerScoreFB = new Handler(){
		  public void handleMessage(Message msg) {
		   
		  }
		 };
		 
		 final Runnable mUpdateFacebookNotification = new Runnable() {
			    public void run() {
			        
			    	// Reads FACEBOOK_UPDATE_MSG when the runnable runs, not when it was posted.
			    	Toast.makeText(getBaseContext(),FACEBOOK_UPDATE_MSG , Toast.LENGTH_LONG).show(); 
			    }
			};
			
			@Override
			protected void onStart() {
			 super.onStart();
			}
		   
			@Override
			protected void onStop() {
			 super.onStop();
			}
			
 /**
  * Clears the stored token when the activity is destroyed, but only if login has already loaded
  * preferences.
  */
 @Override
 public void onDestroy(){
	 super.onDestroy();
	 
		 if(preferences!=null)
		 {
		 
		 SharedPreferences.Editor editor = preferences.edit();
		 // A null string value removes the key, and expires 0 matches the default that onCreate
		 // and login treat as not stored.
		 editor.putString("access_token", null);
		 editor.putLong("access_expires", 0);
		 editor.commit();
		 }
 }




@SuppressWarnings("deprecation")


@Override

public void onActivityResult(int requestCode, int resultCode, Intent data) {

super.onActivityResult(requestCode, resultCode, data);

// Passes the sign-in result to fb so it can complete authorize.
fb.authorizeCallback(requestCode, resultCode, data);

}

}
