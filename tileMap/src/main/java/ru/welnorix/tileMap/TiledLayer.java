/*
 * Holds one grid of TiledCell references, indexed [x][y] and sized from the owning map's cell
 * counts, and draws only the cells near the camera. Empty slots stay null and are skipped.
 * initCellTexture cuts a tileset texture into numbered cells that can then be placed with setCell.
 */
package ru.welnorix.tileMap;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import ru.welnorix.WCamera;

public class TiledLayer {
	protected final TiledMap map;
	public TiledCell[][] cells;
	protected String name;

	public TiledLayer(TiledMap map, String name) {
		this.map = map;
		this.name = name;
		cells = new TiledCell[map.getWidthNumCell()][map.getHeightNumCell()];
	}

	public void draw(WCamera cam) {
		// Visible range in cell units, with a margin of two cells before the camera and five extra
		// in span. E.g. cell size 32, camera x 100, width 320: xi = 3 - 2 = 1, wi = 10 + 5 = 15.
		int xi = (int) (cam.getX() / map.getSizeCell()) - 2;
		int yi = (int) (cam.getY() / map.getSizeCell()) - 2;
		int wi = (int) (cam.getWidth() / map.getSizeCell()) + 5;
		int hi = (int) (cam.getHeight() / map.getSizeCell()) + 5;
		if (xi < 0)
			xi = 0;
		if (yi < 0)
			yi = 0;
		// Clamp so the loop never indexes past the grid; with xi 1, wi 15 and 12 columns, wi
		// becomes 11.
		if (xi + wi > map.getWidthNumCell()) {
			wi = map.getWidthNumCell() - xi;
		}
		if (yi + hi > map.getHeightNumCell()) {
			hi = map.getHeightNumCell() - yi;
		}
		for (int i = xi; i < xi + wi; i++) {
			for (int j = yi; j < yi + hi; j++) {
				if (cells[i][j] != null) {
					// Position and size come from the grid index at draw time, so one TiledCell
					// object placed in several slots draws at each of them.
					cells[i][j].setPosition(i * map.getSizeCell(), j * map.getSizeCell());
					cells[i][j].setSize(map.getSizeCell(), map.getSizeCell());
					cells[i][j].draw(cam);
				}
			}
		}
	}

	/**
	 * Returns null both for empty slots and for out-of-range indices.
	 */
	public TiledCell getCell(int x, int y) {
		if (x < 0 || y < 0 || x >= cells.length || y >= cells[x].length)
			return null;
		return cells[x][y];
	}

	/**
	 * No bounds check here, unlike getCell; out-of-range indices throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setCell(TiledCell c, int x, int y) {
		cells[x][y] = c;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * split returns [row][column]. Tiles are flattened row by row: index = row * columns + column,
	 * and each cell's id is its index.
	 */
	public static TiledCell[] initCellTexture(Texture tex, int wC, int hC) {
		TextureRegion[][] reg = TextureRegion.split(tex, wC, hC);
		TiledCell[] cells = new TiledCell[reg.length * reg[0].length];
		for (int i = 0; i < reg.length; i++) {
			for (int j = 0; j < reg[i].length; j++) {
				cells[i * reg[i].length + j] = new TiledCell(i * reg[i].length + j, reg[i][j]);
			}
		}
		return cells;
	}
}
