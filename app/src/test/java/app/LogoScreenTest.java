/*
 * Runs the logo screen in a real window, once left alone to fade and end by itself and once
 * skipped by a key or by a mocked touch.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import org.junit.Test;

public class LogoScreenTest {

    @Test
    public void fadesTheLogoInAndOutThenOpensTheGame() {
        Play.run(game -> {
            LogoScreen logo = (LogoScreen) game.getScreen();
            long start = System.currentTimeMillis();
            float brightest = 0;
            // The 10-second cap ends the loop even if the logo never leaves, so the assertions
            // fail rather than the test hanging.
            while (game.getScreen() == logo && System.currentTimeMillis() - start < 10000) {
                Play.frames(game, 1);
                brightest = Math.max(brightest, logo.alpha);
            }
            assertTrue(game.getScreen() instanceof GameScreen);
            assertTrue(brightest >= 0.99f);
            assertTrue(System.currentTimeMillis() - start > 2000);
        });
    }

    @Test
    public void aKeyOrAClickSkipsTheLogo() {
        Play.run(game -> {
            Play.press(Input.Keys.ANY_KEY);
            game.render();
            assertTrue(game.getScreen() instanceof GameScreen);

            game.setScreen(new LogoScreen(game));
            // With no key pressed and no touch the logo stays; a mock whose isTouched returns true
            // then counts as a click.
            Play.press();
            game.render();
            assertTrue(game.getScreen() instanceof LogoScreen);
            Input click = mock(Input.class);
            when(click.isTouched()).thenReturn(true);
            Gdx.input = click;
            game.render();
            assertTrue(game.getScreen() instanceof GameScreen);
        });
    }
}
