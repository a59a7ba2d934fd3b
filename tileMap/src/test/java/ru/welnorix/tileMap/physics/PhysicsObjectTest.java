/*
 * Moves a 32 x 32 object on a 320 x 320 map and checks where walls and the map's edges stop it,
 * and that each stop reaches the matching callback.
 */
package ru.welnorix.tileMap.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import ru.welnorix.tileMap.TiledCell;
import ru.welnorix.tileMap.TiledLayer;
import ru.welnorix.tileMap.TiledMap;

public class PhysicsObjectTest {
	// 10 x 10 cells of 32 with one wall at column 3, row 0, and one at column 0, row 3.
	private final TiledMap map = new TiledMap(32, 10, 10);
	private final TiledLayer wall = map.newLayer("wall");
	private final TiledCell brick = new TiledCell(7, new Sprite());
	private final PhysicsObject ob = new PhysicsObject();
	private final List<String> hits = new ArrayList<String>();

	public PhysicsObjectTest() {
		wall.setCell(brick, 3, 0);
		wall.setCell(brick, 0, 3);
		ob.init(new Sprite(), "ob");
		ob.setSize(32, 32);
		// No camera is given; these tests move the object but never draw it.
		ob.initPhysics(wall, new TiledRender(map, null));
		ob.collisionWall = (cell, xi, yi) -> {
			assertSame(brick, cell);
			hits.add("wall " + xi + "," + yi);
		};
		ob.collisionBorder = o -> {
			assertSame(ob, o);
			hits.add("border");
		};
	}

	private void at(float x, float y) {
		ob.setX(x);
		ob.setY(y);
	}

	@Test
	public void wallsPushTheObjectOutAndAreReported() {
		at(0, 0);
		// The wall at column 3 spans x 96 to 128: coming from the left the object stops at 68,
		// from the right at 126, and the wall in row 3 stops it the same way on y.
		ob.move(70, 0);
		assertEquals(68, ob.getX(), 0);
		at(140, 0);
		ob.move(-30, 0);
		assertEquals(126, ob.getX(), 0);
		at(0, 0);
		ob.move(0, 70);
		assertEquals(68, ob.getY(), 0);
		at(0, 140);
		ob.move(0, -30);
		assertEquals(126, ob.getY(), 0);
		// Each blocked move gives one report, naming the wall's column and row.
		assertEquals(List.of("wall 3,0", "wall 3,0", "wall 0,3", "wall 0,3"), hits);
	}

	@Test
	public void theMapsEdgesHoldTheObjectInAndAreReported() {
		at(100, 200);
		ob.move(5, -5);
		assertEquals(List.of(), hits);

		ob.move(-200, 0);
		assertEquals(0, ob.getX(), 0);
		assertEquals(List.of("border"), hits);

		at(200, 280);
		// The top edge is at 320, so a 32-high object stops with y at 288.
		ob.move(0, 30);
		assertEquals(288, ob.getY(), 0);
		assertEquals(List.of("border", "border"), hits);
	}
}
