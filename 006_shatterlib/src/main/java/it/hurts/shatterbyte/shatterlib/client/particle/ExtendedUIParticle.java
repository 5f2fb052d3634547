/*
 * Adds motion to a screen particle. On every tick, after the base snapshot and ageing, the heading
 * is turned by angularVelocity degrees, the speed is cut by friction and gravity is added along
 * gravityDirection. The result is capped at maxSpeed, then the position moves and rollVelocity is
 * added to roll.
 */
package it.hurts.shatterbyte.shatterlib.client.particle;

import lombok.Setter;

import org.joml.Matrix2f;
import org.joml.Vector2f;

@Setter
public class ExtendedUIParticle extends UIParticle {
    private float gravity, friction, angularVelocity, rollVelocity, speed;
    private Vector2f gravityDirection = new Vector2f(0, 1), direction = new Vector2f(0, 1);
    private final float maxSpeed;

    public ExtendedUIParticle(Texture2D texture, float maxSpeed, int lifetime, float xStart, float yStart, Layer layer, float zOffset) {
        super(texture, lifetime, xStart, yStart, layer, zOffset);
        this.maxSpeed = speed = maxSpeed;
    }

    /**
     * JOML's normalize changes the given vector in place, and that same vector is kept.
     */
    public void setDirection(Vector2f direction) { this.direction = direction.normalize(); }
    public void setDirection(float x, float y) { setDirection(new Vector2f(x, y)); }

    @Override
    public void tick() {
        super.tick();
        var velocity = new Matrix2f().rotation((float) Math.toRadians(angularVelocity)).transform(direction, new Vector2f());
        // Example: heading (1,0), 90 degrees, friction 0.5 and speed 2 give velocity (0,1), so
        // speed becomes 1 along +y.
        velocity.mul(speed * (1 - friction)).fma(gravity, gravityDirection);
        speed = Math.min(velocity.length(), maxSpeed);
        // A zero velocity has no direction, so the previous heading is kept.
        if (speed > 0) direction = velocity.normalize();
        getTransform().position.fma(speed, direction);
        getTransform().roll += rollVelocity;
    }
}
