package it.hurts.shatterbyte.stellara.client.sky.render;

import com.mojang.blaze3d.vertex.BufferBuilder;

import it.hurts.shatterbyte.stellara.client.sky.math.SkyColor;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyPoint;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class SkyGeometry {
    public static final float RADIUS = 100.0F;

    // Yaw turns around the vertical axis, pitch rises above the horizon, both in degrees
    public static SkyPoint point(float yaw, float pitch) {
        Vector3f point = new Vector3f(0.0F, 0.0F, RADIUS).rotateX((float) Math.toRadians(-pitch)).rotateY((float) Math.toRadians(yaw));
        return new SkyPoint(point.x, point.y, point.z);
    }

    public static void addBillboard(BufferBuilder buffer, Matrix4f matrix, SkyPoint point, float size, float roll, SkyColor color, float alpha) {
        addQuad(buffer, matrix, point, size, roll, color, alpha, false);
    }

    public static void addTexturedBillboard(BufferBuilder buffer, Matrix4f matrix, SkyPoint point, float size, float roll, SkyColor color, float alpha) {
        addQuad(buffer, matrix, point, size, roll, color, alpha, true);
    }

    // A square reaching size from the point to each side, facing the sphere's centre, turned by roll (radians)
    private static void addQuad(BufferBuilder buffer, Matrix4f matrix, SkyPoint point, float size, float roll, SkyColor color, float alpha, boolean textured) {
        Quaternionf facing = new Quaternionf().rotationTo(0.0F, 0.0F, 1.0F, point.x(), point.y(), point.z()).rotateZ(roll);
        for (int corner = 0; corner < 4; corner++) {
            float u = corner == 1 || corner == 2 ? 1.0F : 0.0F;
            float v = corner / 2;
            Vector3f at = facing.transform(new Vector3f(u * 2.0F - 1.0F, v * 2.0F - 1.0F, 0.0F).mul(size)).add(point.x(), point.y(), point.z());
            buffer.vertex(matrix, at.x, at.y, at.z);
            if (textured) {
                buffer.uv(u, v);
            }
            buffer.color(color.r(), color.g(), color.b(), alpha).endVertex();
        }
    }
}
