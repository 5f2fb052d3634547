/*
 * Client-only mod entry point; registering the class on the mod bus subscribes its static handlers
 * in StellaraNeoForgeReloadEvents.
 */
package it.hurts.shatterbyte.stellara.neoforge;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(value = "stellara", dist = Dist.CLIENT)
public class StellaraNeoForge {
    public StellaraNeoForge(final IEventBus modBus) {
        modBus.register(StellaraNeoForgeReloadEvents.class);
    }
}
