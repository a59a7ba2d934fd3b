/*
 * Adds tile-based movement to a TiledObject; initPhysics must supply the wall layer and the
 * TiledRender whose map gives bounds and cell size before move is called. move applies the
 * vertical step, then the horizontal one, each followed by clamping to the map edges and pushing
 * out of any non-null wall cell. Optional callbacks report border and wall contacts.
 */
package ru.welnorix.tileMap.physics;

import ru.welnorix.tileMap.TiledCell;
import ru.welnorix.tileMap.TiledLayer;
import ru.welnorix.tileMap.obj.TiledObject;

public class PhysicsObject extends TiledObject {
	public CollisionBorder collisionBorder = null;
	public CollisionWall collisionWall = null;

	public TiledLayer wallLayer;
	protected TiledRender render;

	public void initPhysics(TiledLayer wall, TiledRender ren) {
		this.wallLayer = wall;
		this.render = ren;
	}

	/**
	 * Resolving each axis separately lets collison use that axis's step sign to pick the side to
	 * push out from.
	 */
	public void move(int dx, int dy) {
		plusY(dy);
		collisionBorder();
		collison(dy, 1);
		plusX(dx);
		collisionBorder();
		collison(dx, 0);
	}

	public void collisionBorder() {
		// Saved first so the border callback fires only when clamping actually moved the object.
		float x = getX(), y = getY();
		if (getX() < 0)
			setX(0);
		if (getY() < 0)
			setY(0);
		if (getX() + getSize().width > render.getMap().getWidth())
			setX(render.getMap().getWidth() - getSize().width);
		if (getY() + getSize().height > render.getMap().getHeight())
			setY(render.getMap().getHeight() - getSize().height);
		if (collisionBorder != null && (x != getX() || y != getY()))
			collisionBorder.collision(this);
	}

	// dir: 0 - horizontal, 1 - vertical; pushes the object out of wall cells it overlaps
	private void collison(int speed, int dir) {
		int sizeCell = getSizeCell();
		// A two-pixel inset shrinks the tested box so merely touching a wall edge is not an
		// overlap. E.g. cell 32, x 30, width 32: ix = 1, iw = 58/32 = 1.81, so only column 1 is
		// tested.
		int inter = 2;
		int ix = (int) ((getX() + inter) / sizeCell);
		int iy = (int) ((getY() + inter) / sizeCell);
		float iw = (getX() + getSize().width - inter * 2) / sizeCell;
		float ih = (getY() + getSize().height - inter * 2) / sizeCell;

		// getCell returns null outside the grid, so out-of-range indices are skipped rather than
		// throwing.
		for (int i = ix; i < iw; i++) {
			for (int j = iy; j < ih; j++) {
				if (wallLayer.getCell(i, j) != null) {
					if (speed > 0 && dir == 0)
						setX(i * sizeCell - getSize().width + inter * 2);
					if (speed < 0 && dir == 0)
						setX(i * sizeCell + sizeCell - inter);

					if (speed > 0 && dir == 1)
						setY(j * sizeCell - getSize().height + inter * 2);
					if (speed < 0 && dir == 1)
						setY(j * sizeCell + sizeCell - inter);
					// Fires once per overlapped wall cell, so it can run several times in one
					// step.
					if (collisionWall != null)
						collisionWall.collision(wallLayer.getCell(i, j), i, j);
				}
			}
		}
	}

	private int getSizeCell() {
		return render.getMap().getSizeCell();
	}

	public interface CollisionBorder {
		public void collision(PhysicsObject ob);
	}

	public interface CollisionWall {
		public void collision(TiledCell wall, int xi, int yi);
	}
}
