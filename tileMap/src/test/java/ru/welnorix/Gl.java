package ru.welnorix;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Runs a test body in a real 640 x 480 window, with OpenGL current (under Xvfb where there is no display).
 */
public class Gl {
	public static void run(Runnable body) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.disableAudio(true);
		new Lwjgl3Application(new ApplicationAdapter() {
			@Override
			public void create() {
				try {
					body.run();
				} finally {
					Gdx.app.exit();
				}
			}
		}, config);
	}
}
