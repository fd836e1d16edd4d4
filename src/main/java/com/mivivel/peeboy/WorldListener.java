/*
 * Event hooks that take no arguments and return nothing; each implementing class decides what
 * happens on each event.
 */
package com.mivivel.peeboy;

public interface WorldListener {
	public abstract void lough();

	public abstract void cry();

	public abstract void walk();

	public abstract void textSound();

	public abstract void flap();

	public abstract void hit();

	public abstract void btnClick();

	public abstract void vibrate();
}
