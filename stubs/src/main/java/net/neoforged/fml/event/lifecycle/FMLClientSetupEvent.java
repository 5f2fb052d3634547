// Stand-in: FML's client setup event.
package net.neoforged.fml.event.lifecycle;

import java.util.List;
import lombok.RequiredArgsConstructor;
import net.neoforged.bus.api.Event;

@RequiredArgsConstructor
public class FMLClientSetupEvent extends Event {
    private final List<Runnable> mainThreadWork;

    public void enqueueWork(Runnable work) { mainThreadWork.add(work); }
}
