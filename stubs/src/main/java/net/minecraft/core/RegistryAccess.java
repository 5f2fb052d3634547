// Stand-in: Minecraft's registry access.
package net.minecraft.core;

public interface RegistryAccess {}
