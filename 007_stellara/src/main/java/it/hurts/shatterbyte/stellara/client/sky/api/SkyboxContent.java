/*
 * A drawable sky element; priority orders drawing, lower first, and alpha fades it.
 */
package it.hurts.shatterbyte.stellara.client.sky.api;

import net.minecraft.resources.Identifier;

public interface SkyboxContent {
    Identifier id();
    int priority();
    void render(SkyboxRenderContext context, float alpha);
}
