// Stand-in: Minecraft's GUI drawing, recording each draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.*;
import net.minecraft.resources.Identifier;
import org.joml.*;

/**
 * Records a copy of the pose, x and colour for each blit instead of drawing, unlike Minecraft;
 * other arguments are dropped.
 */
public class GuiGraphics {
    public record Blit(RenderPipeline pipeline, Matrix3x2f pose, int x, int color) {}

    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    public final List<Blit> blits = new ArrayList<>();

    public Matrix3x2fStack pose() { return pose; }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
        blits.add(new Blit(pipeline, new Matrix3x2f(pose), x, color));
    }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) { blits.add(new Blit(pipeline, new Matrix3x2f(pose), x, -1)); }
}
