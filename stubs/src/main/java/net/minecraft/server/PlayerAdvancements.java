// Stand-in: Minecraft's advancements of one player.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
    private ServerPlayer player;
    /**
     * Progress is kept only in this map, unlike the game, which loads and saves each player's
     * progress in a file.
     */
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();
    private final Set<AdvancementHolder> listening = new HashSet<>();

    public PlayerAdvancements(ServerAdvancementManager manager, ServerPlayer player) {
        this.player = player;
        registerListeners(manager);
    }

    public void stopListening() { listening.clear(); }
    private void registerListeners(ServerAdvancementManager manager) { manager.getAllAdvancements().forEach(this::registerListeners); }
    private void registerListeners(AdvancementHolder advancement) { if (!getOrStartProgress(advancement).isDone()) listening.add(advancement); }
    public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) { return progress.computeIfAbsent(advancement, key -> new AdvancementProgress(key.value().criteria())); }

    public void trigger(String criterion) {
        for (var advancement : List.copyOf(listening)) {
            var progress = getOrStartProgress(advancement);
            if (progress.grantProgress(criterion) && progress.isDone()) {
                listening.remove(advancement);
                advancement.value().rewards().grant(player);
            }
        }
    }
}
