/*
 * Serves as the Fabric entry point for both clients and dedicated servers, with both callbacks
 * running the same initialization. That initialization starts the common mod, then loads the
 * client and EMI compat configs only in a client environment. The server config is loaded from the
 * Fabric config directory in every environment, and the crafting-manager compat then gets the
 * loader's mod-loaded check.
 */
package it.hurts.shatterbyte.nerb.fabric;

import it.hurts.shatterbyte.nerb.common.NERB;
import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.CraftingManagerCompat;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public final class NERBFabric implements ClientModInitializer, DedicatedServerModInitializer {
    @Override
    public void onInitializeClient() {
        initialize();
    }
    
    @Override
    public void onInitializeServer() {
        initialize();
    }
    
    private static void initialize() {
        NERB.init();
        FabricLoader loader = FabricLoader.getInstance();
        Path configDirectory = loader.getConfigDir();
        
        if (loader.getEnvironmentType() == EnvType.CLIENT) {
            ConfigRegistry.CLIENT.load(configDirectory);
            ConfigRegistry.EMI_COMPAT.load(configDirectory);
        }
        // Loaded outside the client check, so dedicated servers and clients both read the server
        // rules.
        ConfigRegistry.SERVER.load(configDirectory);
        
        CraftingManagerCompat.setupCommon(loader::isModLoaded);
    }
}
