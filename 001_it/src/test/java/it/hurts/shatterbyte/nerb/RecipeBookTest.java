package it.hurts.shatterbyte.nerb;

import static it.hurts.shatterbyte.nerb.Nerb.*;
import static net.minecraft.world.inventory.RecipeBookType.CRAFTING;
import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.nerb.common.NERB;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;
import it.hurts.shatterbyte.nerb.common.recipebook.RecipeBookRules;
import it.hurts.shatterbyte.shatterlib.module.config.ConfigManager;
import java.io.*;
import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundUpdateRecipesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import org.junit.jupiter.api.*;

class RecipeBookTest {
    static final String DISABLED = "recipeBookMode: DISABLED\nrecipeBlacklist: []\nclearRecipeBookData: true\nrecipeWhitelist: ";
    static final String DISCOVERED = "recipeBookMode: DISCOVERED\nclearRecipeBookData: true\nrecipeBlacklist: ['minecraft:torch']\nrecipeWhitelist: ";

    @BeforeAll
    static void start() { NERB.init(); }

    static MinecraftServer world() {
        return new MinecraftServer(recipes("stick", "torch", "oak_planks"), Map.of(id("recipes/stick"), unlocks(true, "has_wood", "stick"),
                id("recipes/torch"), unlocks(true, "has_coal", "torch"), id("story/torch"), unlocks(false, "lit", "torch")));
    }

    @Test
    void rulesMatchWholeIdsAndPreferTheWhitelist() throws Exception {
        server("recipeBookMode: DISCOVERED\nrecipeWhitelist: ['minecraft:stick', 'regex:minecraft:.*_planks', 'regex:[bad', 'regex:torch']\n"
                + "recipeBlacklist: ['regex:minecraft:stick.*', 'minecraft:oak_planks']\n");
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        var rules = new RecipeBookRules(new MinecraftServer(recipes("stick", "stick_extra", "oak_planks", "torch"), Map.of()).getRecipeManager().getRecipes(), ConfigRegistry.SERVER);
        System.setErr(err);
        assertTrue(log.toString().contains("Ignoring invalid NERB recipe pattern 'regex:[bad'"));
        assertTrue(rules.isVanilla(key("stick")) && rules.isVanilla(key("oak_planks")));
        assertFalse(rules.isVanilla(key("stick_extra")) || rules.isEnabled(key("stick_extra")));
        assertTrue(!rules.isVanilla(key("torch")) && rules.isDiscovered(key("torch")));
    }

    @Test
    void disabledSendsOnlyWhitelistedUnlocks() throws Exception {
        server(DISABLED + "['minecraft:stick']");
        MinecraftServer server = world();
        ServerPlayer player = join(server);
        List<Packet> sent = player.connection.sent;
        assertEquals("replace []", shown(server, sent.get(1)));
        player.getAdvancements().trigger("has_coal"); // hidden, only torch: not listened to
        player.getAdvancements().trigger("lit");
        assertEquals(2, sent.size());
        assertFalse(player.getAdvancements().getOrStartProgress(server.getAdvancements().get(id("recipes/torch"))).isDone());
        player.getAdvancements().trigger("has_wood");
        assertEquals("add [stick]", shown(server, sent.get(2)));
    }

    @Test
    void discoveredShowsAllButTheBlacklist() throws Exception {
        server(DISCOVERED + "['minecraft:stick']");
        MinecraftServer server = world();
        ServerPlayer player = join(server);
        assertEquals("add [oak_planks]", shown(server, player.connection.sent.get(2)));
        assertTrue(player.getRecipeBook().contains(key("oak_planks")));
        assertFalse(player.getRecipeBook().contains(key("torch")) || player.getRecipeBook().contains(key("stick")));
        player.getAdvancements().trigger("has_wood");
        assertTrue(player.getRecipeBook().contains(key("stick")));
        assertEquals(0, player.resetRecipes(server.getRecipeManager().byKey(key("oak_planks")).stream().toList()));
    }

    @Test
    void savedProgressFollowsClearRecipeBookData() throws Exception {
        server(DISABLED + "['minecraft:stick']");
        MinecraftServer server = world();
        ServerPlayer player = join(server);
        player.getRecipeBook().add(key("torch"));
        player.getRecipeBook().getBookSettings().setOpen(CRAFTING, true);
        reload(server, DISABLED + "[]\nclearRecipeBookData: false");
        assertTrue(rejoin(server).getRecipeBook().contains(key("torch")));
        reload(server, DISCOVERED + "[]");
        assertTrue(server.getPlayerList().getPlayers().get(0).getRecipeBook().pack().known().isEmpty());
        player = rejoin(server);
        assertTrue(player.getRecipeBook().getBookSettings().isOpen(CRAFTING));
        reload(server, DISABLED + "['minecraft:missing']");
        assertFalse(player.getRecipeBook().getBookSettings().isOpen(CRAFTING));

        // A removed recipe is not re-awarded by the book's next initial send; granted again, it is kept.
        reload(server, DISABLED + "['minecraft:stick']");
        player.getAdvancements().trigger("has_wood");
        var stick = server.getRecipeManager().byKey(key("stick")).stream().toList();
        player.resetRecipes(stick);
        player.getRecipeBook().sendInitialRecipeBook(player);
        assertFalse(player.getRecipeBook().contains(key("stick")));
        player.awardRecipes(stick);
        player.getRecipeBook().sendInitialRecipeBook(player);
        assertTrue(player.getRecipeBook().contains(key("stick")));
    }

    static ServerPlayer rejoin(MinecraftServer server) {
        server.getPlayerList().remove(server.getPlayerList().getPlayers().get(0));
        return join(server);
    }

    @Test
    void configReloadRebuildsAndResendsUnlessItFails() throws Exception {
        server(DISABLED + "[]");
        MinecraftServer server = world();
        ServerPlayer player = join(server);
        reload(server, DISCOVERED + "['minecraft:stick']\nrecipeBlacklist: []");
        List<Packet> sent = player.connection.sent;
        assertEquals("add [oak_planks, torch]", shown(server, sent.get(sent.size() - 1)));
        player.getAdvancements().trigger("has_wood");
        assertTrue(player.getRecipeBook().contains(key("stick")));
        int count = sent.size();
        write("nerb-server.yml", "recipeBookMode: NONE\n");
        assertFalse(ConfigManager.reload("nerb-server.yml", server));
        assertEquals(count, sent.size());
        assertTrue(player.getRecipeBook().contains(key("torch")));
    }

    @Test
    void dataPackReloadDropsStaleRecipesFirst() throws Exception {
        server(DISABLED + "['regex:minecraft:.*']");
        MinecraftServer server = world();
        ServerPlayer player = join(server);
        player.awardRecipes(List.copyOf(server.getRecipeManager().getRecipes()));
        List<Boolean> torchKnown = new ArrayList<>();
        player.connection = new ServerGamePacketListenerImpl() {
            @Override
            public void send(Packet packet) {
                if (packet instanceof ClientboundUpdateRecipesPacket) torchKnown.add(player.getRecipeBook().contains(key("torch")));
                super.send(packet);
            }
        };
        server.reloadResources(recipes("stick", "oak_planks"), Map.of());
        assertEquals(List.of(false), torchKnown);
        assertEquals("replace [oak_planks, stick]", shown(server, player.connection.sent.get(2)));
    }
}
