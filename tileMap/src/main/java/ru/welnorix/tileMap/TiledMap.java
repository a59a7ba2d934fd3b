/*
 * Describes a grid of square cells measured in pixels and owns an ordered list of layers, drawn in
 * creation order so later layers cover earlier ones. Before drawing, the camera is clamped into
 * the map's pixel bounds.
 */
package ru.welnorix.tileMap;

import java.util.ArrayList;

import ru.welnorix.WCamera;

public class TiledMap {
	protected int sizeCell;
	protected ArrayList<TiledLayer> layers;

	protected int numWidthCell;
	protected int numHeightCell;

	public TiledMap(int sizeCell, int numCellWidth, int numCellHeight) {
		this.sizeCell = sizeCell;
		layers = new ArrayList<TiledLayer>();
		numWidthCell = numCellWidth;
		numHeightCell = numCellHeight;
	}

	public void draw(WCamera camera) {
		processinExitBorder(camera);
		layers.stream().forEach(layer -> {
			layer.draw(camera);
		});
	}

	/**
	 * The far-edge checks run last, so a map smaller than the view leaves a negative coordinate:
	 * map width 200 with view 320 sets x to -120.
	 */
	public void processinExitBorder(WCamera camera) {
		if (camera.getX() < 0)
			camera.setX(0);
		if (camera.getY() < 0)
			camera.setY(0);
		if (camera.getX() + camera.getWidth() > getWidth())
			camera.setX(getWidth() - camera.getWidth());
		if (camera.getY() + camera.getHeight() > getHeight())
			camera.setY(getHeight() - camera.getHeight());

	}

	/**
	 * Pixel width, e.g. 40 cells of 32 pixels gives 1280.
	 */
	public int getWidth() {
		return getWidthNumCell() * getSizeCell();
	}

	public int getHeight() {
		return getHeightNumCell() * getSizeCell();
	}

	public TiledLayer newLayer(String name) {
		TiledLayer lay = new TiledLayer(this, name);
		layers.add(lay);
		return lay;
	}

	public int getSizeCell() {
		return sizeCell;
	}

	public int getWidthNumCell() {
		return numWidthCell;
	}

	public int getHeightNumCell() {
		return numHeightCell;
	}
}
