/*
 * Tests an ordered pool of named objects, looked up by index or by name.
 */
package ru.welnorix.tileMap.obj;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.g2d.Sprite;

import org.junit.Test;

public class PoolTiledObjectTest {

	@Test
	public void addsGetsAndRemovesByIndexObjectOrName() {
		PoolTiledObject pool = new PoolTiledObject();
		TiledObject tank = new TiledObject(new Sprite(), "tank");
		TiledObject box = new TiledObject(new Sprite(), "box");
		TiledObject tree = new TiledObject(new Sprite(), "tree");
		pool.add(tank);
		pool.add(box);
		pool.add(tree);
		assertSame(box, pool.get(1));
		assertSame(tree, pool.get("tree"));
		// A name that no object has gives null.
		assertNull(pool.get("rock"));

		// Removing box shifts tree from index 2 to 1, and removing an unknown name leaves the pool
		// as it is.
		pool.remove("box");
		pool.remove("rock");
		assertSame(tree, pool.get(1));
		pool.remove(tank);
		assertSame(tree, pool.get(0));
		assertNull(pool.get("tank"));
	}
}
