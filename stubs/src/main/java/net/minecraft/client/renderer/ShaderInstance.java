// Stand-in for Minecraft's shader program.
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {}
