// Stand-in for Minecraft's loaded advancements.
package net.minecraft.server;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;

public class ServerAdvancementManager {
    private Map<Identifier, AdvancementHolder> advancements = Map.of();

    // The data packs' advancements, by id.
    public void apply(Map<Identifier, Advancement> advancements, ResourceManager resourceManager, ProfilerFiller profiler) {
        Map<Identifier, AdvancementHolder> holders = new LinkedHashMap<>();
        advancements.forEach((id, advancement) -> holders.put(id, new AdvancementHolder(id, advancement)));
        this.advancements = holders;
    }

    public Collection<AdvancementHolder> getAllAdvancements() { return advancements.values(); }
    public AdvancementHolder get(Identifier id) { return advancements.get(id); }
}
