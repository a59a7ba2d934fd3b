/*
 * A named, drawable object backed by an optional libGDX Sprite and positioned in pixels rather
 * than cells. It can be built empty and filled later through init, which returns this for
 * chaining. The size, rotation, color and texture setters create a blank Sprite when none exists,
 * and getSize, getRotation and getColor return null or 0 instead; position methods, getTexture and
 * draw use the sprite directly and need it set first.
 */
package ru.welnorix.tileMap.obj;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.awt.Dimension;

import ru.welnorix.WCamera;

public class TiledObject {
	protected Sprite sprite = null;
	protected String name;
	
	public TiledObject() {
		
	}
	
	public TiledObject(TextureRegion reg,String name) {
		this();
		init(reg,name);
	}
	
	public TiledObject(Sprite s , String name) {
		this();
		init(s,name);
	}
	
	/**
	 * Keeps the given Sprite itself, so outside changes to it show here.
	 */
	public TiledObject init(Sprite s, String name) {
		this.sprite = s;
		this.name  =name;
		return this;
	}
	
	public TiledObject init(TextureRegion reg, String name) {
		this.sprite = new Sprite(reg);
		this.name  =name;
		return this;
	}
	
	public void setTexture(TextureRegion reg) {
		if(sprite == null) sprite = new Sprite();
		sprite.setRegion(reg);
	}
	
	public void setSprite(Sprite sp) {
		sprite = sp;
	}
	
	/**
	 * Takes floats, unlike TiledCell.setSize, though getSize truncates them to int.
	 */
	public void setSize(float w, float h) {
		if(sprite == null) sprite = new Sprite();
		sprite.setSize(w, h);
	}
	
	public void setRotation(float angle) {
		if(sprite == null) sprite = new Sprite();
		sprite.setRotation(angle);
	}
	
	public void setColor(Color color) {
		if(sprite == null) sprite = new Sprite();
		sprite.setColor(color);
	}
	
	public Dimension getSize() {
		if(sprite == null) return null;
		return new Dimension((int)sprite.getWidth(), (int) sprite.getHeight());
	}
	
	public Texture getTexture() {
		return sprite.getTexture();
	}
	
	public float getRotation() {
		if(sprite == null) return 0;
		return sprite.getRotation();
	}
	
	public Color getColor() {
		if(sprite == null) return null;
		return sprite.getColor();
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setX(float x) {sprite.setX(x);}
	
	public void setY(float y) {sprite.setY(y);}
	
	public float getX() {
		return sprite.getX();
	}
	
	public float getY() {
		return sprite.getY();
	}
	
	/**
	 * Relative move built from getX and setX, e.g. x 10 with dx -4 gives 6.
	 */
	public void plusX(float dx) {
		setX(getX()+dx);
	}
	
	public void plusY(float dy) {
		setY(getY()+dy);
	}
	
	public void draw(WCamera camera) {
		sprite.draw(camera.getBatch());
	}
}
