/*
 * NeoForge entry point: it always runs the common setup and, on the client dist only, also builds
 * the client setup with the mod event bus.
 */
package it.hurts.shatterbyte.shatterlib.neoforge;

import it.hurts.shatterbyte.shatterlib.ShatterLib;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod("shatterlib")
public final class ShatterLibNeoForge {
    public ShatterLibNeoForge(IEventBus modBus) {
        ShatterLib.init();
        if (FMLEnvironment.getDist() == Dist.CLIENT) new ShatterLibNeoForgeClient(modBus);
    }
}
