package it.hurts.shatterbyte.shatterlib.client.particle;

import net.minecraft.resources.Identifier;

public class GalacticUIParticle extends ExtendedUIParticle {
    private static final Texture2D TEXTURE = new Texture2D(Identifier.parse("shatterlib:textures/particle/galactic.png"), 8, 8);

    public GalacticUIParticle(float maxSpeed, int lifetime, float xStart, float yStart, Layer layer, float zOffset) {
        super(TEXTURE, maxSpeed, lifetime, xStart, yStart, layer, zOffset);
    }
}
