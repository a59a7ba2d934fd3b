/*
 * Drives the whole game in a real window through Play: each test skips the logo, then swaps in
 * mocked key states and renders frames. The tests check the built map, driving and collisions, the
 * Q tint, the FPS text and resizing. Positions follow from 20-unit cells (2000 over 100 columns)
 * with rows counting upward, and from the tank starting at (100, 1900), which is column 5, row 95.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.ScreenUtils;

import org.junit.Test;

import ru.welnorix.tileMap.TiledCell;
import ru.welnorix.tileMap.TiledLayer;

public class GameScreenTest {

    /**
     * One frame with any key held moves the game from the logo to the game screen; pressing
     * nothing afterwards drops that key, so later frames see only what a test presses next.
     */
    private static GameScreen skipLogo(TankGame game) {
        Play.press(Input.Keys.ANY_KEY);
        game.render();
        Play.press();
        return (GameScreen) game.getScreen();
    }

    /**
     * Scans every column for the first cell with this id and returns that very cell, or null if
     * none has it; the tests place it again elsewhere, so one cell object then sits at two places.
     */
    private static TiledCell wallWithId(TiledLayer wall, int id) {
        for (TiledCell[] column : wall.cells) {
            for (TiledCell cell : column) {
                if (cell != null && cell.id == id) {
                    return cell;
                }
            }
        }
        return null;
    }

    @Test
    public void buildsTheMapAndTheViewFollowsTheTankInsideIt() {
        Play.run(game -> {
            GameScreen screen = skipLogo(game);
            assertEquals(2000, screen.map.getWidth());
            assertEquals(2000, screen.map.getHeight());
            TiledLayer wall = screen.player.body.wallLayer;
            // Rows 0 to 89 are filled at random and row 90 almost wholly, while rows 91 to 99 are
            // empty except column 5 in rows 91 to 93.
            int random = 0;
            int row90 = 0;
            for (int i = 0; i < 100; i++) {
                for (int j = 0; j < 90; j++) {
                    random += wall.getCell(i, j) == null ? 0 : 1;
                }
                row90 += wall.getCell(i, 90) == null ? 0 : 1;
                for (int j = 91; j < 100; j++) {
                    assertEquals(i == 5 && j < 94, wall.getCell(i, j) != null);
                }
            }
            // The random rows hold 9000 cells, so 2300 to 3100 walls is roughly a quarter to a
            // third of them.
            assertTrue(random > 2300 && random < 3100);
            assertTrue(row90 > 70);

            // The tank starts at (100, 1900), so the view stops at the map's left and top edges.
            game.render();
            assertEquals(0, screen.camera.getX(), 0);
            assertEquals(2000, screen.camera.getY() + screen.camera.getHeight(), 0);
            screen.player.body.setX(1000);
            screen.player.body.setY(1000);
            game.render();
            // Away from the edges the view's centre sits on the tank's x and y.
            assertEquals(new Vector3(1000, 1000, 0), screen.camera.position);
        });
    }

    @Test
    public void wsadDriveTheTankAndWallsAndEdgesStopIt() {
        Play.run(game -> {
            Player player = skipLogo(game).player;
            Play.press(Input.Keys.W);
            // At 2 units a frame, 10 frames of W carry the tank from 100 to 120 and 5 of S bring
            // it back to 110; A then turns it one way and D the other.
            Play.frames(game, 10);
            assertEquals(120, player.body.getX(), 0);
            Play.press(Input.Keys.S);
            Play.frames(game, 5);
            assertEquals(110, player.body.getX(), 0);
            Play.press(Input.Keys.A);
            Play.frames(game, 2);
            assertEquals(9, player.body.getRotation(), 0);
            Play.press(Input.Keys.D);
            Play.frames(game, 1);
            assertEquals(4, player.body.getRotation(), 0);

            // Facing straight up, 60 frames would carry it past the map's top edge at 2000, which
            // holds it at 1980.
            player.angle = (float) Math.PI / 2;
            Play.press(Input.Keys.W);
            Play.frames(game, 60);
            assertEquals(1980, player.body.getY(), 0);

            TiledLayer wall = player.body.wallLayer;
            TiledCell stone = wallWithId(wall, 12);
            // Column 10 starts at x 200 in row 99, the tank's row after the climb; an id-12 wall
            // stops it at 184 and stays in place.
            wall.setCell(stone, 10, 99);
            player.angle = 0;
            Play.frames(game, 60);
            assertEquals(184, player.body.getX(), 0);
            assertSame(stone, wall.getCell(10, 99));
        });
    }

    @Test
    public void wallsWithIdAbove12BreakOnContact() {
        Play.run(game -> {
            Player player = skipLogo(game).player;
            // Column 8 begins at x 160 in row 95, straight ahead of the tank's start.
            player.body.wallLayer.setCell(wallWithId(player.body.wallLayer, 13), 8, 95);
            Play.press(Input.Keys.W);
            Play.frames(game, 40);
            assertNull(player.body.wallLayer.getCell(8, 95));
            // Pushed back once to 144 as it broke the wall, then on through its place.
            assertEquals(178, player.body.getX(), 0);
        });
    }

    @Test
    public void qTintsTheTankMaroon() {
        Play.run(game -> {
            GameScreen screen = skipLogo(game);
            Play.press(Input.Keys.Q);
            game.render();
            assertEquals(Color.MAROON, screen.player.body.getColor());
        });
    }

    @Test
    public void theFpsStaysAtTheTopLeftWhileTheViewScrolls() {
        Play.run(game -> {
            GameScreen screen = skipLogo(game);
            screen.player.body.setX(1000);
            Play.frames(game, 2);
            // The text is white; the placeholder textures are not.
            byte[] p = ScreenUtils.getFrameBufferPixels(0, 460, 100, 20, false);
            int white = 0;
            for (int i = 0; i < p.length; i += 4) {
                // Each pixel is four bytes, RGBA; the three colour bytes ANDed give 255 only when
                // all are 255, that is, white.
                white += (p[i] & p[i + 1] & p[i + 2] & 255) == 255 ? 1 : 0;
            }
            assertTrue(white > 0);
        });
    }

    @Test
    public void resizeSetsTheGameView() {
        Play.run(game -> {
            GameScreen screen = skipLogo(game);
            // The game passes the new size on to its current screen.
            game.resize(800, 300);
            assertEquals(800, screen.camera.getWidth(), 0);
            assertEquals(300, screen.camera.getHeight(), 0);
            // The FPS view follows, so the text stays at the window's top left.
            assertEquals(300, screen.displayGame.cam.getHeight(), 0);
        });
    }
}
