// Stand-in for Minecraft's list of online players (a leaving player's recipe book is saved).
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.network.protocol.game.ClientboundUpdateRecipesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerRecipeBook;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<String, ServerRecipeBook.Packed> saved = new HashMap<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> getPlayers() { return players; }

    public void placeNewPlayer(ServerPlayer player) {
        ServerRecipeBook.Packed data = saved.get(player.getScoreboardName());
        if (data != null) player.getRecipeBook().loadUntrusted(data, key -> server.getRecipeManager().byKey(key).isPresent());
        player.connection = new ServerGamePacketListenerImpl();
        players.add(player);
        player.level().addFreshEntity(player);
        player.getRecipeBook().sendInitialRecipeBook(player);
    }

    public void remove(ServerPlayer player) {
        saved.put(player.getScoreboardName(), player.getRecipeBook().pack());
        players.remove(player);
        player.discard();
    }

    public void reloadResources() {
        ClientboundUpdateRecipesPacket packet = new ClientboundUpdateRecipesPacket(List.copyOf(server.getRecipeManager().getRecipes()));
        for (ServerPlayer player : players) {
            player.connection.send(packet);
            player.getRecipeBook().sendInitialRecipeBook(player);
        }
    }
}
