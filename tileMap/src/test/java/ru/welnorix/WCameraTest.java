/*
 * Checks WCamera's edge coordinates against the centre-based position it stores, and that update
 * passes its matrix to the batch.
 */
package ru.welnorix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WCameraTest {

	@Test
	public void viewsTheWindowFromTheOriginAndMovesByItsEdges() {
		Gl.run(() -> {
			WCamera cam = new WCamera();
			assertEquals(0, cam.getX(), 0);
			assertEquals(0, cam.getY(), 0);
			assertEquals(640, cam.getWidth(), 0);
			assertEquals(480, cam.getHeight(), 0);

			cam.setX(100);
			cam.setY(-20);
			assertEquals(100, cam.getX(), 0);
			assertEquals(-20, cam.getY(), 0);
			// The position is the view's centre: 100 + 640 / 2 = 420 and -20 + 480 / 2 = 220.
			assertEquals(420, cam.position.x, 0);
			assertEquals(220, cam.position.y, 0);

			cam.update();
			assertArrayEquals(cam.combined.val, cam.getBatch().getProjectionMatrix().val, 0);
		});
	}
}
