/*
 * Screen-space particles kept in one static list. A particle is bound to the screen that is open
 * when it is built, and it joins the list on instantiate. tickParticles, run once per client tick,
 * ages every particle and drops those past their lifetime or whose screen is no longer open.
 * renderParticles draws the given screen's particles in zOffset order, blending each transform
 * between its tick-start snapshot and its current values by partialTick.
 */
package it.hurts.shatterbyte.shatterlib.client.particle;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import it.hurts.shatterbyte.shatterlib.util.ShatterColor;

import java.util.*;

import lombok.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;

import org.joml.Vector2f;

public class UIParticle {
    public static final RenderPipeline PIPELINE = new RenderPipeline(Identifier.parse("shatterlib:pipeline/ui_particle"));
    public static final RenderPipeline ADDITIVE_PIPELINE = new RenderPipeline(Identifier.parse("shatterlib:pipeline/ui_particle_additive"));
    /**
     * Shared by all particles and used by both the client tick hook and the screen render hook.
     */
    private static final List<UIParticle> PARTICLES = new ArrayList<>();

    private final Texture2D texture;
    private final float zOffset;
    private final int lifetime;
    private int age;
    @Getter
    private final Transform transform = new Transform();
    @Setter
    private Screen screen = Minecraft.getInstance().screen;
    @Setter
    private RenderPipeline renderPipeline = PIPELINE;
    /**
     * The tint fades from the first entry to the last over the lifetime; with a single entry the
     * colour stays constant.
     */
    private ShatterColor[] colors = {ShatterColor.WHITE};

    public UIParticle(Texture2D texture, int lifetime, float xStart, float yStart, Layer layer, float zOffset) {
        this.texture = texture;
        this.lifetime = lifetime;
        this.zOffset = zOffset;
        transform.position.set(xStart, yStart);
        // Snapshot at the start position so the first frame has old values to interpolate from.
        transform.updateOldValues();
    }

    public void setColors(ShatterColor... colors) { this.colors = colors; }
    public void instantiate() { PARTICLES.add(this); }

    public void tick() {
        transform.updateOldValues();
        age++;
    }

    /**
     * Fraction of the lifetime gone: age 1 with partialTick 1 and lifetime 10 gives 0.2.
     */
    public float getTimeRatio(float partialTick) { return (age + partialTick) / lifetime; }

    private void render(GuiGraphics guiGraphics, float partialTick) {
        var t = transform;
        guiGraphics.pose().pushMatrix()
                .translate(t.oldPosition.lerp(t.position, partialTick, new Vector2f()))
                .rotate((float) Math.toRadians(t.oldRoll + (t.roll - t.oldRoll) * partialTick))
                .scale(t.oldSize.lerp(t.size, partialTick, new Vector2f()));
        int width = texture.width(), height = texture.height();
        // Drawn centred on the transform origin; with an 8-pixel texture, the top-left corner sits
        // at -4.
        guiGraphics.blit(renderPipeline, texture.location(), -width / 2, -height / 2, 0, 0, width, height, width, height,
                colors[0].lerp(colors[colors.length - 1], getTimeRatio(partialTick)).argb());
        guiGraphics.pose().popMatrix();
    }

    public static void tickParticles() {
        // Ticking comes before removal, so a particle that reaches its lifetime on this tick is
        // removed at once and never drawn at that age.
        PARTICLES.forEach(UIParticle::tick);
        PARTICLES.removeIf(particle -> particle.screen != Minecraft.getInstance().screen || particle.age >= particle.lifetime);
    }

    public static void renderParticles(Screen screen, GuiGraphics guiGraphics, float partialTick) {
        // Only particles bound to this screen are drawn, lower zOffset first, so higher ones paint
        // over them.
        PARTICLES.stream().filter(particle -> particle.screen == screen)
                .sorted(Comparator.comparingDouble(particle -> particle.zOffset))
                .forEach(particle -> particle.render(guiGraphics, partialTick));
    }

    public record Texture2D(Identifier location, int width, int height) {}
    public enum Layer { SCREEN }

    /**
     * Current values change during a tick; the old ones are taken at each tick start, and
     * rendering blends between the two.
     */
    public static class Transform {
        final Vector2f position = new Vector2f();
        @Setter
        Vector2f size = new Vector2f(1, 1);
        Vector2f oldPosition, oldSize;
        float roll, oldRoll;

        public void updateOldValues() {
            // Copies are taken because position is changed in place, for example by
            // ExtendedUIParticle's tick.
            oldPosition = new Vector2f(position);
            oldSize = new Vector2f(size);
            oldRoll = roll;
        }
    }
}
