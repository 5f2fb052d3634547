/*
 * Defines a flame particle for UI screens that uses the vanilla flame texture. The constructor
 * sets its colour, gravity and a random launch direction. Each tick, the particle shrinks as its
 * lifetime runs out.
 */
package it.hurts.shatterbyte.immersiveui.client.particle;

import it.hurts.shatterbyte.immersiveui.util.VectorUtils;
import it.hurts.shatterbyte.shatterlib.client.particle.ExtendedUIParticle;
import it.hurts.shatterbyte.shatterlib.client.particle.UIParticle;
import it.hurts.shatterbyte.shatterlib.util.ShatterColor;

import java.util.Random;

import net.minecraft.resources.Identifier;

import org.joml.Vector2f;

public class FlameUIParticle extends ExtendedUIParticle {
    private static final UIParticle.Texture2D TEXTURE = new UIParticle.Texture2D(
            Identifier.withDefaultNamespace("textures/particle/flame.png"),
            8,
            8
    );

    public FlameUIParticle(float xStart, float yStart, int lifeTime) {
        super(
                TEXTURE,
                1f,
                lifeTime,
                xStart, yStart,
                UIParticle.Layer.SCREEN,
                232
        );

        Random rand = new Random();

        getTransform().setSize(new Vector2f(1.25f, 1.25f));
        setColors(ShatterColor.WHITE);
        setGravityDirection(new Vector2f(0, -1));
        setGravity(0.2f);
        // The angle (rand.nextFloat() - 0.5f) * 60 falls between -30 and just under 30, so each
        // flame tilts a different amount away from (0, -1).
        setDirection(VectorUtils.rotate(new Vector2f(0, -1), (rand.nextFloat() - 0.5f) * 60));
        // This call runs after the size and direction are set, so the old values it records
        // include them.
        getTransform().updateOldValues();
    }

    @Override
    public void tick() {
        super.tick();
        float timeRatio = this.getTimeRatio(0);
        // This overwrites the starting 1.25 size. The size is set to 1 minus the ratio from
        // getTimeRatio(0), so a ratio of 0.25 gives 0.75 by 0.75.
        getTransform().setSize(new Vector2f(1f - timeRatio, 1f - timeRatio));
    }
}
