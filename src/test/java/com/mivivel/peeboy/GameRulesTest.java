/*
 * Checks two small rules without a running game: the touch box test counts its edges, and the
 * world moves only while the static game state is GAME_RUNNING.
 */
package com.mivivel.peeboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

public class GameRulesTest {

	@Test
	public void pointInRectangleIncludesTheEdgesOnly() {
		// The box spans x 30 to 105 and y 543 to 610, so both corners are inside, while 29.9 and
		// 610.1 fall outside.
		Rectangle box = new Rectangle(30, 543, 75, 67);
		assertTrue(OverlapTester.pointInRectangle(box, 30, 543));
		assertTrue(OverlapTester.pointInRectangle(box, 105, 610));
		assertFalse(OverlapTester.pointInRectangle(box, 29.9f, 560));
		assertFalse(OverlapTester.pointInRectangle(box, 60, 610.1f));
	}

	@Test
	public void theWorldMovesOnlyWhileTheGameRuns() {
		PPKidGameWorld world = new PPKidGameWorld();
		// The world reads the static screen state, so the test sets it directly.
		PPKidGameSreen.state = PPKidGameSreen.GAME_RUNNING;
		world.updateNegative(0.5f);
		assertEquals(770, world.x, 0.001);
		world.updatePositiv(0.25f);
		assertEquals(835, world.BoyX, 0.001);
		// Over 0.1 s both moves cover 41.7, which is 417 per second: Z goes down from 100 and
		// X_LEFT goes up from 100.
		assertEquals(100 - 41.7f, world.gameOver_Z(0.1f, 100), 0.001);
		assertEquals(141.7f, world.gameOver_X_LEFT(0.1f, 100), 0.001);

		// While paused, the updates leave x where it was and both moves return their input
		// unchanged.
		PPKidGameSreen.state = PPKidGameSreen.GAME_PAUSED;
		world.updateNegative(0.5f);
		world.updatePositiv(0.5f);
		assertEquals(835, world.x, 0.001);
		assertEquals(100, world.gameOver_Z(0.1f, 100), 0);
		assertEquals(100, world.gameOver_X_LEFT(0.1f, 100), 0);
	}
}
