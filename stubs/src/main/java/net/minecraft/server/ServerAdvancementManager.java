// Stand-in: Minecraft's loaded advancements.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
    private final Map<Identifier, AdvancementHolder> advancements = new LinkedHashMap<>();

    /**
     * Builds no advancement tree, so entries with a missing parent are kept, unlike the game.
     */
    public void apply(Map<Identifier, Advancement> advancements) {
        this.advancements.clear();
        advancements.forEach((id, advancement) -> this.advancements.put(id, new AdvancementHolder(id, advancement)));
    }

    public Collection<AdvancementHolder> getAllAdvancements() { return advancements.values(); }
    public AdvancementHolder get(Identifier id) { return advancements.get(id); }
}
