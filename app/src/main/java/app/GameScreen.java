/*
 * Builds a tile map in show() with a fully filled ground layer and a randomly scattered wall
 * layer, then links the map, an object pool and the player into a renderer; show() must run before
 * render(). Each frame clears and updates the world camera, draws the map, lets the player react
 * to input and move the camera, applies the map's border handling, ends the batch, and then draws
 * the FPS overlay.
 */
package app;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import org.lwjgl.opengl.GL11;

import ru.welnorix.WCamera;
import ru.welnorix.tileMap.TiledCell;
import ru.welnorix.tileMap.TiledLayer;
import ru.welnorix.tileMap.TiledMap;
import ru.welnorix.tileMap.obj.PoolTiledObject;
import ru.welnorix.tileMap.physics.TiledRender;

public class GameScreen implements Screen {
    public WCamera camera;
    public Player player;
    public TiledRender renderMap;
    public PoolTiledObject poolObj;
    public TiledMap map;
    public DisplayGame displayGame;

    @Override
    public void show() {
        camera = new WCamera();
        GL11.glClearColor(0, 0, 0.2f, 1);

        map = new TiledMap(20, 100, 100);
        TiledLayer ground = map.newLayer("ground");
        // Splits the ground texture into 20x20 regions; only the top-left one is used, and one
        // cell object is shared by every ground position.
        TextureRegion[][] reg = TextureRegion.split(new Texture(Gdx.files.internal("app/ground.png")), 20, 20);
        TiledCell cell = new TiledCell(0, reg[0][0]);
        for (int i = 0; i < map.getWidthNumCell(); i++) {
            for (int j = 0; j < map.getHeightNumCell(); j++) {
                ground.setCell(cell, i, j);
            }
        }

        TiledLayer wall = map.newLayer("wall");
        //Ячейки стен из первой строки текстуры
        TextureRegion[][] regWall = TextureRegion.split(new Texture(Gdx.files.internal("app/walls.png")), 20, 20);
        TiledCell[] cellWalls = new TiledCell[regWall[0].length];
        for (int i = 0; i < cellWalls.length; i++) {
            cellWalls[i] = new TiledCell(i, regWall[0][i]);
        }

        for (int i = 0; i < map.getWidthNumCell(); i++) {
            // Rows from 0 up to the height count minus 10 get a wall with chance 30 in 101, since
            // random(0, 100) includes both ends; the wall type is chosen uniformly from the first
            // texture row.
            for (int j = 0; j < map.getHeightNumCell() - 10; j++) {
                int id = MathUtils.random(0, cellWalls.length-1);
                if (MathUtils.random(0, 100) < 30) {
                    wall.setCell(cellWalls[id], i, j);
                }
            }
        }

        // Each column gets cell type 0 when random(0, 20) exceeds 2, which is 18 of 21 outcomes,
        // at a row index computed from the width count minus 10.
        for (int i = 0; i < map.getWidthNumCell(); i++) {
            if (MathUtils.random(0, 20) > 2)
                wall.setCell(cellWalls[0], i, map.getWidthNumCell() - 10);
        }

        // The post-increment places four type-0 cells in column 5 at offsets 0, 1, 2 and 3 from
        // that same row.
        int i = 0;
        wall.setCell(cellWalls[0], 5, map.getWidthNumCell() - 10 + i++);
        wall.setCell(cellWalls[0], 5, map.getWidthNumCell() - 10 + i++);
        wall.setCell(cellWalls[0], 5, map.getWidthNumCell() - 10 + i++);

        wall.setCell(cellWalls[0], 5, map.getWidthNumCell() - 10 + i++);

        poolObj = new PoolTiledObject();

        renderMap = new TiledRender(map, camera);
        renderMap.addPoolObj(poolObj);

        player = new Player(this);
        player.init(renderMap, wall, poolObj);

        displayGame = new DisplayGame();

    }

    @Override
    public void render(float delta) {
        camera.clear();
        camera.update();

        camera.getBatch().begin();

        renderMap.render();

        player.render(camera);

        //Обработка при выходе за границы мира
        renderMap.getMap().processinExitBorder(camera);

        camera.getBatch().end();

        // The overlay is drawn only after the world batch has ended, because DisplayGame begins a
        // batch on its own camera.
        displayGame.render();
    }

    @Override
    public void resize(int width, int height) {
        camera.setToOrtho(false, width, height);
        displayGame.cam.setToOrtho(false, width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {

    }

}
