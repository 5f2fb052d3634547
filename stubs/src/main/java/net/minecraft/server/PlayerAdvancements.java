// Stand-in for Minecraft's advancement progress of one player, and the advancements whose criteria it listens for.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
    private ServerPlayer player;
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();
    private final Set<AdvancementHolder> listening = new HashSet<>();

    public PlayerAdvancements(ServerAdvancementManager manager, ServerPlayer player) {
        this.player = player;
        registerListeners(manager);
    }

    public void setPlayer(ServerPlayer player) { this.player = player; }

    public void reload(ServerAdvancementManager manager) {
        stopListening();
        registerListeners(manager);
    }

    public void stopListening() { listening.clear(); }

    private void registerListeners(ServerAdvancementManager manager) {
        for (AdvancementHolder advancement : manager.getAllAdvancements()) registerListeners(advancement);
    }

    private void registerListeners(AdvancementHolder advancement) {
        if (!getOrStartProgress(advancement).isDone()) listening.add(advancement);
    }

    public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
        return progress.computeIfAbsent(advancement, key -> new AdvancementProgress(key.value().criteria()));
    }

    // A criterion trigger firing for this player: it reaches only the advancements listened to.
    public void trigger(String criterion) {
        for (AdvancementHolder advancement : List.copyOf(listening))
            if (advancement.value().criteria().contains(criterion)) award(advancement, criterion);
    }

    public boolean award(AdvancementHolder advancement, String criterion) {
        AdvancementProgress done = getOrStartProgress(advancement);
        if (!done.grantProgress(criterion)) return false;
        if (done.isDone()) {
            listening.remove(advancement);
            advancement.value().rewards().grant(player);
        }
        return true;
    }
}
