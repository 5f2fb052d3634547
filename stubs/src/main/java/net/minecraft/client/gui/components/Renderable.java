// Stand-in: Minecraft's drawable GUI element.
package net.minecraft.client.gui.components;

public interface Renderable {}
