/*
 * Tests a tile layer's cell lookup, which columns it draws for a camera and how a sheet is cut
 * into cells; the drawing test tells drawn cells apart by where draw leaves their sprites.
 */
package ru.welnorix.tileMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.awt.Point;

import org.junit.Test;

import ru.welnorix.Gl;
import ru.welnorix.WCamera;

public class TiledLayerTest {

	@Test
	public void getsCellsAndNullOutsideTheLayer() {
		// Four columns by three rows, so (3, 2) is the last cell; column 4, row 3 and column -1
		// lie outside and give null.
		TiledLayer layer = new TiledMap(32, 4, 3).newLayer("wall");
		TiledCell cell = new TiledCell(1, new Sprite());
		layer.setCell(cell, 3, 2);
		assertSame(cell, layer.getCell(3, 2));
		assertNull(layer.getCell(2, 2));
		assertNull(layer.getCell(4, 2));
		assertNull(layer.getCell(3, 3));
		assertNull(layer.getCell(-1, 0));
	}

	@Test
	public void drawsOnlyTheCellsNearTheView() {
		Gl.run(() -> {
			TiledMap map = new TiledMap(32, 40, 40);
			TiledLayer layer = map.newLayer("ground");
			TextureRegion tile = new TextureRegion(new Texture(new Pixmap(32, 32, Pixmap.Format.RGBA8888)));
			TiledCell[] cells = new TiledCell[40];
			for (int i : new int[] { 0, 1, 15, 16, 39 }) {
				cells[i] = new TiledCell(i, tile);
				// (-1, -1) marks a cell that draw never reached; a drawn cell moves to its column
				// and row times 32.
				cells[i].setPosition(-1, -1);
				layer.setCell(cells[i], i, 5);
			}
			WCamera cam = new WCamera();
			cam.setToOrtho(false, 320, 240);
			// The 320-wide view from x 100 covers columns 3 to 13, and draw reaches columns 1 to
			// 15 but not 0 or 16.
			cam.setX(100);
			cam.setY(100);
			cam.getBatch().begin();
			layer.draw(cam);
			// Near the right edge the range is cut at the map's last column.
			cam.setX(1200);
			layer.draw(cam);
			cam.getBatch().end();

			Point undrawn = new Point(-1, -1);
			assertEquals(undrawn, cells[0].getPosition());
			assertEquals(new Point(32, 160), cells[1].getPosition());
			assertEquals(new Point(480, 160), cells[15].getPosition());
			assertEquals(undrawn, cells[16].getPosition());
			assertEquals(new Point(1248, 160), cells[39].getPosition());
		});
	}

	@Test
	public void cutsASheetIntoCellsWhoseIdIsTheirIndex() {
		Gl.run(() -> {
			Texture sheet = new Texture(new Pixmap(96, 64, Pixmap.Format.RGBA8888));
			// A 96 x 64 sheet holds 3 x 2 tiles of 32, so six cells.
			TiledCell[] cells = TiledLayer.initCellTexture(sheet, 32, 32);
			assertEquals(6, cells.length);
			for (int i = 0; i < cells.length; i++) {
				assertEquals(i, cells[i].id);
			}
		});
	}
}
