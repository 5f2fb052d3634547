// Stand-in for NeoForge's event (mod bus, client) that adds reload listeners to the client's resource manager.
package net.neoforged.neoforge.client.event;

import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.neoforged.bus.api.Event;

public class AddClientReloadListenersEvent extends Event {
    private final ReloadableResourceManager manager;

    public AddClientReloadListenersEvent(ReloadableResourceManager manager) { this.manager = manager; }

    public void addListener(Identifier id, PreparableReloadListener listener) { manager.registerReloadListener(listener); }
}
