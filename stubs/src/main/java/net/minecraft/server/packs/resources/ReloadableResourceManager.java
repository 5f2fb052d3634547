// Stand-in: the client's resource manager.
package net.minecraft.server.packs.resources;

import java.util.*;

public class ReloadableResourceManager extends ResourceManager {
    private final List<ResourceManagerReloadListener> listeners = new ArrayList<>();
    public void registerReloadListener(ResourceManagerReloadListener listener) { listeners.add(listener); }
    /**
     * Calls every listener at once on the calling thread, unlike the game's reload, which runs in
     * stages.
     */
    public void reload() { listeners.forEach(listener -> listener.onResourceManagerReload(this)); }
}
