/*
 * Shows a full-window sprite that fades in and then back out, after which it switches the game to
 * a new GameScreen; a key press or a touch switches at once. Alpha and the direction flag persist
 * between frames, and hide() disposes the logo texture.
 */
package app;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.lwjgl.opengl.GL11;

import ru.welnorix.WCamera;

public class LogoScreen implements Screen {
    public Sprite logo;
    public float alpha = 0f;
    public boolean isFlagInvers = false;
    public WCamera cam;
    public Game game;
    public long time;

    public LogoScreen(Game game) {
        this.game = game;
    }

    @Override
    public void show() {
        GL11.glClearColor(0, 0.2f, 0, 0.5f);
        TextureRegion[][] reg = TextureRegion.split(new Texture(Gdx.files.internal("app/ground.png")), 20, 20);
        logo = new Sprite(reg[0][0]);
        logo.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        cam = new WCamera();
    }

    @Override
    public void render(float delta) {
        cam.clear();
        cam.update();

        logo.setColor(1, 1, 1, alpha);

        // Once alpha reaches 1 the fade reverses; starting from 0 with steps of 0.02, that takes
        // about 50 steps.
        if (alpha >= 1) {
            isFlagInvers = true;
            alpha = 0.99f;
        }


        if (isFlagInvers && alpha < 0.05f) {
            game.setScreen(new GameScreen());
            alpha = 0.05f;
            // Returning right after setScreen skips drawing the logo, whose texture hide() has
            // just disposed.
            return;
        }

        // Alpha changes only when more than 33 ms have passed since the last step, so the fade
        // speed does not follow the frame rate; time starts at 0, so the first frame steps.
        if(System.currentTimeMillis()-time>33){
            float speed = 0.02f;

            if (isFlagInvers) {
                alpha -= speed;
            } else {
                alpha += speed;
            }
            time = System.currentTimeMillis();
        }

        cam.getBatch().begin();
        logo.draw(cam.getBatch());
        cam.getBatch().end();

        if(Gdx.input.isKeyJustPressed(Input.Keys.ANY_KEY)){
            game.setScreen(new GameScreen());
            return;
        }

        if(Gdx.input.isTouched()){
            game.setScreen(new GameScreen());
        }
    }


    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        logo.getTexture().dispose();
    }

    @Override
    public void dispose() {

    }
}
