// Stand-in: Minecraft's mouse click event.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y) {}
