// Stand-in: FML's base of the setup events.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import net.neoforged.bus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
    public final List<Runnable> mainThreadWork = new ArrayList<>();
    public void enqueueWork(Runnable work) { mainThreadWork.add(work); }
}
