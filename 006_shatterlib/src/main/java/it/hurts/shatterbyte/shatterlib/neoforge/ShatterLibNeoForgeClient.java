/*
 * Client entry point that runs the shared client setup once it is constructed with the mod event
 * bus.
 */
package it.hurts.shatterbyte.shatterlib.neoforge;

import it.hurts.shatterbyte.shatterlib.ShatterLibClient;

import net.neoforged.bus.api.IEventBus;

@SuppressWarnings("unused")
public final class ShatterLibNeoForgeClient {

    public ShatterLibNeoForgeClient(IEventBus modBus) {
        // Hands all client setup to the shared initializer.
        ShatterLibClient.init();
    }
}
