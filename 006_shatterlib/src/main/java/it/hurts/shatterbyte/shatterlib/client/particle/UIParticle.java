package it.hurts.shatterbyte.shatterlib.client.particle;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import it.hurts.shatterbyte.shatterlib.util.ShatterColor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/**
 * A textured particle drawn on a screen. It lives from instantiate() until its lifetime runs out
 * or its screen is no longer open.
 */
public class UIParticle {
    public static final RenderPipeline PIPELINE = new RenderPipeline(Identifier.fromNamespaceAndPath("shatterlib", "pipeline/ui_particle"));
    public static final RenderPipeline ADDITIVE_PIPELINE = new RenderPipeline(Identifier.fromNamespaceAndPath("shatterlib", "pipeline/ui_particle_additive"));

    private static final List<UIParticle> PARTICLES = new ArrayList<>();

    private final Texture2D texture;
    private final Layer layer;
    private final float zOffset;
    private final int lifetime;
    private int age;
    @Getter
    private final Transform transform;
    @Setter
    private Screen screen = Minecraft.getInstance().screen;
    @Setter
    private RenderPipeline renderPipeline = PIPELINE;
    private ShatterColor[] colors = {ShatterColor.WHITE};

    public UIParticle(Texture2D texture, int lifetime, float xStart, float yStart, Layer layer, float zOffset) {
        this.texture = texture;
        this.lifetime = lifetime;
        this.layer = layer;
        this.zOffset = zOffset;
        this.transform = new Transform(new Vector2f(xStart, yStart));
    }

    // Blended evenly over the particle's life, first to last.
    public void setColors(ShatterColor... colors) {
        this.colors = colors;
    }

    public void instantiate() {
        PARTICLES.add(this);
    }

    public void tick() {
        transform.updateOldValues();
        age++;
    }

    // The share of its life gone, 0 to 1.
    public float getTimeRatio(float partialTick) {
        return Math.min(1f, (age + partialTick) / lifetime);
    }

    public ShatterColor getColor(float partialTick) {
        if (colors.length == 1) return colors[0];
        float position = getTimeRatio(partialTick) * (colors.length - 1);
        int index = Math.min((int) position, colors.length - 2);
        return colors[index].lerp(colors[index + 1], position - index);
    }

    // Drawn centred on its position, between last tick's transform and this one's.
    public void render(GuiGraphics guiGraphics, float partialTick) {
        Vector2f position = transform.oldPosition.lerp(transform.position, partialTick, new Vector2f());
        Vector2f size = transform.oldSize.lerp(transform.size, partialTick, new Vector2f());
        float roll = transform.oldRoll + (transform.roll - transform.oldRoll) * partialTick;
        Matrix3x2fStack pose = guiGraphics.pose();
        pose.pushMatrix();
        pose.translate(position).rotate((float) Math.toRadians(roll)).scale(size);
        int width = texture.width(), height = texture.height();
        guiGraphics.blit(renderPipeline, texture.location(), -width / 2, -height / 2, 0, 0, width, height, width, height, getColor(partialTick).argb());
        pose.popMatrix();
    }

    // Each client tick: particles of a screen that is no longer open end, the rest move and end
    // when their lifetime runs out.
    public static void tickParticles() {
        Screen open = Minecraft.getInstance().screen;
        PARTICLES.removeIf(particle -> particle.screen != open);
        List.copyOf(PARTICLES).forEach(UIParticle::tick);
        PARTICLES.removeIf(particle -> particle.age >= particle.lifetime);
    }

    // After a screen renders: its particles, lowest z offset first.
    public static void renderParticles(Screen screen, GuiGraphics guiGraphics, float partialTick) {
        PARTICLES.stream()
                .filter(particle -> particle.screen == screen && particle.layer == Layer.SCREEN)
                .sorted(Comparator.comparingDouble(particle -> particle.zOffset))
                .forEach(particle -> particle.render(guiGraphics, partialTick));
    }

    public record Texture2D(Identifier location, int width, int height) {}

    public enum Layer {
        SCREEN
    }

    // Position, size and roll (degrees), with last tick's values for interpolation.
    public static class Transform {
        Vector2f position;
        @Setter
        Vector2f size = new Vector2f(1f, 1f);
        float roll;
        Vector2f oldPosition;
        Vector2f oldSize;
        float oldRoll;

        Transform(Vector2f position) {
            this.position = position;
            updateOldValues();
        }

        public void updateOldValues() {
            oldPosition = new Vector2f(position);
            oldSize = new Vector2f(size);
            oldRoll = roll;
        }
    }
}
