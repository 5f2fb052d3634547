// Stand-in for Minecraft's advancement progress of one player.
package net.minecraft.server;

import java.util.*;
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
        for (AdvancementHolder advancement : List.copyOf(listening)) {
            AdvancementProgress done = getOrStartProgress(advancement);
            if (done.grantProgress(criterion) && done.isDone()) {
                listening.remove(advancement);
                advancement.value().rewards().grant(player);
            }
        }
    }
}
