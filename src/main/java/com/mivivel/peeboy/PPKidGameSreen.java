/*
 * Runs the play screen. update() and present() both switch on the shared static state, so touch
 * handling and drawing follow the same mode. While running, each new touch is unprojected into the
 * 960x640 world and tested against button rectangles that restart the screen, go to the main menu,
 * toggle sound or share the score. Otherwise touchAction sets PPKidWorldRendered.boyClicked from
 * the raw pointer position. Drawing clears the frame, draws the background, hands off to
 * PPKidWorldRendered, and then adds the pause menu when paused.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/**
 * This class describes the main mechanics of the whole PPKidGameSreen.
 *
 */
public class PPKidGameSreen extends PowerPeeingKidScreen {
    PPKidGameWorld world;
    int GAME_LEVEL=1;
    int lastScore;
    String scoreString;
    Preferences prefs;
    String heighscore;
    int print=0;
    public int startFlag=1;
    /**
     * Set when the restart button is hit. While it is true, pause() leaves state unchanged.
     */
    Boolean refreshCheck=false;
    CameraController controller;
    PPKidGameSetting setting;
    /**
     * Carried into the restarted screen. When it is 1, pause() never switches to GAME_PAUSED.
     */
    private int playFrm=0;

    public static float adjustY;
    // ************************Game States****************************

    static final int GAME_READY = 0;
    static final int GAME_RUNNING = 1;
    static final int GAME_PAUSED = 2;
    static final int GAME_LEVEL_END = 3;
    static final int GAME_OVER = 4;
    static final int RATE_APP = 5;
    static final int GAME_WAIT=6;
    /**
     * Static, so PPKidGameWorld can read it to freeze movement when not running. Each new screen
     * resets it to GAME_RUNNING in its constructor.
     */
    static int state;
    // ************************Game States****************************


    OrthographicCamera guiCam;
    Vector3 touchPoint;

    GestureDetector gestureDetector;
    PPKidWorldRendered renderer;

     Rectangle backBounds;
     Rectangle refreshBounds;
     Rectangle soundBounds;
    Rectangle facebookBound;
    Rectangle shareBounds;

    Rectangle resumeBounds;
    Rectangle quitBounds;


    SpriteBatch batcher;

    /**
     * Rectangles are placed against guiCam's viewport, which is sized to the world. For example,
     * refreshBounds starts at x=960-110=850, y=640-97=543, near the top-right corner.
     */
    public PPKidGameSreen(PowerPeeingKidGame game,int playfrm) {
        super(game);
        state = GAME_RUNNING;
        if (Powerful_Peeing_Kid.myActionResolver != null) {
            Powerful_Peeing_Kid.myActionResolver.showAds(true);
        }
        // Sizing the camera to the world makes unprojected touches come out in the same units as
        // the rectangles below.
        guiCam = new OrthographicCamera(PPKidGameWorld.WORLD_WIDTH, PPKidGameWorld.WORLD_HEIGHT);
        guiCam.position.set(PPKidGameWorld.WORLD_WIDTH / 2, PPKidGameWorld.WORLD_HEIGHT / 2, 0);

        touchPoint = new Vector3();
        batcher = new SpriteBatch();
        controller= new CameraController();

        setting= new PPKidGameSetting();
        gestureDetector = new GestureDetector(controller);
        Gdx.input.setInputProcessor(gestureDetector);
        Gdx.input.setInputProcessor(game);
        Gdx.input.setCatchBackKey(true);

        world = new PPKidGameWorld();
        renderer = new PPKidWorldRendered(batcher,world);
        backBounds = new Rectangle(30, guiCam.viewportHeight-97, 75, 67);
        refreshBounds= new Rectangle(guiCam.viewportWidth-110, guiCam.viewportHeight-97, 75, 67);
        soundBounds= new Rectangle(guiCam.viewportWidth-110, guiCam.viewportHeight-(58+39+100), 119, 102);
        facebookBound=new Rectangle(guiCam.viewportWidth-155, 15, 59, 74);
        shareBounds=new Rectangle(guiCam.viewportWidth-75, 15, 59, 74);
        playFrm=playfrm;

        // These use the same origins as the buttons drawn in presentPaused.
        resumeBounds=new Rectangle(230,200,202,172);
        quitBounds=new Rectangle(480,200,202,172);

    }

