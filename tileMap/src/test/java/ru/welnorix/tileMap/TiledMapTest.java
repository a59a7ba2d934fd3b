/*
 * Checks how the map moves a camera back inside its 320 x 640 bounds.
 */
package ru.welnorix.tileMap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.welnorix.Gl;
import ru.welnorix.WCamera;

public class TiledMapTest {

	@Test
	public void keepsTheViewInsideTheMap() {
		Gl.run(() -> {
			TiledMap map = new TiledMap(32, 10, 20);
			assertEquals(320, map.getWidth());
			assertEquals(640, map.getHeight());
			WCamera cam = new WCamera();
			cam.setToOrtho(false, 400, 300);

			cam.setX(50);
			cam.setY(100);
			map.processinExitBorder(cam);
			// A view wider than the map ends at its right edge.
			assertEquals(-80, cam.getX(), 0);
			assertEquals(100, cam.getY(), 0);

			cam.setY(500);
			map.processinExitBorder(cam);
			// A bottom edge of 500 would show past the top, so it drops to 640 - 300 = 340; one
			// below 0 rises to 0.
			assertEquals(340, cam.getY(), 0);

			cam.setY(-5);
			map.processinExitBorder(cam);
			assertEquals(0, cam.getY(), 0);
		});
	}
}
