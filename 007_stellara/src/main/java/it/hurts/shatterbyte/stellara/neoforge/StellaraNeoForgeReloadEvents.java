/*
 * Static mod-bus handlers: one adds the skybox data reload listener to client resource reloads,
 * the other starts Iris support during client setup.
 */
package it.hurts.shatterbyte.stellara.neoforge;

import it.hurts.shatterbyte.stellara.client.compat.IrisCompatibility;
import it.hurts.shatterbyte.stellara.client.sky.data.SkyboxDataReloadListener;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.AddClientReloadListenersEvent;

public final class StellaraNeoForgeReloadEvents {
    private StellaraNeoForgeReloadEvents() {
        // Static event registry only.
    }

    @SubscribeEvent
    public static void onAddClientReloadListeners(final AddClientReloadListenersEvent event) {
        event.addListener(SkyboxDataReloadListener.ID, new SkyboxDataReloadListener());
    }

    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        // Iris support initializes only when that mod is loaded; enqueueWork defers the call to
        // the main thread after the parallel setup phase.
        if (ModList.get().isLoaded("iris")) {
            event.enqueueWork(IrisCompatibility::initialize);
        }
    }
}
