/*
 * Draws a map and object pools into the real window and reads single pixels back to learn which
 * colour ended on top, showing the draw order of layers and pools.
 */
package ru.welnorix.tileMap.physics;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ScreenUtils;

import org.junit.Test;

import ru.welnorix.Gl;
import ru.welnorix.WCamera;
import ru.welnorix.tileMap.TiledCell;
import ru.welnorix.tileMap.TiledLayer;
import ru.welnorix.tileMap.TiledMap;
import ru.welnorix.tileMap.obj.PoolTiledObject;
import ru.welnorix.tileMap.obj.TiledObject;

public class TiledRenderTest {

	private static TextureRegion flat(Color color) {
		Pixmap pixmap = new Pixmap(32, 32, Pixmap.Format.RGBA8888);
		pixmap.setColor(color);
		pixmap.fill();
		return new TextureRegion(new Texture(pixmap));
	}

	/**
	 * update hands the camera's matrix to the batch before the sprites are drawn.
	 */
	private static void frame(WCamera cam, TiledRender render) {
		cam.clear();
		cam.update();
		cam.getBatch().begin();
		render.render();
		cam.getBatch().end();
	}

	private static Color pixel(int x, int y) {
		byte[] p = ScreenUtils.getFrameBufferPixels(x, y, 1, 1, false);
		// Alpha is set to 1 so results compare equal to the opaque library colours.
		return new Color((p[0] & 255) / 255f, (p[1] & 255) / 255f, (p[2] & 255) / 255f, 1);
	}

	@Test
	public void drawsTheLayersThenThePoolsInOrder() {
		Gl.run(() -> {
			WCamera cam = new WCamera();
			// The clear colour is cyan, so cyan marks a pixel that nothing was drawn on.
			Gdx.gl.glClearColor(0, 1, 1, 1);
			TiledMap map = new TiledMap(32, 30, 30);
			TiledCell green = new TiledCell(0, flat(Color.GREEN));
			TiledLayer ground = map.newLayer("ground");
			ground.setCell(green, 0, 0);
			ground.setCell(green, 1, 0);
			map.newLayer("wall").setCell(new TiledCell(1, flat(Color.RED)), 1, 0);
			PoolTiledObject first = new PoolTiledObject();
			first.add(new TiledObject(flat(Color.BLUE), "ob"));
			first.add(new TiledObject(flat(Color.MAGENTA), "ob"));
			PoolTiledObject second = new PoolTiledObject();
			second.add(new TiledObject(flat(Color.YELLOW), "ob"));
			TiledRender render = new TiledRender(map, cam);
			render.addPoolObj(first);
			render.addPoolObj(second);

			frame(cam, render);
			// At (16, 16) yellow from the second pool covers both objects of the first pool and
			// the green ground; at (48, 16) the red wall covers the ground.
			assertEquals(Color.YELLOW, pixel(16, 16));
			assertEquals(Color.RED, pixel(48, 16));
			assertEquals(Color.CYAN, pixel(100, 100));

			render.removePoolObj(second);
			frame(cam, render);
			// Without the second pool, magenta, added last to the first pool, is on top.
			assertEquals(Color.MAGENTA, pixel(16, 16));
		});
	}
}
