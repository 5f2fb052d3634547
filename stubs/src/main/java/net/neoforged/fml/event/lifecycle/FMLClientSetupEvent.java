// Stand-in for FML's client setup event: enqueued work runs after it.
package net.neoforged.fml.event.lifecycle;

import java.util.List;
import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    private final List<Runnable> mainThreadWork;

    public FMLClientSetupEvent(List<Runnable> mainThreadWork) { this.mainThreadWork = mainThreadWork; }

    public void enqueueWork(Runnable work) { mainThreadWork.add(work); }
}
