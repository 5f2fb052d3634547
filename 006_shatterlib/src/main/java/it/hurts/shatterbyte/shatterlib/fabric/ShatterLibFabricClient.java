package it.hurts.shatterbyte.shatterlib.fabric;

import it.hurts.shatterbyte.shatterlib.ShatterLibClient;

import net.fabricmc.api.ClientModInitializer;

public final class ShatterLibFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ShatterLibClient.init();
    }
}
