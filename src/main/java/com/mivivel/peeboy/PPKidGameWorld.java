/*
 * Holds the world size, the score, a state code and two x positions, which updateNegative and
 * updatePositiv shift together at 260 world units per second. Every mover reads
 * PPKidGameSreen.state and changes values only while the screen is running, so pausing freezes
 * motion. gameOver_Z and gameOver_X_LEFT move at 417 units per second but return the new value
 * instead of storing it.
 */
package com.mivivel.peeboy;

/**
 * This class describes the mechanism of the Game World, i.e the position of each object.
 *
 *
 */
public class PPKidGameWorld {


    int nextLevel;

    int createLevels;
    Boolean checkLevel=true;

    public static final int WORLD_STATE_RUNNING = 0;
    public static final int WORLD_STATE_NEXT_LEVEL = 1;
    public static final int WORLD_STATE_GAME_OVER = 2;
    public static final float WORLD_WIDTH = 960;
    public static final float WORLD_HEIGHT = 640;
     boolean hitBool=true;
    long hitTime=System.currentTimeMillis();

    float x = 900,BoyX=900;
    public int score, WaterBucketScore=0;

    public int state;

    public void updateNegative(float deltaTime){
        if(PPKidGameSreen.state==PPKidGameSreen.GAME_RUNNING) {


        x -= 260 * deltaTime;
        BoyX-=260*deltaTime;}



    }

    public void updatePositiv(float deltaTime){

        if(PPKidGameSreen.state==PPKidGameSreen.GAME_RUNNING) {
        x += 260 * deltaTime;
        BoyX+=260*deltaTime;
        }



    }


    /**
     * While running, Value=100 and deltaTime=0.1 give 100-41.7=58.3. In any other state, Value
     * comes back unchanged.
     */
    public float gameOver_Z(float deltaTime,float Value){
        float IndexZ =Value;

        if(PPKidGameSreen.state==PPKidGameSreen.GAME_RUNNING) {

            IndexZ -= 417 * deltaTime;
        }
        return IndexZ;
    }

    public float gameOver_X_LEFT(float deltaTime,float Value){
        float IndexLEFT_X =Value;

        if(PPKidGameSreen.state==PPKidGameSreen.GAME_RUNNING) {

            IndexLEFT_X += 417 * deltaTime;
        }
        return IndexLEFT_X;
    }
    public PPKidGameWorld() {

        state = WORLD_STATE_RUNNING;

        score = 0;

    } // constructor



    private void updateBoy(float deltaTime, float accX) {


    }

    }
