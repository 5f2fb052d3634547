// Stand-in for FML's common setup event (mod bus): enqueued work runs later on the main thread.
package net.neoforged.fml.event.lifecycle;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> mainThreadWork;

    public FMLCommonSetupEvent(List<Runnable> mainThreadWork) { this.mainThreadWork = mainThreadWork; }

    public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, mainThreadWork::add); }
}
