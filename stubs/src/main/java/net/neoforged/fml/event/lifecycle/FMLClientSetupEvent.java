// Stand-in for FML's client setup event (mod bus): enqueued work runs later on the main thread.
package net.neoforged.fml.event.lifecycle;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    private final List<Runnable> mainThreadWork;

    public FMLClientSetupEvent(List<Runnable> mainThreadWork) { this.mainThreadWork = mainThreadWork; }

    public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, mainThreadWork::add); }
}
