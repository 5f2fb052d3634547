/*
 * Builds sky geometry on a sphere of radius 100 around the viewer. point turns angles into
 * positions, and the billboard methods write one square per point facing the centre, with or
 * without texture coordinates.
 */
package it.hurts.shatterbyte.stellara.client.sky.render;

import com.mojang.blaze3d.vertex.BufferBuilder;
import it.hurts.shatterbyte.stellara.client.sky.math.*;
import org.joml.*;
import org.joml.Math;

public class SkyGeometry {
    public static final float RADIUS = 100.0F;

    // In degrees: yaw around the vertical, pitch above the horizon
    public static SkyPoint point(float yaw, float pitch) {
        // Yaw 0 and pitch 0 give (0,0,100); pitch 90 gives (0,100,0), straight up; yaw 90 at pitch
        // 0 gives (100,0,0).
        var point = new Vector3f(0.0F, 0.0F, RADIUS).rotateX(Math.toRadians(-pitch)).rotateY(Math.toRadians(yaw));
        return new SkyPoint(point.x, point.y, point.z);
    }

    public static void addBillboard(BufferBuilder buffer, Matrix4f matrix, SkyPoint point, float size, float roll, SkyColor color, float alpha) { addQuad(buffer, matrix, point, size, roll, color, alpha, false); }
    public static void addTexturedBillboard(BufferBuilder buffer, Matrix4f matrix, SkyPoint point, float size, float roll, SkyColor color, float alpha) { addQuad(buffer, matrix, point, size, roll, color, alpha, true); }

    // A square of half-width size facing the centre, turned by roll (radians)
    private static void addQuad(BufferBuilder buffer, Matrix4f matrix, SkyPoint point, float size, float roll, SkyColor color, float alpha, boolean textured) {
        // Copies the caller's matrix, moves to the point and turns local +z toward it, then
        // applies roll and scale.
        var quad = new Matrix4f(matrix).translate(point.x(), point.y(), point.z()).rotate(new Quaternionf().rotationTo(0.0F, 0.0F, 1.0F, point.x(), point.y(), point.z()).rotateZ(roll)).scale(size);
        for (int corner = 0; corner < 4; corner++) {
            float u = corner == 1 || corner == 2 ? 1.0F : 0.0F;
            // Integer division gives corners 0 to 3 the (u,v) values (0,0), (1,0), (1,1) and
            // (0,1), walking round the square, and these are mapped to local coordinates from -1
            // to 1.
            float v = corner / 2;
            buffer.vertex(quad, u * 2.0F - 1.0F, v * 2.0F - 1.0F, 0.0F);
            if (textured) {
                buffer.uv(u, v);
            }
            buffer.color(color.r(), color.g(), color.b(), alpha).endVertex();
        }
    }
}
