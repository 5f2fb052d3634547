// Stand-in for NeoForge's event that adds the client's reload listeners.
package net.neoforged.neoforge.client.event;

import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.neoforged.bus.api.Event;

public class AddClientReloadListenersEvent extends Event {
    private final ReloadableResourceManager manager;

    public AddClientReloadListenersEvent(ReloadableResourceManager manager) { this.manager = manager; }

    public void addListener(Identifier id, ResourceManagerReloadListener listener) { manager.registerReloadListener(listener); }
}
