// Stand-in for Minecraft's reload listener, run on each resource reload (here in one step, on the calling thread).
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    void reload(ResourceManager manager);
}
