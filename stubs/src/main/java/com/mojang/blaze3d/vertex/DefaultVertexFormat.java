// Stand-in: Blaze3D's vertex formats.
package com.mojang.blaze3d.vertex;

public interface DefaultVertexFormat {
    VertexFormat POSITION_COLOR = new VertexFormat(), POSITION_TEX_COLOR = new VertexFormat();
}
