package it.hurts.shatterbyte.shatterlib.client.particle;

import lombok.Setter;

import org.joml.Matrix2f;
import org.joml.Vector2f;

// Each tick its direction turns by the angular velocity (degrees), friction slows it and gravity pulls it.
public class ExtendedUIParticle extends UIParticle {
    @Setter
    private float gravity, friction, angularVelocity, rollVelocity;
    @Setter
    private Vector2f gravityDirection = new Vector2f(0f, 1f);
    private final float maxSpeed;
    private float speed;
    private Vector2f direction = new Vector2f(0f, 1f);

    public ExtendedUIParticle(Texture2D texture, float maxSpeed, int lifetime, float xStart, float yStart, Layer layer, float zOffset) {
        super(texture, lifetime, xStart, yStart, layer, zOffset);
        this.maxSpeed = speed = maxSpeed;
    }

    public void setSpeed(float speed) { this.speed = Math.min(speed, maxSpeed); }
    public void setDirection(Vector2f direction) { this.direction = direction.normalize(); }
    public void setDirection(float x, float y) { setDirection(new Vector2f(x, y)); }

    @Override
    public void tick() {
        super.tick();
        Vector2f velocity = new Matrix2f().rotation((float) Math.toRadians(angularVelocity)).transform(direction, new Vector2f())
                .mul(speed * (1f - friction))
                .fma(gravity, gravityDirection);
        speed = Math.min(velocity.length(), maxSpeed);
        if (speed > 0f) direction = velocity.normalize();
        getTransform().position.fma(speed, direction);
        getTransform().roll += rollVelocity;
    }
}
