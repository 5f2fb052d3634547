/*
 * An extended particle that always draws the shatterlib galactic texture at 8 by 8 pixels; every
 * other setting comes from the caller.
 */
package it.hurts.shatterbyte.shatterlib.client.particle;

import net.minecraft.resources.Identifier;

public class GalacticUIParticle extends ExtendedUIParticle {
    public GalacticUIParticle(float maxSpeed, int lifetime, float xStart, float yStart, Layer layer, float zOffset) {
        super(new Texture2D(Identifier.parse("shatterlib:textures/particle/galactic.png"), 8, 8), maxSpeed, lifetime, xStart, yStart, layer, zOffset);
    }
}
