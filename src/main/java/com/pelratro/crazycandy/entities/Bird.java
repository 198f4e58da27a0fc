package com.pelratro.crazycandy.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.pelratro.crazycandy.core.Assets;
import com.pelratro.crazycandy.core.GameConstants;
import com.pelratro.crazycandy.screen.AbstractScreen;

/**
 * A worm obstacle that the player has to avoid.
 */
public final class Bird extends AbstractScreen {


    /** the width and height of the screen area  **/
    private float width;
    private float height;
    /** the position of the worm **/
    private Vector2 position;
    /** bounds of the worm for collision detection **/
    private Rectangle bounds;
    /** whether this worm is active or not **/
    private boolean active = true;

    /** since the worm sprite is animated, we need to know the accumulated state time for animation **/
    private float stateTime;

    /** Places the worm horizontally centred, just above the ground.
     */
    public Bird(final float w, final float h) {

        width = w;
        height = h;
        // x centres the sprite: a width of 480 gives (480 - 106) / 2 = 187. y is the ground offset.
        position = new Vector2((width - GameConstants.wormWidth)/2,GameConstants.groundOffset);
        System.out.println("widthx:" + width + "heighty"+height);
        bounds = new Rectangle();

    }


    /** This method is called once per frame
     *
     * It advances the animation and updates the bounds of the worm.
     */
    public final void update() {

        // Fixed 1/60 step, so animation speed follows the update rate, not real time.
        stateTime += 1f / 60f;

        // updating the bound of the worm according to its position and size
        bounds.set(position.x, position.y, GameConstants.wormWidth,GameConstants.wormHeight);
    }

    /**
     * The method checks if the supplied player collides against the bounds of the worm
     *
     * @param p
     * @return true if intersection
     */
    public final boolean collidesWith(final Player p) {

        // No collision is reported unless the worm's y is below the player's y plus its origin y.
        if(position.y < p.getY()+p.getOriginY()){
            return Intersector.overlaps(p.getBounds(),bounds);
        }else {
            return false;
        }
    }

    public void setActive(final boolean a) {
        active = a;
    }

    public boolean isActive() {
        return this.active;
    }

    public final void render(final SpriteBatch batch) {
        // Opens and closes the batch itself; calling this while the batch is already begun throws
        // in libGDX.
        batch.begin();


        batch.draw(Assets.wormAnimation.getKeyFrame(stateTime), position.x,position.y, GameConstants.wormWidth,GameConstants.wormHeight);

        batch.end();


    }
}
