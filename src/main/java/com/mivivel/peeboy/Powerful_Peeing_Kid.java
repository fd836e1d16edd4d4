package com.mivivel.peeboy;

import com.badlogic.gdx.Input.Keys;

/**
 * The game that both starts create. It opens on the company screen and, while a screen that
 * catches the back key has it as input processor, takes that key back to the main menu.
 */
public class Powerful_Peeing_Kid extends PowerPeeingKidGame {

	/**
	 * The platform bridge every screen reads; null on the desktop.
	 */
	public static ActionResolver myActionResolver;

	public Powerful_Peeing_Kid(ActionResolver actionResolver) {
		// The field is static so screens can reach the bridge without a game reference, and each
		// new game replaces it, so the last one built wins.
		myActionResolver = actionResolver;
	}

	@Override
	public PowerPeeingKidScreen getStartScreen() {
		return new CompanyScreen(this);
	}

	@Override
	public boolean keyDown(int keycode) {
		// The flag is cleared before the switch, so one press leads to the menu once and later
		// presses do nothing until something sets it again.
		if (keycode == Keys.BACK && PPKidGameSetting.forBackPressKeyCheck) {
			PPKidGameSetting.forBackPressKeyCheck = false;
			setScreen(new PowerPeeingKidMainMenuScreen(this));
			return true;
		}
		// Every other key, and every touch, mouse and scroll event below, is left unhandled.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
