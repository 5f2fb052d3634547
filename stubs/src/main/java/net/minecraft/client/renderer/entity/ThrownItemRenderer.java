// Stand-in: Minecraft's thrown item renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

/**
 * Draws no item, as render stays the empty base one.
 */
public class ThrownItemRenderer<T extends Entity> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }
}
