/*
 * Renders a seeded field of textured stars that pulse in size and brightness and spin over render
 * time. The constructor builds every star once from the seed, so the layout and per-star timing
 * stay fixed for the object's life. Render then draws one batch per texture, binding that texture
 * and adding only the stars assigned to it.
 */
package it.hurts.shatterbyte.stellara.client.sky.content;

import com.mojang.blaze3d.systems.RenderSystem;

import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxContent;
import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxRenderContext;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyColor;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyPoint;
import it.hurts.shatterbyte.stellara.client.sky.render.SkyGeometry;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.client.renderer.GameRenderer;

import org.joml.Matrix4f;

public class TexturedStarFieldSkyContent implements SkyboxContent {
    private final Identifier id;
    private final int priority;
    private final List<Identifier> textures;
    private final SkyColor color;
    private final List<Star> stars;

    public TexturedStarFieldSkyContent(Identifier id, int priority, List<Identifier> textures, int count, float minSize, float maxSize, SkyColor color, long seed) {
        this.id = id;
        this.priority = priority;
        // Copied so later changes to the caller's list cannot shift the texture indices the stars
        // already hold.
        this.textures = List.copyOf(textures);
        this.color = color;
        this.stars = makeStars(count, minSize, maxSize, textures.size(), seed);
    }

    @Override
    public Identifier id() {
        return id;
    }

    @Override
    public int priority() {
        return priority;
    }

    @Override
    public void render(SkyboxRenderContext context, float alpha) {
        RenderSystem.setShader(GameRenderer::getPositionTexColorShader);
        Matrix4f matrix = context.poseStack().last().pose();
        Tesselator tesselator = Tesselator.getInstance();
        BufferBuilder buffer = tesselator.getBuilder();

        // One draw batch per texture, containing only the stars that use it
        for (int textureIndex = 0; textureIndex < this.textures.size(); textureIndex++) {
            RenderSystem.setShaderTexture(0, this.textures.get(textureIndex));
            buffer.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX_COLOR);
            for (Star star : this.stars) {
                if (star.textureIndex() != textureIndex) {
                    continue;
                }
                // Pulse spans 0.56 (sine -1) to 1.0 (sine 1) and scales both size and alpha, so
                // stars dim as they shrink.
                float pulse = 0.78F + 0.22F * Mth.sin(context.renderTime() * star.pulseSpeed() + star.pulseOffset());
                SkyGeometry.addTexturedBillboard(buffer, matrix, star.point(), star.size() * pulse, star.angle() + context.renderTime() * star.spinSpeed(), this.color, alpha * pulse);
            }
            tesselator.end();
        }
    }

    private static List<Star> makeStars(int count, float minSize, float maxSize, int textureCount, long seed) {
        // All draws come from one seeded source, clusters first and then stars, so changing the
        // order or number of draws changes the whole layout for a given seed.
        LegacyRandomSource random = new LegacyRandomSource(seed);
        StarClusters clusters = StarClusters.make(count, random);
        ArrayList<Star> stars = new ArrayList<>();
        while (stars.size() < count) {
            SkyPoint point = clusters.sample(random);
            // A null sample adds nothing and the loop draws again, so the list grows only with
            // real points and ends at exactly count stars; a count of zero or less yields an empty
            // list.
            if (point == null) {
                continue;
            }
            // Size falls in [minSize, maxSize), angle and pulse phase in [0, 2π), pulse speed in
            // [0.025, 0.08) and spin speed in [-0.014, 0.014); nextInt needs a positive bound, so
            // with no textures every star gets index 0 and render draws none of them.
            stars.add(new Star(
                    point,
                    minSize + random.nextFloat() * (maxSize - minSize),
                    random.nextFloat() * Mth.TWO_PI,
                    random.nextFloat() * Mth.TWO_PI,
                    0.025F + random.nextFloat() * 0.055F,
                    -0.014F + random.nextFloat() * 0.028F,
                    random.nextInt(Math.max(1, textureCount))
            ));
        }
        return stars;
    }

    private record Star(SkyPoint point, float size, float angle, float pulseOffset, float pulseSpeed, float spinSpeed, int textureIndex) {
    }
}
