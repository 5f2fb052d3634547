// Stand-in for Minecraft's drawable GUI element (nothing is drawn here).
package net.minecraft.client.gui.components;

public interface Renderable {}
