/*
 * Builds the title menu: image buttons on a stage laid out in a fixed 960 by 640 space, with
 * looping menu music and a background drawn each frame. The constructor creates the buttons,
 * attaches click handlers and makes the stage the input processor. Each handler plays a click
 * sound, then either calls an optional platform service through the static action resolver when
 * one is set, or switches screens with game.setScreen, which pauses and disposes this menu. update
 * watches the back key, and present draws the background and then the stage.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class PowerPeeingKidMainMenuScreen extends PowerPeeingKidScreen implements WorldListener {
	/**
	 * Counts update calls since this menu was built; the back key exits only after more than 25
	 * frames, so a press still held from the previous screen does not close the app at once.
	 */
	int counter=0;
 Vector3 touchPoint;
 boolean showFeedBack=false;
 /**
  * Static so it outlives menu instances: the interstitial call in the constructor fires only while
  * this is true and then clears it, and the back-key exit sets it true again.
  */
 public static boolean MainMenuAdMobBool=true;
 PPKidGameSetting stting=new PPKidGameSetting();

	OrthographicCamera guiCam;
	Rectangle soundBounds;
	Stage stage;
	SpriteBatch batcher;
	// Buttons for Stage
	Button goProBtn;
	Button faceBookButton;
	Button twitterButton;
	Button playButton;
	Button highscoresButton;
	Button helpButton;
	Button soundButton;
	Button heyzapPlayButton;
	Button shareButton;
	public PowerPeeingKidMainMenuScreen(PowerPeeingKidGame game) {
		super(game);
		// The camera spans the same 960 by 640 units as the stage viewport and is centred at (480,
		// 320), so drawing at (0, 0) lands in the bottom-left corner.
		guiCam=new OrthographicCamera(960, 640);
		guiCam.position.set(960/2, 640/2, 0);
		stage = new Stage(new StretchViewport(960, 640));
		batcher=new SpriteBatch();
		
		// All ad calls are skipped when no resolver has been set.
		if (Powerful_Peeing_Kid.myActionResolver != null) {
			  Powerful_Peeing_Kid.myActionResolver.showAds(false);
			  if(MainMenuAdMobBool){
			  Powerful_Peeing_Kid.myActionResolver.showIndustrialAds(false);
			  MainMenuAdMobBool=false;
		  	  }
		  }
		// The music is shared static asset state; looping and volume are set again for each new
		// menu, and playback starts at the end of the constructor.
		PowerPeeingKidAsset.mainMenuMusic.setLooping(true);
		PowerPeeingKidAsset.mainMenuMusic.setVolume(0.7f);
		
		soundBounds= new Rectangle(780,540,119,102);
		
		// Each button takes an up drawable and a down drawable; bounds are in the 960 by 640 stage
		// units, with y measured from the bottom.
		goProBtn = new Button(new TextureRegionDrawable(PowerPeeingKidAsset.goProRegion), new TextureRegionDrawable(PowerPeeingKidAsset.goProRegionPressed));
		goProBtn.setBounds(20, 30, 137, 42);
		
		faceBookButton = new Button(new TextureRegionDrawable(PowerPeeingKidAsset.faceBookRegion), new TextureRegionDrawable(PowerPeeingKidAsset.faceBookRegionPressed));
		faceBookButton.setBounds(845, 30, 59, 74);
		
		twitterButton = new Button(new TextureRegionDrawable(PowerPeeingKidAsset.twitterRegion), new TextureRegionDrawable(PowerPeeingKidAsset.twitterRegionPressed));
	    twitterButton.setBounds(915, 30, 60, 74);
	    
	    playButton=new Button(new TextureRegionDrawable(PowerPeeingKidAsset.playRegion), new TextureRegionDrawable(PowerPeeingKidAsset.playRegionPressed));
	    playButton.setBounds(750, 310, 142, 140);
	    
	    
	    helpButton=new Button(new TextureRegionDrawable(PowerPeeingKidAsset.helpRegion), new TextureRegionDrawable(PowerPeeingKidAsset.helpRegionPressed));
	    helpButton.setBounds(190, 400, 132, 118);
	    
		
	    heyzapPlayButton=new Button(new TextureRegionDrawable(PowerPeeingKidAsset.heyzapBtnPressed), new TextureRegionDrawable(PowerPeeingKidAsset.heyzapBtnUnpressed));
	   
	    heyzapPlayButton.setBounds(660, 510, 126, 110);
	    
	    
	    shareButton=new Button(new TextureRegionDrawable(PowerPeeingKidAsset.shareBtnPressed), new TextureRegionDrawable(PowerPeeingKidAsset.shareBtnUnpressed));
	    shareButton.setBounds(70, 260, 126, 110);
	    
	    
	    
	    highscoresButton = new Button(new TextureRegionDrawable(PowerPeeingKidAsset.highScoreRegion), new TextureRegionDrawable(PowerPeeingKidAsset.highScoreRegionPressed));
	    highscoresButton.setBounds(420, 495, 128, 110);
	    
	    goProBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				btnClick();
				if (Powerful_Peeing_Kid.myActionResolver != null) {
					Powerful_Peeing_Kid.myActionResolver.goProURL();
					
				}
				
			}
		} );
	    
	    
	    
	    
	    playButton.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				System.out.print("downnew\n");
				btnClick();
				if (Powerful_Peeing_Kid.myActionResolver != null) {
					Powerful_Peeing_Kid.myActionResolver.flurryBtnClick("Play Btn Click");
				   }
				
				// setScreen pauses and disposes this menu before the game screen replaces it,
				// which stops the menu music and disposes the stage.
				game.setScreen(new PPKidGameSreen(game,0));

			}
		} );
	    
	    

       heyzapPlayButton.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				System.out.print("downnew\n");
				btnClick();
				if (Powerful_Peeing_Kid.myActionResolver != null) {
					Powerful_Peeing_Kid.myActionResolver.flurryBtnClick("Heyzap Btn Click");
				   }
				
			 game.setScreen(new HeyzapScreen(game));
			 
			 
				

			}
		} );
	    
	    

       shareButton.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				System.out.print("downnew\n");
				btnClick();
				if (Powerful_Peeing_Kid.myActionResolver != null) {
					Powerful_Peeing_Kid.myActionResolver.share();
				   }
				
				
			

			}
		} );
       

       
       helpButton.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				System.out.print("downnew\n");
				btnClick();
				
				
				game.setScreen(new HelpScreen(game));

			}
		} );
       

       
       highscoresButton.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				System.out.print("downnew\n");
				btnClick();
				
				
				game.setScreen(new HighScoreScreen(game));

			}
		} );
       
       
       
       faceBookButton.addListener(new ClickListener() {
   		
   		@Override
   		public void clicked(InputEvent event, float x, float y) {
   			System.out.print("downnew\n");
   			btnClick();
   			if (Powerful_Peeing_Kid.myActionResolver != null) {
   				
   				Powerful_Peeing_Kid.myActionResolver.facebookPost();
   			}

   		}
   	} );
       
       
       
       
       twitterButton.addListener(new ClickListener() {
   		
   		@Override
   		public void clicked(InputEvent event, float x, float y) {
   			System.out.print("downnew\n");
   			btnClick();
   			if (Powerful_Peeing_Kid.myActionResolver != null) {
   				
   				Powerful_Peeing_Kid.myActionResolver.score();
   			}

   		}
   	} );
       
       
       // The fade out and fade in take two seconds each and repeat forever. The same effect is
       // applied to the high score, help, heyzap and share buttons. Actors are drawn in the order
       // they are added, so where bounds overlap, later ones appear on top.
       highscoresButton.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(2), Actions.fadeIn(2))));
       stage.addActor(highscoresButton);     
       stage.addActor(playButton);
       
       helpButton.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(2), Actions.fadeIn(2))));
       stage.addActor(helpButton);
       
       heyzapPlayButton.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(2), Actions.fadeIn(2))));
       stage.addActor(heyzapPlayButton);
       
       shareButton.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(2), Actions.fadeIn(2))));
       stage.addActor(shareButton);
      
  		stage.addActor(faceBookButton);
  		stage.addActor(twitterButton);
	    stage.addActor(goProBtn);
       
       
       
       
       // Input now goes to the stage instead of the game object that create registered, so touches
       // reach the button listeners.
       Gdx.input.setInputProcessor(stage);
       
		Gdx.input.setCatchBackKey(true);
		
		//Adding Music
		
		if(!PowerPeeingKidAsset.mainMenuMusic.isPlaying()&&stting.isSoundEnabled()){
		PowerPeeingKidAsset.mainMenuMusic.play();
		}
	}

	@Override
	public void update(float deltaTime) {
		counter++;
		if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
			// Holding back during the first 25 frames does nothing.
			if(counter>25)
			{
			MainMenuAdMobBool=true;
			System.exit(0);
			}
		}
			
	}

	@Override
	public void present(float deltaTime) {
		GL20 gl=Gdx.gl;
		// The screen is cleared to red first. The background is then drawn at the origin with
		// blending off. Blending is switched back on before the stage draws so the fading buttons
		// can blend with the background.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.disableBlending();
		batcher.begin();
		
		batcher.draw(PowerPeeingKidAsset.OptionBackgrounMenu,0,0);
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		// Actions advance by the frame delta before drawing, so the fades run in real time;
		// stage.draw renders with the stage's own batch and viewport.
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
		batcher.end();
		
	}

	@Override
	public void pause() {

		
	}

	@Override
	public void resume() {
		

	}
			

	@Override
	public void dispose() {
		// Runs when game.setScreen leaves the menu: stops the shared music and frees this screen's
		// batch and stage.
		PowerPeeingKidAsset.mainMenuMusic.stop();
		batcher.dispose();
		stage.dispose();
	}

	/**
	 * The WorldListener callbacks do nothing on the menu.
	 */
	@Override
	public void walk() {
	}

	@Override
	public void hit() {
	}

	@Override
	public void lough() {
	}

	@Override
	public void flap() {
	}

	@Override
	public void textSound() {
	}

	@Override
	public void vibrate() {
	}

	@Override
	public void cry() {
	}
	
	/**
	 * Shared by every click handler: plays the click sound at 0.7 volume through the asset helper.
	 */
	public void btnClick (){
		
		PowerPeeingKidAsset.playSound(PowerPeeingKidAsset.btnclickSound,0.7f);
		
	}
	
	
}
