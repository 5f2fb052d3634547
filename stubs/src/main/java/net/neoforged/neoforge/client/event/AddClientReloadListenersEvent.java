// Stand-in: NeoForge's client reload listeners event.
package net.neoforged.neoforge.client.event;

import lombok.RequiredArgsConstructor;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.*;
import net.neoforged.bus.api.Event;

@RequiredArgsConstructor
public class AddClientReloadListenersEvent extends Event {
    private final ReloadableResourceManager manager;

    public void addListener(Identifier id, ResourceManagerReloadListener listener) { manager.registerReloadListener(listener); }
}
