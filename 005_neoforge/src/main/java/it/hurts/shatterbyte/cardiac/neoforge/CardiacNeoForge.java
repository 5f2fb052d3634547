/*
 * Connects the loader-neutral Cardiac code to NeoForge's event buses. The constructor runs
 * Cardiac.init first. It then hooks registry filling, common setup and creative-tab contents onto
 * the mod bus, and death and loot-table handling onto the game bus. On a physical client it also
 * builds the client wiring. Each handler forwards its event's data to Cardiac or to the deferred
 * registries.
 */
package it.hurts.shatterbyte.cardiac.neoforge;

import it.hurts.shatterbyte.cardiac.common.Cardiac;
import it.hurts.shatterbyte.cardiac.common.init.EntityRegistry;
import it.hurts.shatterbyte.cardiac.common.init.ItemRegistry;
import it.hurts.shatterbyte.cardiac.common.init.SoundRegistry;
import it.hurts.shatterbyte.cardiac.common.registry.DeferredRegistry;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod("cardiac")
public final class CardiacNeoForge {

    public CardiacNeoForge(IEventBus modBus) {
        Cardiac.init();

        modBus.addListener(CardiacNeoForge::onRegister);
        modBus.addListener(CardiacNeoForge::onCommonSetup);
        modBus.addListener(CardiacNeoForge::onBuildCreativeModeTabContents);

        final IEventBus gameBus = NeoForge.EVENT_BUS;
        // LOWEST priority makes this run after listeners at higher priorities.
        gameBus.addListener(EventPriority.LOWEST, CardiacNeoForge::onLivingDeath);
        gameBus.addListener(CardiacNeoForge::onLootTableLoad);

        // The client class is created only on the client dist, so its renderer references are
        // never touched on a dedicated server.
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            new CardiacNeoForgeClient(modBus);
        }
    }

    /**
     * RegisterEvent fires once per registry, and event.register only runs its callback when the
     * key matches, so each of these three calls fills just its own registry.
     */
    private static void onRegister(RegisterEvent event) {
        register(event, SoundRegistry.SOUNDS);
        register(event, EntityRegistry.ENTITIES);
        register(event, ItemRegistry.ITEMS);
    }

    private static <T> void register(RegisterEvent event, DeferredRegistry<T> registry) {
        event.register(registry.getRegistryKey(), helper -> registry.registerAll(helper::register));
    }

    private static void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers Cardiac.setup to the main thread, because setup listeners may run in
        // parallel.
        event.enqueueWork(Cardiac::setup);
    }

    private static void onBuildCreativeModeTabContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            // get() resolves the registered item, which exists only after onRegister has filled
            // the item registry.
            event.accept(ItemRegistry.LIFE_BOTTLE.get());
        }
    }

    private static void onLivingDeath(LivingDeathEvent event) {
        Cardiac.onLivingDeath(event.getEntity(), event.getSource());
    }

    private static void onLootTableLoad(LootTableLoadEvent event) {
        // Each pool builder that Cardiac supplies for this table key is built and appended to the
        // table as it loads.
        Cardiac.onModifyLootTable(event.getKey(), pool -> event.getTable().addPool(pool.build()));
    }
}
