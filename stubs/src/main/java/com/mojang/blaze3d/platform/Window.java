// Stand-in: Minecraft's window.
package com.mojang.blaze3d.platform;

/**
 * Scaled sizes are fixed here, unlike Minecraft, where they follow window size and GUI scale.
 */
public class Window {
    public int getGuiScaledWidth() { return 427; }
    public int getGuiScaledHeight() { return 240; }
}
