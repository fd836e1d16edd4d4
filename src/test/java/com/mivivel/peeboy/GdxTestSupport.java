package com.mivivel.peeboy;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.IntSet;

import java.nio.IntBuffer;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import org.mockito.stubbing.Answer;

/**
 * Gives the tests a headless Gdx.app whose preferences start empty for every test, a 960x640
 * screen, a GL that compiles every shader, sounds and musics that record their calls, and a
 * touch screen the test drives.
 */
public class GdxTestSupport {
	static final TestInput input = new TestInput();
	static final TestGraphics graphics = new TestGraphics();

	static void start() {
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// With -1 the headless loop never renders on its own, and the tests drive every frame
			// by hand.
			config.updatesPerSecond = -1;
			// A separate folder keeps test preferences apart from any others.
			config.preferencesDirectory = ".prefs-test/";
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			// stubOnly stops the mock from recording the many GL calls made every frame.
			GL20 gl = mock(GL20.class, withSettings().stubOnly());
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			// Non-zero handles and a status of 1 make every shader compile and program link look
			// successful.
			Answer<Void> ok = invocation -> {
				((IntBuffer) invocation.getArgument(2)).put(0, 1);
				return null;
			};
			doAnswer(ok).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
			doAnswer(ok).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
			// These fields replace what the headless start set, so they must be assigned after it.
			Gdx.gl = Gdx.gl20 = gl;
			Audio audio = mock(Audio.class);
			when(audio.newMusic(any())).thenAnswer(invocation -> mock(Music.class));
			when(audio.newSound(any())).thenAnswer(invocation -> mock(Sound.class));
			Gdx.audio = audio;
			Gdx.graphics = graphics;
			Gdx.input = input;
		}
		// Preferences are cleared and flushed so every test starts with nothing stored.
		Gdx.app.getPreferences("PPBoyPrefes").clear();
		Gdx.app.getPreferences("PPBoyPrefes").flush();
		for (int i = 0; i < 3; i++) {
			PPKidGameSetting.highscores[i] = 0;
		}
		// The input is static and shared, so its state is reset before each test.
		input.touched = input.justTouched = false;
		input.pressed.clear();
		// the first frame of a test counts its time from here
		graphics.updateTime();
	}

	/** One frame of the game, with the time that passed since the last one. */
	static void frame(PowerPeeingKidGame game) {
		// Delta time comes from the real time between frames.
		graphics.updateTime();
		game.render();
		// justTouched lasts one frame, as it does on a device.
		input.justTouched = false;
		try {
			// The short sleep makes every frame advance the clock.
			Thread.sleep(3);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	static void frames(PowerPeeingKidGame game, int count) {
		for (int i = 0; i < count; i++) {
			frame(game);
		}
	}

	/** Renders frames until the condition holds; fails after the given milliseconds. */
	static void until(PowerPeeingKidGame game, long millis, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in " + millis + " ms");
			}
			frame(game);
		}
	}

	/** Renders frames for the given milliseconds. */
	static void play(PowerPeeingKidGame game, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			frame(game);
		}
	}

	/** A finger that touches the screen (y from the top) for one frame and lifts. */
	static void tap(PowerPeeingKidGame game, int x, int y) {
		input.x = x;
		input.y = y;
		input.touched = input.justTouched = true;
		frame(game);
		// Only touched needs clearing here, since frame() already cleared justTouched.
		input.touched = false;
	}

	/** A click on the stage that the current screen made the input processor. */
	static void click(int x, int y) {
		// The events go straight to the processor, so no frame is rendered.
		input.processor.touchDown(x, y, 0, 0);
		input.processor.touchUp(x, y, 0, 0);
	}

	/** Runs the action and tells whether it asked the JVM to exit. */
	static boolean exits(Runnable action) {
		SecurityManager old = System.getSecurityManager();
		// Only exit is refused. Every other permission is allowed, so the action runs as usual.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new ExitRequested();
			}
		});
		try {
			action.run();
			return false;
		} catch (ExitRequested e) {
			return true;
		} finally {
			// The previous manager is restored whether or not the action exited.
			System.setSecurityManager(old);
		}
	}

	static class ExitRequested extends SecurityException {
	}

	static class TestGraphics extends MockGraphics {
		@Override
		public int getWidth() {
			return 960;
		}

		@Override
		public int getHeight() {
			return 640;
		}

		@Override
		public int getBackBufferWidth() {
			return 960;
		}

		@Override
		public int getBackBufferHeight() {
			return 640;
		}
	}

	static class TestInput extends MockInput {
		int x, y;
		boolean touched, justTouched;
		final IntSet pressed = new IntSet();
		InputProcessor processor;

		@Override
		public int getX() {
			return x;
		}

		@Override
		public int getX(int pointer) {
			// Only pointer 0 exists, and the others read as untouched at 0,0.
			return pointer == 0 ? x : 0;
		}

		@Override
		public int getY() {
			return y;
		}

		@Override
		public int getY(int pointer) {
			return pointer == 0 ? y : 0;
		}

		@Override
		public boolean isTouched() {
			return touched;
		}

		@Override
		public boolean isTouched(int pointer) {
			return pointer == 0 && touched;
		}

		@Override
		public boolean justTouched() {
			return justTouched;
		}

		@Override
		public boolean isKeyPressed(int key) {
			return pressed.contains(key);
		}

		@Override
		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}

		@Override
		public InputProcessor getInputProcessor() {
			return processor;
		}
	}
}
