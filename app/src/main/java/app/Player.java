/*
 * Creates the player's physics body from the tank texture, sizes it to one cell, places it on the
 * map, adds it to the object pool and installs a wall-collision handler. Each frame, W and S move
 * along the current heading, A and D turn it, Q tints the body, and the camera is then moved to
 * the body's position.
 */
package app;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import ru.welnorix.WCamera;
import ru.welnorix.tileMap.TiledCell;
import ru.welnorix.tileMap.TiledLayer;
import ru.welnorix.tileMap.obj.PoolTiledObject;
import ru.welnorix.tileMap.physics.PhysicsObject;
import ru.welnorix.tileMap.physics.TiledRender;

public class Player {

    public float angle;
    int speed;
    public PhysicsObject body;
    GameScreen game;

    public Player(GameScreen game){
        this.game = game;
        angle = 0f;
        speed = 2;
    }

    public void init(TiledRender renderer, TiledLayer wall, PoolTiledObject poolObj) {
        body = new PhysicsObject();
        TextureRegion reg = new TextureRegion(new Texture(Gdx.files.internal("app/tank.png")));
        body.init(reg, "player");
        body.initPhysics(wall, renderer);
        body.setX(renderer.getMap().getSizeCell() * 5);
        // x is 5 cells and y is the width cell count minus 5 cells, both multiplied by the cell
        // size.
        body.setY((renderer.getMap().getWidthNumCell() - 5) * renderer.getMap().getSizeCell());
        float sizeSoom = 1;
        body.setSize(renderer.getMap().getSizeCell()*sizeSoom,renderer.getMap().getSizeCell()*sizeSoom);

        poolObj.add(body);

        //Добавляем обработчик при столкновении с обьектом группы wall
        body.collisionWall = new PhysicsObject.CollisionWall() {
            @Override
            public void collision(TiledCell cell, int xID, int yID) {
                // Walls whose cell id is above 12 are removed on contact by clearing that layer
                // position; walls with lower ids stay in place.
                if (cell.id > 12)
                    wall.setCell(null, xID, yID);
            }
        };
    }

    public void render(WCamera camera) {
        input(camera);
    }

    private void input(WCamera camera) {
        if (Gdx.input.isKeyPressed(Input.Keys.W)) {
            // The angle is kept in radians and converted for cosDeg and sinDeg. Each axis is
            // rounded separately, so at angle 0 the move is (2, 0), but at 45 degrees 2*0.707
            // rounds to 1 on each axis, giving (1, 1).
            float an = (float) Math.toDegrees(angle);
            int dx = Math.round(speed * MathUtils.cosDeg(an));
            int dy = Math.round(speed * MathUtils.sinDeg(an));
            body.move(dx, dy);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.S)) {
            float an = (float) Math.toDegrees(angle);
            int dx = Math.round(speed * MathUtils.cosDeg(an));
            int dy = Math.round(speed * MathUtils.sinDeg(an));
            body.move(-dx,-dy);
        }

        if (Gdx.input.isKeyPressed(Input.Keys.A)) {
            // Each frame with A held turns the heading by 0.08 rad, about 4.6 degrees; the body's
            // rotation gets that angle truncated to whole degrees.
            angle += 0.08f;
            int an = (int) (Math.toDegrees(angle));
            body.setRotation(an);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.D)) {
            angle -= 0.08f;
            int an = (int) (Math.toDegrees(angle));
            body.setRotation(an);
        }

        if (Gdx.input.isKeyJustPressed(Input.Keys.Q)) {
            body.setColor(Color.MAROON);
        }

        camera.position.set(body.getX(), body.getY(), 0);
    }
}
