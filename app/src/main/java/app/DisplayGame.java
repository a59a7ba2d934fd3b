/*
 * Draws a frames-per-second counter near the top-left of the window with a camera and font of its
 * own, which GameScreen resizes together with its world camera.
 */
package app;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import ru.welnorix.WCamera;

/**
 * Отображение служебной информации на экране
 */
public class DisplayGame {
    public WCamera cam;
    public BitmapFont font;

    public DisplayGame() {
        cam = new WCamera();
        font = new BitmapFont();
    }

    public void render() {
        cam.update();
        cam.getBatch().begin();

        //FPS
        String str = "FPS:" + Gdx.graphics.getFramesPerSecond();
        font.draw(cam.getBatch(), str, 10, Gdx.graphics.getHeight() - font.getCapHeight());

        cam.getBatch().end();
    }
}
