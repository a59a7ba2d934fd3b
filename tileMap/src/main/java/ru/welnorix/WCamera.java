package ru.welnorix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Orthographic camera that owns the batch everything draws with. A new camera views the window
 * from (0, 0). X and Y are the left and bottom edges of the view, in world units.
 */
public class WCamera extends OrthographicCamera {
	private final SpriteBatch batch = new SpriteBatch();

	public WCamera() {
		setToOrtho(false, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	/**
	 * Also hands the new matrix to the batch, so what is drawn follows the camera.
	 */
	@Override
	public void update(boolean updateFrustum) {
		super.update(updateFrustum);
		batch.setProjectionMatrix(combined);
	}

	public SpriteBatch getBatch() {
		return batch;
	}

	/**
	 * Clears the screen in the colour set with glClearColor.
	 */
	public void clear() {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}

	public float getX() {
		return position.x - getWidth() / 2;
	}

	public float getY() {
		return position.y - getHeight() / 2;
	}

	public void setX(float x) {
		position.x = x + getWidth() / 2;
	}

	public void setY(float y) {
		position.y = y + getHeight() / 2;
	}

	public float getWidth() {
		return viewportWidth;
	}

	public float getHeight() {
		return viewportHeight;
	}
}
