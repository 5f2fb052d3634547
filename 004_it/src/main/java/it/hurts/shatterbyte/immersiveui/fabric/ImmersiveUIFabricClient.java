/*
 * Fabric client entry point: on client start it initializes ImmersiveUI with the Fabric loader's
 * config directory.
 */
package it.hurts.shatterbyte.immersiveui.fabric;

import it.hurts.shatterbyte.immersiveui.ImmersiveUI;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public final class ImmersiveUIFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() { ImmersiveUI.init(FabricLoader.getInstance().getConfigDir()); }
}
