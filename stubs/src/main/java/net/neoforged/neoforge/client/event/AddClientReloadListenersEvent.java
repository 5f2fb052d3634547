// Stand-in: NeoForge's client reload listener event.
package net.neoforged.neoforge.client.event;

import lombok.Value;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.*;
import net.neoforged.bus.api.Event;

@Value
public class AddClientReloadListenersEvent extends Event {
    ReloadableResourceManager manager;
    /**
     * The id is ignored and the listener is registered on the manager at once, whereas NeoForge
     * keeps listeners under their ids so that others can be ordered against them.
     */
    public void addListener(Identifier id, ResourceManagerReloadListener listener) { manager.registerReloadListener(listener); }
}