    @Override
    public void update(float deltaTime) {

        // States other than ready, running and paused do nothing here.
        switch (state) {
            case GAME_READY:
                updateReady();
                break;
            case GAME_RUNNING:
                updateRunning(deltaTime);
                break;
            case GAME_PAUSED:
                updatePaused();
                break;

            default:
                break;
        }

    }

    private void updateReady() {


        if (Gdx.input.justTouched()) {
            state = GAME_RUNNING;
        }
    }

    public void updateRunning(float deltaTime) {

        if (Gdx.input.justTouched()) {
           // Converts screen pixels, where y points down, into world coordinates, where y points
           // up, so they can be compared with the rectangles.
           guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            // Buttons are tested in this order and each one returns after acting, so at most one
            // reacts per touch. Restart replaces this screen with a new one built with the same
            // playFrm.
            if(OverlapTester.pointInRectangle(refreshBounds, touchPoint.x, touchPoint.y)){
                refreshCheck=true;
                PPKidWorldRendered.gameEnd=false;
                renderer.btnClick();
                new PPKidGameSetting().setFingerDisplay(false);
                game.setScreen(new PPKidGameSreen(game,playFrm));
                return;

            }
            if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                renderer.btnClick();
                if(Powerful_Peeing_Kid.myActionResolver!=null){Powerful_Peeing_Kid.myActionResolver.showIndustrialAds(false);}
                game.setScreen(new PowerPeeingKidMainMenuScreen(game));


                return;
            }

            if (OverlapTester.pointInRectangle(soundBounds, touchPoint.x, touchPoint.y)) {
                new PPKidGameSetting().setSound();
                renderer.btnClick();
                return;
            }
            // The Facebook and share buttons respond only while the renderer's ShareScore flag is
            // set.
            if(PPKidWorldRendered.ShareScore){


                if (OverlapTester.pointInRectangle(facebookBound, touchPoint.x, touchPoint.y)) {
                    renderer.btnClick();
                    if (Powerful_Peeing_Kid.myActionResolver != null) {

                        Powerful_Peeing_Kid.myActionResolver.facebookPostScore(String.valueOf(new PPKidWorldRendered().finalScore));

                    }
                    return;
                }

                if (OverlapTester.pointInRectangle(shareBounds, touchPoint.x, touchPoint.y)) {
                    renderer.btnClick();
                    if (Powerful_Peeing_Kid.myActionResolver != null) {

                        Powerful_Peeing_Kid.myActionResolver.share();

                    }
                    return;
                }


            }

        }
        // Runs every frame, not only on a new touch, so holding a finger on the boy keeps
        // boyClicked true until the renderer reports gameEnd.
        if(!PPKidWorldRendered.gameEnd){
            touchAction();
        }

    }
    public void touchAction(){
        // Maps pointer pixels to world units by ratio, without the camera, so y here still counts
        // down from the top. For example, on a 1920-pixel-wide screen, x=750 gives
        // 750/1920*960=375.
        float screenX0 = (float) Gdx.input.getX(0) / Gdx.graphics.getWidth() * PPKidGameWorld.WORLD_WIDTH;
        float screenY0 = (float) Gdx.input.getY(0) / Gdx.graphics.getHeight() * PPKidGameWorld.WORLD_HEIGHT;

        float screenY1 = (float) Gdx.input.getY(1) / Gdx.graphics.getHeight() * PPKidGameWorld.WORLD_HEIGHT;

        // The boy counts as pressed only while pointer 0 is down inside x 318..433 and y 400..570,
        // both measured top-down. Any other position clears boyClicked.
        touchButton = ((Gdx.input.isTouched(0) && (screenX0 > 318 && screenX0 < 433))
                && ((Gdx.input.isTouched(0) && screenY0 > 400 && screenY0 < 570)));


        if(touchButton){

            // Boy clicked to Pee
            PPKidWorldRendered.boyClicked = true;
            new PPKidGameSetting().setFingerDisplay(false);
        }
        else{
            PPKidWorldRendered.boyClicked = false;
        }


    }



    /**
     * Paused touches are unprojected the same way as in updateRunning.
     */
    public void updatePaused() {
        if (Gdx.input.justTouched()) {

            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if (OverlapTester.pointInRectangle(resumeBounds, touchPoint.x, touchPoint.y)) {
                renderer.btnClick();
                state = GAME_RUNNING;
                return;

            }

            if (OverlapTester.pointInRectangle(quitBounds, touchPoint.x, touchPoint.y)) {
                renderer.btnClick();
                // Clears the shared asset manager and then ends the process, so nothing after this
                // runs.
                PowerPeeingKidAsset.manager.clear();

                System.exit(0);


            }


        }


    }



    @Override
    public void present(float deltaTime) {
        // The order matters. The background is drawn with blending off over the clear colour, then
        // the renderer draws the world, and the state overlays come last.
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();

        batcher.setProjectionMatrix(guiCam.combined);


        batcher.disableBlending();
        batcher.begin();
        batcher.draw(PowerPeeingKidAsset.gamePlayRegion, 0, 0);
        batcher.end();


        renderer.render(deltaTime);

        switch (state) {
            case GAME_READY:
                presentReady();
                break;
            case GAME_RUNNING:
                presentRunning();
                break;
            case GAME_PAUSED:
                presentPaused();
                break;


            default:
                break;
        }

    }

    private void presentReady() {


    }

    private void presentRunning() {


    }

    /**
     * Drawn after the renderer, so the translucent layer covers the whole scene underneath the
     * pause text and buttons.
     */
    private void presentPaused() {
        batcher.begin();
        batcher.draw(PowerPeeingKidAsset.translucentRegion, 0, 0);
        batcher.draw(PowerPeeingKidAsset.pausedTxt, 254, 430);
        batcher.draw(PowerPeeingKidAsset.resumeBtnUnpressed, 230, 200);
        batcher.draw(PowerPeeingKidAsset.quitBtnUnpressed, 480, 200);
        batcher.end();


    }



    @Override
    public void pause() {

        PowerPeeingKidAsset.peeMusic.stop();
        PowerPeeingKidAsset.peeBackMusic.stop();
        PowerPeeingKidAsset.siningMusic.stop();
        PowerPeeingKidAsset.textSound.stop();

        // Sounds stop on every pause. The switch to GAME_PAUSED happens only when the game is
        // running, no restart was requested and playFrm is not 1.
        if (state == GAME_RUNNING&&!refreshCheck&&playFrm!=1) {
            state = GAME_PAUSED;

        }




    }

    @Override
    public void resume() {


    }



    /**
     * Releases the SpriteBatch created in the constructor and the renderer's shapeRenderer.
     */
    @Override
    public void dispose() {

        PowerPeeingKidAsset.peeBackMusic.stop();
        batcher.dispose();
        renderer.shapeRenderer.dispose();

    }



    /**
     * Written every frame by touchAction and read by CameraController.tap.
     */
    boolean touchButton;

    /**
     * Listener for the GestureDetector built in the constructor. Because touchDown always returns
     * true, tap always returns false.
     */
    class CameraController implements GestureDetector.GestureListener {
        @Override
        public boolean touchDown(float x, float y, int pointer, int button) {

            return true;
        }

        @Override
        public boolean tap(float x, float y, int count, int button) {
            if ((touchDown(x, y, 0, button) || touchButton)) {
                return false;
            }
            else{

                return true;
            }
        }

        @Override
        public boolean longPress(float x, float y) {

            return true;
        }

        @Override
        public boolean fling(float velocityX, float velocityY, int button) {
            return true;
        }

        @Override
        public boolean pan(float x, float y, float deltaX, float deltaY) {
            return false;
        }

        @Override
        public boolean panStop(float x, float y, int pointer, int button) {
            return false;
        }

        @Override
        public boolean zoom(float originalDistance, float currentDistance) {
            return false;
        }

        @Override
        public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {

            return false;
        }

        @Override
        public void pinchStop() {
        }


    }
}
