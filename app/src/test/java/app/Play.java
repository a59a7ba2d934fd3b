package app;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import java.util.function.Consumer;

/**
 * Starts the game in a real 640 x 480 window (under Xvfb where there is no display) and runs a
 * test body on it once it has opened the logo screen.
 */
class Play {

    static void run(Consumer<TankGame> body) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.disableAudio(true);
        new Lwjgl3Application(new TankGame() {
            @Override
            public void create() {
                super.create();
                try {
                    body.accept(this);
                } finally {
                    Gdx.app.exit();
                }
            }
        }, config);
    }

    /**
     * Until the next call, the game sees these keys held down and just pressed.
     */
    static void press(int... keys) {
        Input input = mock(Input.class);
        for (int key : keys) {
            when(input.isKeyPressed(key)).thenReturn(true);
            when(input.isKeyJustPressed(key)).thenReturn(true);
        }
        Gdx.input = input;
    }

    /**
     * Each frame is finished before the next, as a swap of the window's buffers would.
     */
    static void frames(TankGame game, int n) {
        for (int i = 0; i < n; i++) {
            game.render();
            Gdx.gl.glFinish();
        }
    }
}
