// Stand-in for Minecraft's camera (handed through the sky rendering).
package net.minecraft.client;

public class Camera {}
