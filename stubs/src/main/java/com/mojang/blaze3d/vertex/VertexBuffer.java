// Stand-in: Blaze3D's vertex buffer.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.List;
import net.minecraft.client.renderer.ShaderInstance;
import org.joml.Matrix4f;

public class VertexBuffer {
    /**
     * Both matrices are ignored and an empty vertex list is recorded, unlike Blaze3D, which draws
     * the buffer's uploaded mesh.
     */
    public void drawWithShader(Matrix4f modelViewMatrix, Matrix4f projectionMatrix, ShaderInstance shader) {
        RenderSystem.setShader(() -> shader);
        RenderSystem.draw(List.of());
    }
}
