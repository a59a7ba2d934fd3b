/*
 * Opens a desktop window titled Tank and runs the game in it; create shows the logo screen first
 * and hands it this game.
 */
package app;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts with the logo screen, which opens the game screen.
 */
public class TankGame extends Game {

    @Override
    public void create() {
        setScreen(new LogoScreen(this));
    }

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Tank");
        // The application's constructor runs the loop itself, calling create first.
        new Lwjgl3Application(new TankGame(), config);
    }
}
