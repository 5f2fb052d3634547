// Stand-in for Blaze3D's vertex format and draw mode.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode { QUADS }
}
