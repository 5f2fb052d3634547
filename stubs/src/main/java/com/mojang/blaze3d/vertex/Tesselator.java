// Stand-in: Blaze3D's tesselator.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;
import lombok.Getter;

public class Tesselator {
    @Getter private static final Tesselator instance = new Tesselator();
    @Getter private final BufferBuilder builder = new BufferBuilder();

    /**
     * Records the vertices through RenderSystem instead of rendering them.
     */
    public void end() { RenderSystem.draw(builder.end()); }
}
