// Stand-in: Minecraft's shader program.
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {}
