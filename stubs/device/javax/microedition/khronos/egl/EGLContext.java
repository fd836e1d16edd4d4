/*
 * Device stand-in for the tests only, never in the app: the device's EGL, which a JVM lacks.
 * Every call succeeds and the display reports one config, so that libGDX finds GL ES 2 there.
 */
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

/**
 * Hands out one shared EGL10 whose display, config, surface and context are fixed objects, so each
 * create or query returns the same handle and each status call succeeds.
 */
public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = new DeviceEgl();

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();

	private static class DeviceEgl implements EGL10 {
		private final EGLDisplay display = new EGLDisplay() {
		};
		private final EGLConfig config = new EGLConfig() {
		};
		private final EGLSurface surface = new EGLSurface() {
		};
		private final EGLContext context = new EGLContext() {
			@Override
			public GL getGL() {
				return null;
			}
		};

		@Override
		public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int size, int[] numConfig) {
			// Ignores attribList, unlike EGL, which keeps only the configs that match it.
			return eglGetConfigs(display, configs, size, numConfig);
		}

		@Override
		public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] numConfig) {
			if (configs != null && size > 0) {
				configs[0] = config;
			}
			numConfig[0] = 1;
			return true;
		}

		@Override
		public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
			return true;
		}

		@Override
		public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
			return context;
		}

		@Override
		public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
			return surface;
		}

		@Override
		public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList) {
			return surface;
		}

		@Override
		public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
			return surface;
		}

		@Override
		public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
			return true;
		}

		@Override
		public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
			return true;
		}

		@Override
		public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
			// Every attribute reads as 0 here, unlike EGL, which writes the config's value.
			value[0] = 0;
			return true;
		}

		@Override
		public EGLContext eglGetCurrentContext() {
			return context;
		}

		@Override
		public EGLDisplay eglGetCurrentDisplay() {
			return display;
		}

		@Override
		public EGLSurface eglGetCurrentSurface(int readdraw) {
			return surface;
		}

		@Override
		public EGLDisplay eglGetDisplay(Object nativeDisplay) {
			return display;
		}

		@Override
		public int eglGetError() {
			return EGL_SUCCESS;
		}

		@Override
		public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
			if (majorMinor != null) {
				majorMinor[0] = 1;
				majorMinor[1] = 4;
			}
			return true;
		}

		@Override
		public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
			return true;
		}

		@Override
		public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
			return true;
		}

		@Override
		public String eglQueryString(EGLDisplay display, int name) {
			return "";
		}

		@Override
		public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
			return true;
		}

		@Override
		public boolean eglReleaseThread() {
			return true;
		}

		@Override
		public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
			return true;
		}

		@Override
		public boolean eglTerminate(EGLDisplay display) {
			return true;
		}

		@Override
		public boolean eglWaitGL() {
			return true;
		}

		@Override
		public boolean eglWaitNative(int engine, Object bindTarget) {
			return true;
		}
	}
}
