// Stand-in for Minecraft's access to the registries (the client book reads none here).
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() {};
}
