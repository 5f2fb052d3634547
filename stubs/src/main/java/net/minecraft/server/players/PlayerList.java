// Stand-in for Minecraft's list of online players: joining, leaving (their data kept as saved) and resource reloads.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.network.protocol.game.ClientboundUpdateRecipesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerRecipeBook;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<String, ServerRecipeBook.Packed> playerData = new HashMap<>();
    private final Map<String, PlayerAdvancements> advancements = new HashMap<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> getPlayers() { return players; }

    public void placeNewPlayer(ServerPlayer player) {
        ServerRecipeBook.Packed saved = playerData.get(player.getScoreboardName());
        if (saved != null) player.getRecipeBook().loadUntrusted(saved, key -> server.getRecipeManager().byKey(key).isPresent());
        player.connection = new ServerGamePacketListenerImpl();
        players.add(player);
        player.level().addFreshEntity(player);
        player.getRecipeBook().sendInitialRecipeBook(player);
    }

    public void remove(ServerPlayer player) {
        save(player);
        player.getAdvancements().stopListening();
        players.remove(player);
        player.discard();
    }

    protected void save(ServerPlayer player) { playerData.put(player.getScoreboardName(), player.getRecipeBook().pack()); }

    // Kept for the session, as the game keeps it in the player's advancements file.
    public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
        PlayerAdvancements saved = advancements.get(player.getScoreboardName());
        if (saved == null) {
            advancements.put(player.getScoreboardName(), saved = new PlayerAdvancements(server.getAdvancements(), player));
        } else {
            saved.setPlayer(player);
            saved.reload(server.getAdvancements());
        }
        return saved;
    }

    public void reloadResources() {
        for (ServerPlayer player : players) player.getAdvancements().reload(server.getAdvancements());
        ClientboundUpdateRecipesPacket packet = new ClientboundUpdateRecipesPacket(List.copyOf(server.getRecipeManager().getRecipes()));
        for (ServerPlayer player : players) {
            player.connection.send(packet);
            player.getRecipeBook().sendInitialRecipeBook(player);
        }
    }
}
