/*
 * Draws each frame of the peeing-boy game and also runs its state machine. render picks a random
 * flap target, then renderObjects opens the shared SpriteBatch and lets the world move.
 * drawAquariamObject then picks one boy state per frame from world.x and the touch, hit and laugh
 * flags, and adds to the score while the boy pees. When the flap falls on a boy who is still being
 * held, he is hit and the game ends; letting go after touching ends it as a miss. Both endings
 * save the score once, then show their texts in timed stages from a stored start time, sharing
 * slide positions and one-shot sound flags.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;

public class PPKidWorldRendered implements WorldListener {
	 public static long startTime = 0;
	 static Boolean boyClicked = false;
	 static Boolean gameEnd = false;
	 static Boolean ShareScore = false;
	 TextureRegion background;
	 OrthographicCamera cam;
	 /**
	  * Time in milliseconds when the flap was triggered. It starts at 0, so the 460 ms check in
	  * renderObjects passes at once but does nothing until flapFall is set.
	  */
	 public long flipFallTime;
	 /**
	  * Set only in the hit branch, just before gameOver becomes true, so renderGameOverTxt never
	  * unboxes it while it is null.
	  */
	 Long gameOverTime;
	 /**
	  * Set in the same frame as missedCheck, before renderMissedTxt first runs.
	  */
	 Long missedTime;
	 Sprite sprite;
	 private SpriteBatch spriteBatch;
	 float flapTime = 0;
	 public long startTimeofObsticles= 0;
	 public long timespend = 0;
	 /**
	  * Slide positions for the ending texts. The world moves each one until it passes its stop
	  * value, and both ending screens share them.
	  */
	 public float gameOver_Z = 640;
	 public float gameOver_X_LEFT = 0;
	 public float gameOver_X_RIGHT = 960;
	/**
	 * Counts frames spent in the still-laugh state after the flap. The laugh ends at 100.
	 */
	public int noOfHitCounter = 0;
	 
	 float stateTime = 0; 
	 float stateTimeJump = 0;
	 int times = 0;
	 int finalScore = 0; 
	 /**
	  * tempScore counts pee frames since the last flap, and scoreCheck is the random frame count
	  * that triggers the next flap.
	  */
	 int tempScore = 0; 
	 int scoreCheck = 0; 
	 Boolean scoreCheckBoolean = false;
	 Boolean boyTouched = false;
	 Boolean hitSoundCheck = false;
	 Boolean loughCheck = false;
	 Boolean boyHit = false;
	 Boolean crySoundCheck = false;
	 Boolean flapFall = false;
	 Boolean gameOver = false;
	 Boolean gameOverSoundCheck_Y = false;
	 Boolean safeLoughBoy = false;
	 Boolean gameOverSoundCheck_X_Left = false;
	 Boolean gameOverSoundCheck_X_Right = false;
	 Boolean missedCheck = false;
	 Boolean isFlapHorizonatl = false;
	 /**
	  * fingerY is the y position of the finger hint, which climbs from -150 and resets at -40.
	  * radius is the outer size of the touch-hint ring.
	  */
	 float fingerY =-150; 
	 int radius = 50;
	 PPKidGameSetting setting;
	 PPKidGameWorld world;
	SpriteBatch batch;
	 ShapeRenderer shapeRenderer;
    float aspectRatioX;
	 float aspectRatioY;
	 
	 private ArrayList<String> achievementsUnlocked;
	 
	 public PPKidWorldRendered(){
		
	}

	public PPKidWorldRendered( SpriteBatch batch,PPKidGameWorld world){
		setting = new PPKidGameSetting();
		this.world = world;
		this.batch = batch;
		 shapeRenderer = new ShapeRenderer();
		// Scale against a 480x320 reference, so a 960x640 screen gives 2.0. Only the touch-hint
		// circles use it.
		aspectRatioX = Gdx.graphics.getWidth()/480f;
		aspectRatioY = Gdx.graphics.getHeight()/320f;
		// Resets the static end flag, which outlives each renderer instance.
		gameEnd = false;
		
		// Looping and volume are set only when sound is on; otherwise the music keeps its earlier
		// settings.
		if(setting.isSoundEnabled()){
			 
			 PowerPeeingKidAsset.peeMusic.setLooping(true);
			 PowerPeeingKidAsset.peeMusic.setVolume(0.7f);
			 PowerPeeingKidAsset.siningMusic.setLooping(true);
			 PowerPeeingKidAsset.siningMusic.setVolume(0.5f);
			 PowerPeeingKidAsset.walkMusic.setLooping(true);
			 PowerPeeingKidAsset.walkMusic.setVolume(0.5f);
			 PowerPeeingKidAsset.peeBackMusic.setLooping(true);
			 PowerPeeingKidAsset.peeBackMusic.setVolume(0.7f);
			}
		
		
		achievementsUnlocked = new ArrayList<String>();
	}
	
	 

	public void render(float deltaTime){
		 
		 // Picks a new target once per flap cycle. MathUtils.random(int,int) includes both ends,
		 // so the flap comes after 200 to 610 pee frames. The flap trigger clears the flag so a
		 // new target is drawn.
		 if(!scoreCheckBoolean){
			 scoreCheckBoolean= true;
			 scoreCheck = MathUtils.random(200,610);
			 }
		
	
		renderObjects(deltaTime);
	
	}

	 
	public void renderBackground(){
		
		 // Clears the color buffer and draws the 960x640 backdrop opaque. renderObjects turns
		 // blending back on for the sprites drawn over it.
		 GL20 gl = Gdx.gl; 
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT); 
        gl.glEnable(GL20.GL_TEXTURE_2D);
        	
		batch.disableBlending();
		batch.begin();
		batch.draw(PowerPeeingKidAsset.gamePlayRegion, 0,0,
				960, 640);
				batch.end();
	}
	public void renderObjects(float deltaTime) {
		
		batch.enableBlending();
			batch.begin();
			batch.draw((setting.isSoundEnabled())?PowerPeeingKidAsset.soundOn:PowerPeeingKidAsset.soundOff, 960-110, 480-17);
			 
			 
				
			 // The world moves before the boy is drawn, so drawAquariamObject sees this frame's
			 // world.x.
			 world.updateNegative(deltaTime);
			 stateTime  += Gdx.graphics.getDeltaTime(); 
			 drawAquariamObject(deltaTime);
			 
			 // While the flap is horizontal, it plays its non-looping animation from flapTime.
			 // Going vertical resets flapTime, so the next flap starts again from its first frame.
			 if(isFlapHorizonatl){
				 flapTime  += Gdx.graphics.getDeltaTime(); 
				 batch.draw( PowerPeeingKidAsset.flapAnimation.getKeyFrame(flapTime, false), 55, 200);

			 }
			 else{
			    batch.draw(PowerPeeingKidAsset.verticalFlap, 55, 200);
			    flapTime = 0;
			 }
			 // Fires when the pee frame count equals the target exactly. tempScore rises by one
			 // per pee frame, so with scoreCheck 300 this fires on the 300th frame. The
			 // isFlapHorizonatl check stops it firing again while the flap is already down.
			 if(tempScore == scoreCheck && world.x<=255 && boyClicked && !isFlapHorizonatl){
					 flipFallTime= System.currentTimeMillis();
				 flapFall = true;
				 safeLoughBoy = true;
				 		isFlapHorizonatl = true;
					
				 tempScore = 0;
				 scoreCheckBoolean = false;
				 }
			 // After 460 ms the flap lands once. A boy still being held is hit, and one who was
			 // let go moves to the laugh branch, for which noOfHitCounter starts again from zero.
			 if(System.currentTimeMillis()- flipFallTime >460){
				 if(flapFall){
					 flap();
					 if(boyClicked)
						 boyHit=true;
					 flapFall = false;
					 noOfHitCounter = 0;
				 }
				 
			 }
			 
			 
			 PowerPeeingKidAsset.font.setColor(Color.BLACK);
			 PowerPeeingKidAsset.font.draw(batch,String.valueOf(finalScore), 140, 170);
		
			// render the end-of-game texts when the game ends
			if (gameOver) 
				renderGameOverTxt(deltaTime);
			
			if (missedCheck) 
				renderMissedTxt(deltaTime);
			 
		batch.end();
		// The hint rings are drawn after batch.end because the ShapeRenderer and the SpriteBatch
		// must not be open at once. They show only while fingerY is between -60 and -40, about
		// 0.44 s at 45 units per second. During that time radius grows by 350 per second, and
		// fingerY reaching -40 resets it to 50.
		if(setting.isFingerDisplay()){
		if(world.x<=256 && !boyTouched && !boyHit ){
		
			if(fingerY>=-60 && fingerY<=-40){
			
			 
			// Sixteen nested outlines, from radius down to radius-15, make a ring about 16 pixels
			// thick. Both center coordinates are scaled by aspectRatioX.
			shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
			shapeRenderer.setColor(3.0f/255, 205.0f/255, 41.0f/255, 0);
			
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-1);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-2);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-3);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-4);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-5);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-6);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-7);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-8);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-9);
			shapeRenderer.circle(180*aspectRatioX, 70*aspectRatioX,radius-10);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-11);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-12);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-13);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-14);
			shapeRenderer.circle(180*aspectRatioX,70*aspectRatioX,radius-15);
			radius +=350*deltaTime;
		
			shapeRenderer.end();
			}
			
		}
		
		}
		
	
	}

	// draw game over text with animation
	public void renderGameOverTxt(float deltaTime) {
		/* adjusting the timing of game end animations
		  .. so they come one after another */
		
		// first the Game Over text
		if(System.currentTimeMillis() -gameOverTime >1000)
		{
			// The sound and the score submission run once per game. The flag is set even while
			// paused, so a stage first reached during a pause stays silent.
			if(!gameOverSoundCheck_Y)
			{
				if(PPKidGameSreen.state==PPKidGameSreen.GAME_RUNNING)
					textSound();
				gameOverSoundCheck_Y = true;
				gameOverThroughHeyZap();
			}
			// The world moves the text each frame until it drops below 560, and then it stays put.
			if(gameOver_Z >=560)
			gameOver_Z =world.gameOver_Z(deltaTime,gameOver_Z);
			batch.draw(PowerPeeingKidAsset.gameOverTxt,338, gameOver_Z);
		}

		// then the do-not-pinch text
		if(System.currentTimeMillis() -gameOverTime >1500)
		{
			if(!gameOverSoundCheck_X_Left)
			{
				if(PPKidGameSreen.state==PPKidGameSreen.GAME_RUNNING)
					textSound();
				gameOverSoundCheck_X_Left = true;
			}
			if( gameOver_X_LEFT  <=280)
			 gameOver_X_LEFT =world.gameOver_X_LEFT(deltaTime, gameOver_X_LEFT);
			batch.draw(PowerPeeingKidAsset.doNotPinchedTxt, gameOver_X_LEFT,510);
		}

		// then final score
		if(System.currentTimeMillis() -gameOverTime  >2100)
		{
			if(!gameOverSoundCheck_X_Right)
			{
				if(PPKidGameSreen.state==PPKidGameSreen.GAME_RUNNING)
					textSound();
				gameOverSoundCheck_X_Right = true;
			}
			// The score line reuses world.gameOver_Z for horizontal movement, moving from 960
			// until it is below 530. The number is drawn 210 to its right so the two move
			// together.
			if( gameOver_X_RIGHT>=530)
				gameOver_X_RIGHT =world.gameOver_Z(deltaTime, gameOver_X_RIGHT);
			batch.draw(PowerPeeingKidAsset.youPeedTxt,gameOver_X_RIGHT, 110);
			PowerPeeingKidAsset.scoreFont.draw(batch,String.valueOf(finalScore) + " ml", gameOver_X_RIGHT+210, 145);
			
		}
		
		// then the bottom messages
		if(System.currentTimeMillis() -gameOverTime >3000)
			 {
			batch.draw(PowerPeeingKidAsset.faceBookRegion,805,15);// the FB share button
			batch.draw(PowerPeeingKidAsset.shareBtnGamePlay,885,15);// the normal share button
			batch.draw(PowerPeeingKidAsset.shareUrScore,415,35);
			}
		
	}
	// draw the missed, release-finger and you-peed texts
	public void renderMissedTxt(float deltaTime) {
		 
        		// Uses the same staged timing as the game-over screen, measured from missedTime,
        		// with the same shared positions and sound flags. The release-finger text stops
        		// moving once it passes 305.
        		if(System.currentTimeMillis() -missedTime >1000){
        			if(!gameOverSoundCheck_Y){
        				if(PPKidGameSreen.state==PPKidGameSreen.GAME_RUNNING)
        				textSound();
        				gameOverSoundCheck_Y = true;
        				gameOverThroughHeyZap();
        		}
        			if(gameOver_Z >=560)
        			gameOver_Z =world.gameOver_Z(deltaTime,gameOver_Z);
        			batch.draw(PowerPeeingKidAsset.missedText,381, gameOver_Z);
        		}
        		if(System.currentTimeMillis() -missedTime >1500){
        			if(!gameOverSoundCheck_X_Left){
        				if(PPKidGameSreen.state==PPKidGameSreen.GAME_RUNNING)
        				textSound();
        				gameOverSoundCheck_X_Left = true;
        			}
        				if( gameOver_X_LEFT  <=305)
        				 gameOver_X_LEFT =world.gameOver_X_LEFT(deltaTime, gameOver_X_LEFT);
        			batch.draw(PowerPeeingKidAsset.releaseFingerTxt, gameOver_X_LEFT,490);
        		}
        		if(System.currentTimeMillis() -missedTime >2100){
        			if(!gameOverSoundCheck_X_Right){
        				if(PPKidGameSreen.state==PPKidGameSreen.GAME_RUNNING)
        				textSound();
        				gameOverSoundCheck_X_Right = true;
        			}
        				if( gameOver_X_RIGHT>=530)
							gameOver_X_RIGHT =world.gameOver_Z(deltaTime, gameOver_X_RIGHT);
        			batch.draw(PowerPeeingKidAsset.youPeedTxt,gameOver_X_RIGHT, 110);
        			PowerPeeingKidAsset.scoreFont.draw(batch,String.valueOf(finalScore) + " ml", gameOver_X_RIGHT+210, 145);
        			
        		}
        		if(System.currentTimeMillis() -missedTime >3000)
  				 {
        		batch.draw(PowerPeeingKidAsset.faceBookRegion,805,15);// the FB share button
        		batch.draw(PowerPeeingKidAsset.shareBtnGamePlay,885,15);// the normal share button

        		batch.draw(PowerPeeingKidAsset.shareUrScore,415,35);
        		}
        	
		
	}
	
	
	public void checkScore(){
		
		// Reloads the saved scores, then adds finalScore once if it is at least any of the first
		// three. With highscores 900, 500 and 100 and a score of 300, the check fails twice and
		// the score is added at index 2.
		setting.loadScore();
		for(int i= 0; i<3;i++){
			if( finalScore >= PPKidGameSetting.highscores[i]){
				setting.addScore(finalScore);
				break;
			}
		}
}
	private void drawAquariamObject(float deltaTime) {
		
		// boy still running in while x is greater than 400
		if(world.x>400)
		{
			 
			batch.draw( PowerPeeingKidAsset.runAnimation.getKeyFrame(stateTime, true), world.x,55);
			// The walk music starts only if it is not already playing, so calling this every frame
			// does not restart it.
			if(!PowerPeeingKidAsset.walkMusic.isPlaying() && setting.isSoundEnabled())
					PowerPeeingKidAsset.walkMusic.play();
			
		}
		
		// if boy x>=250 and boy x < 400 then play the jump
		else if(world.x<400 &&world.x>=250 ){

			// During the jump, BoyX advances only while the game is running, so the boy stays
			// put while the game is paused.
			if(PPKidGameSreen.state==PPKidGameSreen.GAME_RUNNING)
				world.BoyX += 260*deltaTime;
			// stateTimeJump is never reset, so the pee-boy animation goes on counting from where
			// the jump left off.
			stateTimeJump  += Gdx.graphics.getDeltaTime();
			batch.draw( PowerPeeingKidAsset.jumpAnimation.getKeyFrame(stateTimeJump, false), world.BoyX-180,55);
			PowerPeeingKidAsset.walkMusic.stop();
			
		}
		
		else if(world.x<=250 && boyClicked && !boyHit){
			boyTouched = true;
			world.updatePositiv(deltaTime);
			stateTimeJump  += Gdx.graphics.getDeltaTime();
			// Both pee tracks start together whenever the singing track is silent.
			if(!PowerPeeingKidAsset.siningMusic.isPlaying() && setting.isSoundEnabled()){
				PowerPeeingKidAsset.siningMusic.play();
				PowerPeeingKidAsset.peeMusic.play();
			}	
			batch.draw( PowerPeeingKidAsset.peeBoyAnimation.getKeyFrame(stateTimeJump,true), world.BoyX-180, 55);
			batch.draw( PowerPeeingKidAsset.peeAnimation.getKeyFrame(stateTime,true), 185, 215);
			 finalScore++;
			 tempScore++;
			
		}
		else if(world.x<=250 && !boyClicked && !boyHit && safeLoughBoy){
			 
			// Let go after the flap: for 3 s from flipFallTime the boy laughs in an animation and
			// gameEnd is set. After that he shows a still laugh, the hit sound plays once and the
			// flap goes back up. This branch comes before the hint branch, so it wins while
			// safeLoughBoy holds.
			boyTouched = false;
			world.updatePositiv(deltaTime);
			PowerPeeingKidAsset.siningMusic.stop();
			PowerPeeingKidAsset.peeMusic.stop();
			
			if(System.currentTimeMillis()- flipFallTime >3000){
				batch.draw( PowerPeeingKidAsset.lough, world.x+15,145);
				if(!hitSoundCheck){
					hit();
					hitSoundCheck = true;
				
				}
				isFlapHorizonatl = false;
				
				noOfHitCounter++;
				// After 100 frames of the still laugh, safeLoughBoy drops. boyTouched is already
				// false, so the next frame goes to the touch-hint branch.
				if(noOfHitCounter==100){
					safeLoughBoy = false;
				}
				
				gameEnd=false;
				loughCheck = false;
			}
		else{
			batch.draw( PowerPeeingKidAsset.loughAnimation.getKeyFrame(stateTime, true), world.x+15,145);
			// loughCheck and hitSoundCheck switch each other, so each of the two sounds plays once
			// per laugh cycle.
			if(!loughCheck){
				lough();
				loughCheck = true;
				hitSoundCheck = false;
			}
			 
			gameEnd= true;
		}
	}
		else if(world.x<=250 && !boyTouched && !boyHit){
			
			// Waiting for a touch: the hint finger rises 45 units per second from -150 and jumps
			// back at -40.
			world.updatePositiv(deltaTime);
			batch.draw( PowerPeeingKidAsset.jumpRun, world.BoyX-180, 55);
			if(setting.isFingerDisplay()){ 
			fingerY+=45*deltaTime;
			 
			batch.draw( PowerPeeingKidAsset.fingerImg,290,fingerY);
			if(fingerY>=-40)
				{
				fingerY=-150;
				radius = 50;
				}
			 
			}
		

		}
		
		else if(world.x<=250 && !boyClicked && !boyHit){
			// Reached only when boyTouched is true, no touch is held and no laugh is pending,
			// which means the player let go while the boy was peeing. This ends the game as a
			// miss.
			ShareScore = true;
			boyTouched = true;
			world.updatePositiv(deltaTime);
			PowerPeeingKidAsset.siningMusic.stop();
			PowerPeeingKidAsset.peeMusic.stop();
			batch.draw( PowerPeeingKidAsset.safeDefenceBoy, world.x-35,55);
			batch.draw( PowerPeeingKidAsset.peeBackAnimation.getKeyFrame(stateTime, true), 300,160);
			if(!PowerPeeingKidAsset.peeBackMusic.isPlaying() && setting.isSoundEnabled()){
					PowerPeeingKidAsset.peeBackMusic.play();
			}
			gameEnd=true;
			if(!missedCheck){// for the case where the boy is touched but finger is removed
				// missedCheck guards the one-time work and also switches on renderMissedTxt.
				missedCheck = true;
				checkScore();
				if(Powerful_Peeing_Kid.myActionResolver!=null)
					Powerful_Peeing_Kid.myActionResolver.showAds(false);
				missedTime = System.currentTimeMillis();
			}
		}
		else if(world.x<=250 && boyHit){
			
			world.updatePositiv(deltaTime);
			PowerPeeingKidAsset.siningMusic.stop();
			PowerPeeingKidAsset.peeMusic.stop();
			
			// One-time work for the hit ending. gameOverTime is stored before gameOver is set, so
			// the text stages have a start time.
			if(!crySoundCheck){
				cry();
				checkScore();
				crySoundCheck = true;
				gameOverTime = System.currentTimeMillis();
				if(Powerful_Peeing_Kid.myActionResolver!=null)
					Powerful_Peeing_Kid.myActionResolver.showAds(false);
				gameOver = true;
			}
			batch.draw( PowerPeeingKidAsset.injuredBoy, world.x-35,55);
			ShareScore = true;
		
		}
	}
	/**
	 * Each listener callback plays one sound through the asset helper at a fixed volume; walk and
	 * vibrate do nothing.
	 */
	@Override
	public void walk() {
		
		
	}
	@Override
	public void hit() {

			PowerPeeingKidAsset.playSound(PowerPeeingKidAsset.hitSound,0.5f);
	}
	@Override
	public void lough() {
		
		PowerPeeingKidAsset.playSound(PowerPeeingKidAsset.loughSound,0.4f);
		
}
	@Override
	public void flap() {
		PowerPeeingKidAsset.playSound(PowerPeeingKidAsset.flapSound,0.5f);
		
		
	}
	@Override
	public void vibrate(){
		
	}
	@Override
	public void cry() {
		PowerPeeingKidAsset.playSound(PowerPeeingKidAsset.cryingSound,0.5f);

	}
	
	// play sound to be played with text
		@Override
		public void textSound() {
			PowerPeeingKidAsset.playSound(PowerPeeingKidAsset.textSound,0.7f);
		}
		
		// button click sound
		@Override
		public void btnClick() {
			PowerPeeingKidAsset.playSound(PowerPeeingKidAsset.btnclickSound,0.7f);
		}

		// HeyZap support

		public void gameOverThroughHeyZap (){
			// Runs only when the setting allows it. The thresholds add ids cumulatively, so a
			// score of 1200 adds the first three. Nothing in this class clears the list.
			if (setting.getheyZap()){
				// adding achievements gradually by score
			if (finalScore >=300)achievementsUnlocked.add("hpd");
			if (finalScore >=500)achievementsUnlocked.add("hps");
			if (finalScore >=1000)achievementsUnlocked.add("hpz");
			if (finalScore >=2000)achievementsUnlocked.add("hpu");
			if (finalScore >=3500)achievementsUnlocked.add("hp9");
			if (finalScore >=5000)achievementsUnlocked.add("hpq");

			//Achievements and scores submission to game services
			if(Powerful_Peeing_Kid.myActionResolver!=null)
			{
				// Submission is skipped when no action resolver is set.
				Powerful_Peeing_Kid.myActionResolver.UnlockAchievements(achievementsUnlocked);
				Powerful_Peeing_Kid.myActionResolver.submitScore(finalScore);
			}
				
			}
		}
}
