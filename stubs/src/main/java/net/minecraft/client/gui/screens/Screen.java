// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

public class Screen {
    public int width = 427;
    public int height = 240;
}
