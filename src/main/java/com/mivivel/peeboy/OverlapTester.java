package com.mivivel.peeboy;

import com.badlogic.gdx.math.Rectangle;

/**
 * Hit tests for the screens' touch boxes.
 */
public class OverlapTester {

	/**
	 * True when the point lies inside the rectangle, its edges included.
	 */
	public static boolean pointInRectangle(Rectangle r, float x, float y) {
		// Both comparisons are inclusive, so a touch exactly on an edge or corner counts as a hit.
		return r.x <= x && x <= r.x + r.width && r.y <= y && y <= r.y + r.height;
	}
}
