/*
 * NeoForge entry point: runs shared initialisation, loads config files from the loader's config
 * directory by side, then gives the crafting manager compatibility setup a way to check which mods
 * are loaded.
 */
package it.hurts.shatterbyte.nerb.neoforge;

import it.hurts.shatterbyte.nerb.common.NERB;
import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.CraftingManagerCompat;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;

import java.nio.file.Path;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;

@Mod("nerb")
public final class NERBNeoForge {
    public NERBNeoForge(IEventBus bus) {
        // Shared initialisation runs before any config file is read.
        NERB.init();
        // Loaded as NERBFabric loads them: the client configs on the client only.
        Path configDirectory = FMLPaths.CONFIGDIR.get();
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            ConfigRegistry.CLIENT.load(configDirectory);
            ConfigRegistry.EMI_COMPAT.load(configDirectory);
        }
        // The server config loads on both client and server.
        ConfigRegistry.SERVER.load(configDirectory);
        // ModList's isLoaded is passed as a mod-id predicate for the compat setup to query.
        CraftingManagerCompat.setupCommon(ModList.get()::isLoaded);
    }
}
