/*
 * Shares one nine-patch across the app, built from the first region given, with borders of 1, 1, 1
 * and 8.
 */
package com.mivivel.peeboy;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class MenuNinePatch extends NinePatch {
private static MenuNinePatch instance;
	
	private MenuNinePatch(TextureRegion region) {
		super(region, 1, 1, 1, 8);
		
	}
	
	/**
	 * Only the first call's region is used; later arguments are ignored once the instance exists.
	 */
	public static MenuNinePatch getInstance(TextureRegion region) {
		if (instance == null) {
			instance = new MenuNinePatch(region);
		}
		return instance;
	}

}
