// Stand-in: Blaze3D's pose stack.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/**
 * Holds one identity pose with no push or pop, unlike Minecraft.
 */
public class PoseStack {
    private final Pose pose = new Pose(new Matrix4f());
    public Pose last() { return pose; }

    public record Pose(Matrix4f pose) {}
}
