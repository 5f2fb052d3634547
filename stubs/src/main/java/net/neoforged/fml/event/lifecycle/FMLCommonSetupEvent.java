// Stand-in: FML's common setup event.
package net.neoforged.fml.event.lifecycle;

import java.util.List;
import lombok.RequiredArgsConstructor;
import net.neoforged.bus.api.Event;

@RequiredArgsConstructor
public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> mainThreadWork;

    public void enqueueWork(Runnable work) { mainThreadWork.add(work); }
}
