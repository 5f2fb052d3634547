// Stand-in for Minecraft's narratable GUI element (nothing is narrated here).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {}
