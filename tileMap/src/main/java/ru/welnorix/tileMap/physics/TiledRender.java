/*
 * Ties a TiledMap to one WCamera and a list of object pools; render draws the map's layers first
 * and then each pool in the order added, so objects appear over the tiles. PhysicsObject reads the
 * map from here for bounds and cell size.
 */
package ru.welnorix.tileMap.physics;

import java.util.ArrayList;

import ru.welnorix.WCamera;
import ru.welnorix.tileMap.TiledMap;
import ru.welnorix.tileMap.obj.PoolTiledObject;

public class TiledRender {
	private TiledMap map;
	private ArrayList<PoolTiledObject> objectes;
	private WCamera camera;

	public TiledRender(TiledMap map, WCamera camera) {
		this.map = map;
		objectes = new ArrayList<PoolTiledObject>();
		this.camera = camera;
	}

	public TiledMap getMap() {
		return map;
	}

	public void addPoolObj(PoolTiledObject o) {
		objectes.add(o);
	}

	public void removePoolObj(PoolTiledObject o) {
		objectes.remove(o);
	}

	public void render() {
		// map.draw also clamps the camera, so the pools drawn next use the corrected view.
		map.draw(camera);
		objectes.stream().forEach(ob -> {
			ob.draw(camera);
		});
	}

}
