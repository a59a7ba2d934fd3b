/*
 * Wraps a libGDX Sprite with an integer id so a tile can be placed, sized, rotated, tinted and
 * drawn through a WCamera's batch. TiledLayer.draw sets position and size just before each draw,
 * so any values set here beforehand are overwritten.
 */
package ru.welnorix.tileMap;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.awt.Dimension;
import java.awt.Point;

import ru.welnorix.WCamera;

public class TiledCell {
	protected Sprite sprite;
	public int id;

	public TiledCell(int id, Sprite sprite) {
		this.id = id;
		this.sprite = sprite;
	}

	/**
	 * Wraps the region in a new Sprite, so position, size and color are held per cell.
	 */
	public TiledCell(int id, TextureRegion reg) {
		this.id = id;
		this.sprite = new Sprite(reg);
	}

	public void setTexture(TextureRegion r) {
		sprite.setRegion(r);
	}

	public void setSprite(Sprite s) {
		sprite = s;
	}

	public void setSize(int w, int h) {
		sprite.setSize(w, h);
	}

	public void setPosition(int x, int y) {
		sprite.setPosition(x, y);
	}

	public void setRotation(float angle) {
		sprite.setRotation(angle);
	}
	
	public void setColor(Color color) {
		sprite.setColor(color);
	}

	/**
	 * Coordinates are truncated to int, so fractional sprite positions are lost.
	 */
	public Point getPosition() {
		return new Point((int) sprite.getX(), (int) sprite.getY());
	}

	public Dimension getSize() {
		return new Dimension((int) sprite.getWidth(), (int) sprite.getHeight());
	}
	
	public float getRotation() {
		return sprite.getRotation();
	}
	
	public Color getColor() {
		return sprite.getColor();
	}

	public void draw(WCamera camera) {
		sprite.draw(camera.getBatch());
	}
}
