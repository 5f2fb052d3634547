package it.hurts.shatterbyte.stellara.client.sky.content;

import com.mojang.blaze3d.systems.RenderSystem;

import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxContent;
import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxRenderContext;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyColor;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyPoint;
import it.hurts.shatterbyte.stellara.client.sky.render.SkyGeometry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5820;
import net.minecraft.class_757;

import org.joml.Matrix4f;

public class TexturedStarFieldSkyContent implements SkyboxContent {
    private final class_2960 id;
    private final int priority;
    private final List<class_2960> textures;
    private final SkyColor color;
    private final List<Star> stars;

    public TexturedStarFieldSkyContent(class_2960 id, int priority, List<class_2960> textures, int count, float minSize, float maxSize, SkyColor color, long seed) {
        this.id = id;
        this.priority = priority;
        this.textures = List.copyOf(textures);
        this.color = color;
        this.stars = makeStars(count, minSize, maxSize, textures.size(), seed);
    }

    @Override
    public class_2960 id() {
        return id;
    }

    @Override
    public int priority() {
        return priority;
    }

    @Override
    public void render(SkyboxRenderContext context, float alpha) {
        RenderSystem.setShader(class_757::method_34543);
        Matrix4f matrix = context.poseStack().method_23760().method_23761();
        class_289 tesselator = class_289.method_1348();
        class_287 buffer = tesselator.method_1349();

        // One draw batch per texture, containing only the stars that use it
        for (int textureIndex = 0; textureIndex < this.textures.size(); textureIndex++) {
            RenderSystem.setShaderTexture(0, this.textures.get(textureIndex));
            buffer.method_1328(class_293.class_5596.field_27382, class_290.field_1575);
            for (Star star : this.stars) {
                if (star.textureIndex() != textureIndex) {
                    continue;
                }
                float pulse = 0.78F + 0.22F * class_3532.method_15374(context.renderTime() * star.pulseSpeed() + star.pulseOffset());
                SkyGeometry.addTexturedBillboard(buffer, matrix, star.point(), star.size() * pulse, star.angle() + context.renderTime() * star.spinSpeed(), this.color, alpha * pulse);
            }
            tesselator.method_1350();
        }
    }

    private static List<Star> makeStars(int count, float minSize, float maxSize, int textureCount, long seed) {
        class_5820 random = new class_5820(seed);
        StarClusters clusters = StarClusters.make(count, random);
        ArrayList<Star> stars = new ArrayList<>();
        while (stars.size() < count) {
            SkyPoint point = clusters.sample(random);
            if (point == null) {
                continue;
            }
            stars.add(new Star(
                    point,
                    minSize + random.method_43057() * (maxSize - minSize),
                    random.method_43057() * 6.2831855F,
                    random.method_43057() * 6.2831855F,
                    0.025F + random.method_43057() * 0.055F,
                    -0.014F + random.method_43057() * 0.028F,
                    random.method_43048(Math.max(1, textureCount))
            ));
        }
        return stars;
    }

    private record Star(SkyPoint point, float size, float angle, float pulseOffset, float pulseSpeed, float spinSpeed, int textureIndex) {
    }
}
