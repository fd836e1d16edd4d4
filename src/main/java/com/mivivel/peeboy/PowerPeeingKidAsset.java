/*
 * Keeps the game's textures, regions, animations, fonts, sounds and music in static fields that
 * all come from one shared AssetManager. Callers must run load, let manager finish loading, and
 * then call getLoaded; this class never calls manager.update or finishLoading itself. getLoaded
 * fetches each file and cuts regions and animation frames out of the sheets by pixel rectangles.
 * If a file is not loaded yet, manager.get throws, so getLoaded throws too. PeeBoyActivity.finish
 * clears manager, and every cached field then points to an unloaded asset until load and getLoaded
 * run again.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class PowerPeeingKidAsset {
	
	public static Texture splashImage ;

	public static Animation<TextureRegion> loughAnimation ;

	public static TextureRegion lough;

	public static Animation<TextureRegion> jumpAnimation,jumpRunAnimation;

	public static TextureRegion verticalFlap,horizontalFlap,jumpRun,injuredBoy,safeDefenceBoy,youPeedTxt,missedText,doNotPinchedTxt,gameOverTxt;

	

	public static TextureRegion translucentRegion;

	public static TextureRegion gamePlayRegion;

	

	public static Animation<TextureRegion> runAnimation;

	public static Music walkMusic,siningMusic,mainMenuMusic,peeMusic,peeBackMusic;

	

	public static Texture mainSheet2;

	

	public static BitmapFont scoreFont,font;

	public static Texture gamebackgroundRegion;

	public static Texture gamePlayBackground;

	public static TextureRegion splashRegion;

	public static Texture translucent;

	public static Sound cryingSound,textSound,walkSound;

	public static Sound flapSound,btnclickSound,loughSound,hitSound;

	public static TextureRegion checkinTextureRegion;

	public static TextureRegion leaderboaltTextureRegion;

	public static TextureRegion playRegion,playRegionPressed,highScoreRegion,highScoreRegionPressed,helpRegion,helpRegionBg,menuRegion;

	public static TextureRegion helpRegionPressed,highScoreRegionBg;

	public static TextureRegion goProRegion,goProRegionPressed,heyzapBgTextureRegion;

	public static TextureRegion OptionBackgrounMenu,soundOff,soundOn,faceBookRegion,faceBookRegionPressed;

	public static TextureRegion twitterRegion,twitterRegionPressed,fingerImg;

	public static Texture menuSheet,highScoreImage,helpImage,textureFileHandle,heyzapTexture;

	public static TextureRegion pausedTxt,quitBtnPressed,quitBtnUnpressed;

	public static TextureRegion resumeBtnPressed,resumeBtnUnpressed;

	public static Animation<TextureRegion> text;

	public static TextureRegion shareUrScore,rateCancel,releaseFingerTxt;

	public static TextureRegion heyzapBtnPressed,heyzapBtnUnpressed,shareBtnPressed;
	 

	public static TextureRegion shareBtnUnpressed;

	public static TextureRegion shareBtnGamePlay;

	public static TextureRegion christmasregion,aquaruiumregion,themebackgroundregion,themeTextRegion;

	/**
	 * Created once when the class initializes and shared by every activity instance; clear() on it
	 * unloads and disposes everything it holds.
	 */
	public static AssetManager manager= new AssetManager();
	public static TextureRegion loadingText;

	
	public static Animation<TextureRegion> peeAnimation,peeBackAnimation;

	public static Animation<TextureRegion> flapAnimation;

	/**
	 * Overwritten by each getBitmapFont call; it holds the last font fetched. musicHandle,
	 * soundHandle and textureFileHandle work the same way for their getters.
	 */
	public static BitmapFont fontHandle;

	public static Music musicHandle;

	public static Sound soundHandle;

	public static Animation<TextureRegion> peeBoyAnimation;

	

	

	/**
	 * Loads at once without going through manager, so the texture is not freed by manager.clear.
	 * glGetError returns any pending GL error, including one raised by an earlier GL call, and a
	 * nonzero code throws with the code and file path. It must run on the thread that owns the GL
	 * context.
	 */
	public static Texture loadTexturePng(String file){

		Texture texture = new Texture(Gdx.files.internal(file));

		int glError = Gdx.gl.glGetError();

		

		if (glError != 0) {

			throw new RuntimeException("OpenGL error code while loading texture: " + glError + " - " + texture + "file is"+file);

		}


		

		return texture;

	}


	public static void playSound(Sound sound,float volume){

		
			
		// Reads the setting anew on each call, so turning sound off takes effect on the next
		// effect played. volume goes straight to Sound.play, which expects 0 to 1.
		if (new PPKidGameSetting().isSoundEnabled()){
			
			sound.play(volume);
			
		}


	}

	/**
	 * IT will load texture in AssetManager
	 * @param file path of the file to load
	 */
	public static void loadTexture(String file) {

		// Only queues the file; the texture is not usable until manager has finished loading it.
		manager.load(file, Texture.class);

	}
	/**
	 * IT will load BitmapFont in AssetManager
	 * @param file path of the file to load
	 */
	public static void loadBitmapFont(String file) {

		manager.load(file, BitmapFont.class);

	}
	/**
	 * IT will load Sound in AssetManager
	 * 
	 * @param file
	 *            path of the file to load
	 */
	public static void loadSound(String file) {
		
		manager.load(file, Sound.class);

	}

	public static void loadMusic(String file) {
		manager.load(file, Music.class);

	}

	/**
	 * Returns the instance that manager owns, not a copy; after manager.clear disposes it, any
	 * field that still holds it must be fetched again.
	 */
	public static Texture getTexture(String file) {

		textureFileHandle = manager.get(file, Texture.class);

		return textureFileHandle;

	}

	public static BitmapFont getBitmapFont(String file) {

		fontHandle = manager.get(file, BitmapFont.class);

		return fontHandle;

	}

	public static Sound getSound(String file) {
		soundHandle = manager.get(file, Sound.class);

		return soundHandle;

	}

	

	

	

	public static Music getMusic(String file) {

		musicHandle = manager.get(file, Music.class);

		

		return musicHandle;

	}

	
	
	/**
	 * Queues 20 files: 7 textures, 2 fonts, 6 sounds and 5 music tracks. getLoaded reads back
	 * every path with the same type, so a path or type changed here must also change there.
	 */
	public static void load(){
		
		loadTexture("data/mainsheet2.png");
		
		loadMusic("data/child_sining.ogg");
		
		loadTexture("data/gameplay.png");
		
		loadMusic("data/main_menu.ogg");
		
		loadMusic("data/walk.ogg");
		
		loadSound("data/text_sound.ogg");
		
		loadBitmapFont("data/score.fnt");
		
		loadBitmapFont("data/water.fnt");
		
		
		loadTexture("data/transparent-screen.png");
		
		
		loadSound("data/Baby_Crying.ogg");
		
		
		loadSound("data/flap_sound.ogg");
		
		loadTexture("data/highscore.png");
		
		
		loadSound("data/child_laugh.ogg");
		
		
		loadSound("data/hit.ogg");
		
		loadSound("data/btnclick.wav");
		
		
		loadTexture("data/help.png");
		
		loadMusic("data/pee_sound.ogg");
		
		loadMusic("data/pee_on_floor.ogg");
		
		loadTexture("data/mainMenu.jpg");
		
		loadTexture("data/heyzap.jpg");
		
	}

	

	/**
	 * Must follow a completed load. Five whole textures get linear filtering. The
	 * transparent-screen and heyzap textures keep manager's default filter.
	 */
	public static void getLoaded() {

		

		gamebackgroundRegion = getTexture("data/mainMenu.jpg");
		
		gamebackgroundRegion.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	

		gamePlayBackground = getTexture("data/gameplay.png");
		
		gamePlayBackground.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		

		mainSheet2 = getTexture("data/mainsheet2.png");
		
		mainSheet2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		

		highScoreImage = getTexture("data/highscore.png");
		
		highScoreImage.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		

		helpImage = getTexture("data/help.png");
		
		helpImage.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		

		translucent = getTexture("data/transparent-screen.png");
		
		// TextureRegion takes x, y, width, height in pixels from the image's top-left corner; 960
		// by 640 is the full background size used by every full-screen region here.
		translucentRegion = new TextureRegion(translucent, 0, 0, 960, 640);
		

		gamePlayRegion = new TextureRegion(gamePlayBackground, 0, 0, 960, 640);
		

		// The gameplay sheet keeps its background in the top 960 by 640 area and small pieces
		// below it. For example, pressed and unpressed versions here sit at y 659 and 791, 132
		// pixels apart, each 109 high.
		heyzapBtnPressed = new TextureRegion(gamePlayBackground, 713, 659, 126, 109);
		
		heyzapBtnUnpressed = new TextureRegion(gamePlayBackground, 713, 791, 126, 109);
		

		shareBtnPressed = new TextureRegion(gamePlayBackground, 882, 664, 126, 109);
		
		shareBtnUnpressed = new TextureRegion(gamePlayBackground, 239, 908, 126, 109);
		
		shareBtnGamePlay = new TextureRegion(gamePlayBackground, 784, 930, 56, 77);
		

		checkinTextureRegion = new TextureRegion(gamePlayBackground, 410, 943, 133, 49);
		
		leaderboaltTextureRegion = new TextureRegion(gamePlayBackground, 564, 942, 192, 49);
		
		playRegion = new TextureRegion(helpImage, 848, 672, 145, 143);

		playRegionPressed = new TextureRegion(helpImage, 848, 852, 145, 143);
		
		highScoreRegion = new TextureRegion(gamePlayBackground, 359, 644, 138, 126);
		
		highScoreRegionPressed = new TextureRegion(gamePlayBackground, 355, 775, 138, 126);

		helpRegion = new TextureRegion(gamePlayBackground, 524, 652, 128, 113);
		
		helpRegionPressed = new TextureRegion(gamePlayBackground, 524, 784, 128, 113);
		

		goProRegion = new TextureRegion(mainSheet2, 1318, 234, 137, 42);

		goProRegionPressed = new TextureRegion(mainSheet2, 1520, 234, 137, 42);
		

		// Two fields share the same rectangle of the same texture, so they draw the same image.
		OptionBackgrounMenu = new TextureRegion(gamebackgroundRegion, 0, 0, 960, 640);
		themebackgroundregion = new TextureRegion(gamebackgroundRegion, 0, 0, 960, 640);
		themeTextRegion = new TextureRegion(mainSheet2, 10, 1570, 400, 60);
		christmasregion = new TextureRegion(mainSheet2, 420, 1570, 189, 157);
		aquaruiumregion = new TextureRegion(mainSheet2, 620, 1570, 189, 157);
		fingerImg = new TextureRegion(helpImage, 304, 661, 242, 244);

		soundOff = new TextureRegion(gamePlayBackground, 59, 924, 66, 57);

		soundOn = new TextureRegion(gamePlayBackground, 151, 923, 66, 57);
		
		faceBookRegion = new TextureRegion(gamePlayBackground, 868, 816, 59, 74);
		
		faceBookRegionPressed = new TextureRegion(gamePlayBackground, 863, 930, 59, 74);
		
		twitterRegion = new TextureRegion(gamePlayBackground, 954, 929, 60, 75);
		
		twitterRegionPressed = new TextureRegion(gamePlayBackground, 954, 816, 60, 75);

		youPeedTxt =  new TextureRegion(mainSheet2, 4, 1508, 206, 36);

		gameOverTxt =  new TextureRegion(mainSheet2, 7, 1327, 291, 57);
	
		doNotPinchedTxt =  new TextureRegion(mainSheet2, 6, 1464, 405, 37);
		
		missedText =  new TextureRegion(mainSheet2, 6, 1396, 198, 56);
		
		releaseFingerTxt =  new TextureRegion(mainSheet2, 7, 1257, 327, 59);

		// Frames 200 wide are spaced 203 apart (x 10, 213, 416, 619), which leaves a 3 pixel gap
		// between cells.
		TextureRegion region1 = new TextureRegion(mainSheet2, 10, 18, 200, 340);	
		TextureRegion region2 = new TextureRegion(mainSheet2, 213, 18, 200, 340);	
		TextureRegion region3 = new TextureRegion(mainSheet2, 416, 18, 200, 340);	
		TextureRegion region4 = new TextureRegion(mainSheet2, 619, 18, 200, 340);	
		
		// Each frame lasts 0.20 s, so the four frames take 0.8 s per cycle.
		runAnimation = new Animation(0.20f, region1,region2,region3,region4);

		// Four frames 340 by 440 are spaced about 344 apart on one row, and the fifth starts the
		// next row at x 10 with width 339. At 0.20 s each, one pass lasts 1.0 s.
		TextureRegion region1_J = new TextureRegion(mainSheet2, 354, 365, 340, 440);	
		TextureRegion region2_J = new TextureRegion(mainSheet2, 699, 365, 340, 440);	
		TextureRegion region3_J = new TextureRegion(mainSheet2, 1043, 365, 340, 440);	
		TextureRegion region4_J = new TextureRegion(mainSheet2, 1387, 365, 340, 440);	
		TextureRegion region5_J = new TextureRegion(mainSheet2, 10, 808, 339, 440);	
		

		jumpAnimation = new Animation(0.20f, region1_J,region2_J,region3_J,region4_J,region5_J);

		TextureRegion region1_L= new TextureRegion(mainSheet2, 824, 42, 140, 315);	
		TextureRegion region2_L= new TextureRegion(mainSheet2, 969, 42, 140, 315);
		
		// Two frames at 0.40 s each give a 0.8 s cycle. lough below is a third cell from the same
		// row, used as a single still.
		loughAnimation = new Animation(0.40f, region1_L,region2_L);

		lough =  new TextureRegion(mainSheet2, 1114, 42, 140, 315);

		// Same rectangle as the fifth jump frame and as the first jumpRunAnimation frame below.
		jumpRun =  new TextureRegion(mainSheet2, 10, 808, 339, 440);
		
		TextureRegion region1_Jr= new TextureRegion(mainSheet2, 10, 808, 339, 440);
		TextureRegion region2_Jr= new TextureRegion(mainSheet2, 10, 364, 340, 440);
		
		// Alternates that pose with the cell at y 364, 0.40 s each.
		jumpRunAnimation = new Animation(0.40f, region1_Jr,region2_Jr);
		
		safeDefenceBoy =  new TextureRegion(mainSheet2, 1043, 808, 339, 440);

		injuredBoy =  new TextureRegion(mainSheet2, 1387, 809, 339, 440);

		TextureRegion region1_pa= new TextureRegion(mainSheet2, 354, 808, 339, 440);
		TextureRegion region2_pa= new TextureRegion(mainSheet2, 700, 808, 339, 440);

		// Each frame lasts 0.9 s, far slower than the other animations.
		peeBoyAnimation = new Animation(0.9f, region1_pa,region2_pa);
		TextureRegion region1_p= new TextureRegion(gamePlayBackground, 7, 662, 128, 50);
		TextureRegion region2_p= new TextureRegion(gamePlayBackground, 7, 716, 128, 50);
		TextureRegion region3_p= new TextureRegion(gamePlayBackground, 7, 770, 128, 50);

		// Frames 50 high are stacked 54 apart (y 662, 716, 770), and at 0.1 s each a cycle takes
		// 0.3 s.
		peeAnimation = new Animation(0.1f, region1_p,region2_p,region3_p);
		
		TextureRegion region1_b= new TextureRegion(gamePlayBackground, 140, 662, 87, 100);
		TextureRegion region2_b= new TextureRegion(gamePlayBackground, 231, 662, 87, 100);
		TextureRegion region3_b= new TextureRegion(gamePlayBackground, 140, 766, 87, 100);

		peeBackAnimation = new Animation(0.1f, region1_b,region2_b,region3_b);
		
		
		// Frames come from two textures. The third frame is the same helpImage rectangle as
		// horizontalFlap, and verticalFlap takes the cell just left of the first frame.
		TextureRegion region1_f= new TextureRegion(highScoreImage, 272, 669, 254, 226);
		TextureRegion region2_f= new TextureRegion(highScoreImage, 531, 669, 254, 226);
		TextureRegion region3_f= new TextureRegion(helpImage, 19, 658, 254, 226);

		flapAnimation = new Animation(0.1f, region1_f,region2_f,region3_f);
		
		verticalFlap =  new TextureRegion(highScoreImage, 15, 669, 254, 226);

		horizontalFlap =  new TextureRegion(helpImage, 19, 658, 254, 226);
		// paused
		pausedTxt =  new TextureRegion(mainSheet2, 459, 1283, 452, 113);
		quitBtnUnpressed =  new TextureRegion(mainSheet2, 1265, 7, 202, 172);
		quitBtnPressed =  new TextureRegion(mainSheet2, 1491, 9, 202, 172);
		
		resumeBtnUnpressed =  new TextureRegion(mainSheet2, 1733, 20, 202, 172);
		// The pressed resume button is on another row of the sheet (y 227) than its unpressed cell
		// (y 20).
		resumeBtnPressed =  new TextureRegion(mainSheet2, 1779, 227, 202, 172);
		
		helpRegionBg = new TextureRegion(helpImage, 0, 0, 960, 640);
		
		highScoreRegionBg = new TextureRegion(highScoreImage, 0, 0, 960, 640);
		
		// Fetched here rather than with the other textures; its one region covers the full 960 by
		// 640 area.
		heyzapTexture = getTexture("data/heyzap.jpg");
		heyzapBgTextureRegion = new TextureRegion(heyzapTexture, 0, 0, 960, 640);
		
		
		scoreFont = getBitmapFont("data/score.fnt");
		
		font = getBitmapFont("data/water.fnt");
		
		shareUrScore = new TextureRegion(helpImage, 10, 906, 382, 39);
		
		// Sound keeps the whole clip in memory for short effects, while Music streams longer
		// tracks; each path must be fetched with the type it was queued with in load.
		cryingSound = getSound("data/Baby_Crying.ogg");
			
		flapSound = getSound("data/flap_sound.ogg");
		        
		loughSound = getSound("data/child_laugh.ogg");
		
		hitSound = getSound("data/hit.ogg");
		
		textSound = getSound("data/text_sound.ogg");
		
		btnclickSound	= getSound("data/btnclick.wav");
		
		walkMusic = getMusic("data/walk.ogg");
		
		siningMusic = getMusic("data/child_sining.ogg");
		
		peeMusic = getMusic("data/pee_sound.ogg");
		
		peeBackMusic = getMusic("data/pee_on_floor.ogg");
		
		mainMenuMusic = getMusic("data/main_menu.ogg");
		
	}

	

}
