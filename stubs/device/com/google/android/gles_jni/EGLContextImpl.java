/*
 * Device stand-in for the tests only, never in the app: the EGL context handle without the
 * native GL behind it, so that the EGL10 constants can be built on a JVM.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	/**
	 * getGL returns null here, while Android's returns the context's GL object.
	 */
	public EGLContextImpl(long context) {
		mEGLContext = context;
	}

	@Override
	public GL getGL() {
		return null;
	}
}
