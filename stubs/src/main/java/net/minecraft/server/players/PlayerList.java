// Stand-in: Minecraft's player list.
package net.minecraft.server.players;

import java.util.*;
import lombok.*;
import net.minecraft.network.protocol.game.ClientboundUpdateRecipesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerRecipeBook;

@RequiredArgsConstructor
public class PlayerList {
    private final MinecraftServer server;
    @Getter private final List<ServerPlayer> players = new ArrayList<>();
    /**
     * Recipe books of players who left are kept only in memory by name, unlike the game, which
     * saves player data to disk.
     */
    private final Map<String, ServerRecipeBook.Packed> saved = new HashMap<>();

    public void placeNewPlayer(ServerPlayer player) {
        var data = saved.get(player.getScoreboardName());
        if (data != null) player.getRecipeBook().loadUntrusted(data, key -> server.getRecipeManager().byKey(key).isPresent());
        player.connection = new ServerGamePacketListenerImpl();
        players.add(player);
        player.level().addFreshEntity(player);
        player.getRecipeBook().sendInitialRecipeBook(player);
    }

    public void remove(ServerPlayer player) {
        saved.put(player.getScoreboardName(), player.getRecipeBook().pack());
        players.remove(player);
    }

    public void reloadResources() {
        var packet = new ClientboundUpdateRecipesPacket(List.copyOf(server.getRecipeManager().getRecipes()));
        for (var player : players) {
            player.connection.send(packet);
            player.getRecipeBook().sendInitialRecipeBook(player);
        }
    }
}
