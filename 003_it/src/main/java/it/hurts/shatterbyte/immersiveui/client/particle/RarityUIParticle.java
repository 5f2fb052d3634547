/*
 * Defines a spark particle drawn with additive rendering and tinted with a caller-supplied rarity
 * colour. The caller chooses the speed, lifetime, position, direction, spin, layer and depth
 * offset. Each tick, the particle shrinks as its lifetime runs out.
 */
package it.hurts.shatterbyte.immersiveui.client.particle;

import it.hurts.shatterbyte.shatterlib.client.particle.ExtendedUIParticle;
import it.hurts.shatterbyte.shatterlib.client.particle.UIParticle;
import it.hurts.shatterbyte.shatterlib.util.ShatterColor;

import net.minecraft.resources.Identifier;

import org.joml.Vector2f;

public class RarityUIParticle extends ExtendedUIParticle {
    public static final UIParticle.Texture2D TEXTURE = new UIParticle.Texture2D(
            Identifier.fromNamespaceAndPath("immersiveui", "textures/gui/spark.png"),
            8,
            8
    );

    public RarityUIParticle(
            float maxSpeed,
            int lifetime,
            float xStart, float yStart,
            float xDir, float yDir,
            float roll,
            int rarityColor,
            UIParticle.Layer layer,
            float zOffset
    ) {
        super(
                TEXTURE,
                maxSpeed,
                lifetime,
                xStart, yStart,
                layer,
                zOffset
        );

        setRenderPipeline(UIParticle.ADDITIVE_PIPELINE);
        setDirection(xDir, yDir);
        setRollVelocity(roll);
        // Adding 0xFF000000 sets the top byte of the first colour to 0xFF when rarityColor's top
        // byte is zero. The second colour keeps the raw value. For example, 0x00FFAA00 becomes
        // 0xFFFFAA00 and 0x00FFAA00.
        setColors(
                new ShatterColor(0xFF000000 + rarityColor),
                new ShatterColor(rarityColor)
        );
    }

    @Override
    public void tick() {
        super.tick();
        float timeRatio = getTimeRatio(0);
        // The size is 1 minus getTimeRatio(0), so a ratio of 0.5 halves the particle to 0.5 by
        // 0.5.
        getTransform().setSize(new Vector2f(1 - timeRatio, 1 - timeRatio));
    }
}
