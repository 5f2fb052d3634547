package it.hurts.shatterbyte.stellara.client.sky.render;

import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxRenderContext;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyPoint;

import net.minecraft.class_289;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

public final class SkyLabelRenderer {
    private SkyLabelRenderer() {
    }

    public static void render(SkyboxRenderContext context, SkyPoint point, String text, float worldOffset, float scale, int color) {
        class_310 minecraft = context.minecraft();
        class_4587 poseStack = context.poseStack();
        class_327 font = minecraft.field_1772;
        // Pull the label slightly inward so it sits in front of the sky content
        SkyPoint labelPoint = new SkyPoint(point.x() * 0.985F, point.y() * 0.985F, point.z() * 0.985F);

        poseStack.method_22903();
        poseStack.method_46416(labelPoint.x(), labelPoint.y(), labelPoint.z());
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(-context.skyAngle()));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(90.0F));
        poseStack.method_22907(context.camera().method_23767());
        poseStack.method_22905(-scale, -scale, scale);

        class_4597.class_4598 buffer = class_4597.method_22991(class_289.method_1348().method_1349());
        float y = -worldOffset / scale;
        // Centered horizontally, drawn at full brightness
        font.method_27521(
                text,
                -font.method_1727(text) * 0.5F,
                y,
                color,
                false,
                poseStack.method_23760().method_23761(),
                buffer,
                class_327.class_6415.field_33993,
                0,
                15728880
        );
        buffer.method_22993();
        poseStack.method_22909();
    }
}
