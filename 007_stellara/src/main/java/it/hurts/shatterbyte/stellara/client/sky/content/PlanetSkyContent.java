package it.hurts.shatterbyte.stellara.client.sky.content;

import com.mojang.blaze3d.systems.RenderSystem;

import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxContent;
import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxRenderContext;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyColor;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyPoint;
import it.hurts.shatterbyte.stellara.client.sky.render.SkyGeometry;

import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_757;

import org.joml.Matrix4f;

public class PlanetSkyContent implements SkyboxContent {
    private final class_2960 id;
    private final int priority;
    private final float yaw;
    private final float pitch;
    private final float roll;
    private final float size;
    private final SkyColor color;

    public PlanetSkyContent(class_2960 id, int priority, float yaw, float pitch, float roll, float size, SkyColor color) {
        this.id = id;
        this.priority = priority;
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        this.size = size;
        this.color = color;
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
        RenderSystem.setShader(class_757::method_34540);
        Matrix4f matrix = context.poseStack().method_23760().method_23761();
        class_287 buffer = class_289.method_1348().method_1349();
        SkyPoint center = SkyGeometry.point(yaw, pitch);
        buffer.method_1328(class_293.class_5596.field_27382, class_290.field_1576);
        // Main disc plus a smaller, slightly rotated warm overlay
        SkyGeometry.addBillboard(buffer, matrix, center, size, roll, color, alpha * 0.78F);
        SkyGeometry.addBillboard(buffer, matrix, center, size * 0.72F, roll + 0.35F, new SkyColor(1.0F, 0.82F, 0.68F), alpha * 0.22F);
        class_289.method_1348().method_1350();
    }
}
