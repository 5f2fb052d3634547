package it.hurts.shatterbyte.stellara.client.sky.render;

import com.mojang.blaze3d.vertex.BufferBuilder;

import it.hurts.shatterbyte.stellara.client.sky.math.SkyColor;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyPoint;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class SkyGeometry {
    // Distance of the sky sphere, as the vanilla sun and moon
    public static final float RADIUS = 100.0F;

    private SkyGeometry() {
    }

    // Yaw turns around the vertical axis, pitch rises above the horizon, both in degrees
    public static SkyPoint point(float yaw, float pitch) {
        float yawRad = (float) Math.toRadians(yaw);
        float pitchRad = (float) Math.toRadians(pitch);
        float horizontal = RADIUS * (float) Math.cos(pitchRad);
        return new SkyPoint(horizontal * (float) Math.sin(yawRad), RADIUS * (float) Math.sin(pitchRad), horizontal * (float) Math.cos(yawRad));
    }

    public static void addBillboard(BufferBuilder buffer, Matrix4f matrix, SkyPoint point, float size, float roll, SkyColor color, float alpha) {
        addQuad(buffer, matrix, point, size, roll, color, alpha, false);
    }

    public static void addTexturedBillboard(BufferBuilder buffer, Matrix4f matrix, SkyPoint point, float size, float roll, SkyColor color, float alpha) {
        addQuad(buffer, matrix, point, size, roll, color, alpha, true);
    }

    // A square facing the sphere's centre, reaching size from the point to each side, turned by roll (radians)
    private static void addQuad(BufferBuilder buffer, Matrix4f matrix, SkyPoint point, float size, float roll, SkyColor color, float alpha, boolean textured) {
        Vector3f normal = new Vector3f(point.x(), point.y(), point.z()).normalize();
        Vector3f right = new Vector3f(0.0F, 1.0F, 0.0F).cross(normal);
        if (right.lengthSquared() < 1.0E-6F) {
            // Straight up or down: any horizontal axis will do
            right.set(1.0F, 0.0F, 0.0F);
        }
        right.normalize().rotateAxis(roll, normal.x, normal.y, normal.z).mul(size);
        Vector3f up = new Vector3f(normal).cross(right);
        for (int corner = 0; corner < 4; corner++) {
            float u = corner == 1 || corner == 2 ? 1.0F : 0.0F;
            float v = corner / 2;
            Vector3f at = new Vector3f(right).mul(u * 2.0F - 1.0F).add(new Vector3f(up).mul(v * 2.0F - 1.0F)).add(point.x(), point.y(), point.z());
            buffer.vertex(matrix, at.x, at.y, at.z);
            if (textured) {
                buffer.uv(u, v);
            }
            buffer.color(color.r(), color.g(), color.b(), alpha).endVertex();
        }
    }
}
