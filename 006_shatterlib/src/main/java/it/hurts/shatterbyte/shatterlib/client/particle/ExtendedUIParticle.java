package it.hurts.shatterbyte.shatterlib.client.particle;

import lombok.Setter;

import org.joml.Vector2f;

/**
 * A UI particle that moves: each tick its direction turns by the angular velocity (degrees),
 * friction slows it, gravity pulls it and its speed stays at most the max speed.
 */
@Setter
public class ExtendedUIParticle extends UIParticle {
    private float gravity = 0.05f;
    private float friction = 0.05f;
    private float angularVelocity;
    private float rollVelocity;
    @Setter(lombok.AccessLevel.NONE)
    private final float maxSpeed;
    @Setter(lombok.AccessLevel.NONE)
    private float speed;
    @Setter(lombok.AccessLevel.NONE)
    private Vector2f direction = new Vector2f(0f, 1f);
    @Setter(lombok.AccessLevel.NONE)
    private Vector2f gravityDirection = new Vector2f(0f, 1f);

    public ExtendedUIParticle(Texture2D texture, float maxSpeed, int lifetime, float xStart, float yStart, Layer layer, float zOffset) {
        super(texture, lifetime, xStart, yStart, layer, zOffset);
        this.maxSpeed = maxSpeed;
        this.speed = maxSpeed;
    }

    public void setSpeed(float speed) {
        this.speed = Math.min(speed, maxSpeed);
    }

    public void setDirection(Vector2f direction) {
        this.direction = direction.normalize(new Vector2f());
    }

    public void setDirection(float x, float y) {
        setDirection(new Vector2f(x, y));
    }

    public void setGravityDirection(Vector2f gravityDirection) {
        this.gravityDirection = gravityDirection.normalize(new Vector2f());
    }

    @Override
    public void tick() {
        super.tick();
        double angle = Math.toRadians(angularVelocity);
        float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
        Vector2f velocity = new Vector2f(direction.x * cos - direction.y * sin, direction.x * sin + direction.y * cos)
                .mul(speed * (1f - friction))
                .fma(gravity, gravityDirection);
        speed = Math.min(velocity.length(), maxSpeed);
        if (speed > 0f) direction = velocity.normalize();
        getTransform().position.fma(speed, direction);
        getTransform().roll += rollVelocity;
    }
}
