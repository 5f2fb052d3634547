// Stand-in for Blaze3D's pose stack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final ArrayDeque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.add(new Pose(new Matrix4f())); }

    public Pose last() { return poses.getLast(); }
    public void pushPose() { poses.add(new Pose(new Matrix4f(last().pose()))); }
    public void popPose() { poses.removeLast(); }
    public void mulPose(Quaternionf rotation) { last().pose().rotate(rotation); }

    public record Pose(Matrix4f pose) {}
}
