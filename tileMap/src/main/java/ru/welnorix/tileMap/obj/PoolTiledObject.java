/*
 * Keeps an ordered list of TiledObjects that can be looked up by index or name and drawn together
 * in insertion order.
 */
package ru.welnorix.tileMap.obj;

import java.util.ArrayList;

import ru.welnorix.WCamera;

public class PoolTiledObject {
	private final ArrayList<TiledObject> objs;

	public PoolTiledObject() {
		objs = new ArrayList<TiledObject>();
	}
	
	public void add(TiledObject ob) {
		objs.add(ob);
	}
	
	public TiledObject get(int i) {
		return objs.get(i);
	}
	
	/**
	 * Returns the first match or null; an entry with a null name throws NullPointerException here.
	 */
	public TiledObject get(String name) {
		for(TiledObject ob  : objs) {
			if(ob.getName().equals(name)) return ob;
		}
		return null;
	}
	
	public void remove(TiledObject o) {
		objs.remove(o);
	}
	
	/**
	 * With no match this calls remove(null), which removes only a null entry if one was added.
	 */
	public void remove(String name) {
		remove(get(name));
	}
	
	
	public void draw(WCamera cam) {
		objs.stream().forEach(ob ->{
			ob.draw(cam);
		});
	}
}
