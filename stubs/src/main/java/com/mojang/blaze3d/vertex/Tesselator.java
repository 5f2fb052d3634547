// Stand-in for Blaze3D's tesselator: end() draws what was built.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator getInstance() { return INSTANCE; }
    public BufferBuilder getBuilder() { return builder; }
    public void end() { RenderSystem.draw(RenderSystem.getShader(), builder.end()); }
}
