// Stand-in: Minecraft's entity renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    /**
     * Draws nothing, unlike Minecraft, which renders name tags.
     */
    public void render(T entity, float partialTick, PoseStack poseStack) {}
}
