/*
 * Integration tests for the recipe book rules set in nerb-server.yml, the inventory button modes
 * set in nerb-client.yml, and startup through the launcher stubs. Before each test, world() builds
 * a fresh MinecraftServer with four recipes; only stick and torch get advancements, unlocked by
 * the criteria has_stick and has_torch. Helpers write YAML, reload it through ConfigManager, join
 * a player and decode sent recipe-book packets back into recipe paths. Tests share the static
 * player, book, sent and screen fields, which join and open overwrite.
 */
package it.hurts.shatterbyte.nerb;

import static net.minecraft.world.inventory.RecipeBookType.CRAFTING;
import static org.junit.jupiter.api.Assertions.*;
import static stubs.Launcher.server;

import dev.emi.emi.screen.EmiScreenManager;
import it.hurts.shatterbyte.nerb.common.NERB;
import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.CraftingManagerCompat;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;
import it.hurts.shatterbyte.shatterlib.module.config.ConfigManager;
import java.nio.file.*;
import java.util.*;
import me.shedaniel.rei.api.client.REIRuntime;
import mezz.jei.common.Internal;
import net.minecraft.advancements.*;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.display.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RecipeBookTest {
    /**
     * One temp directory for the whole class; config() and open() write YAML into it, and world()
     * and open() load from it.
     */
    @TempDir static Path dir;
    static ServerPlayer player;
    static ServerRecipeBook book;
    static List<?> sent;
    /**
     * A single client connection is reused across button tests, so its recipe book keeps whatever
     * earlier packets added.
     */
    static final ClientPacketListener CONNECTION = new ClientPacketListener();
    static InventoryScreen screen;
    /**
     * One anonymous recipe object serves for every recipe id on the test server.
     */
    static final Recipe<?> RECIPE = new Recipe<Object>() {};

    @BeforeEach
    void world() {
        NERB.init();
        ConfigRegistry.SERVER.load(dir);
        // Four ids all map to the same RECIPE; the second map gives advancements only to stick and
        // torch.
        var recipes = Map.of(id("stick"), RECIPE, id("stick_extra"), RECIPE, id("torch"), RECIPE, id("oak_planks"), RECIPE);
        server = new MinecraftServer(recipes, Map.of(id("stick"), unlocks("stick"), id("torch"), unlocks("torch")));
    }

    /**
     * Writes nerb-server.yml as a flow-style YAML map. The whitelist and blacklist text goes
     * inside the brackets verbatim, so callers pass entries that are already comma-separated and
     * quoted. Returns what ConfigManager.reload reports for the current server.
     */
    static boolean config(String mode, String whitelist, String blacklist, boolean clear) throws Exception {
        Files.writeString(dir.resolve("nerb-server.yml"), "{recipeBookMode: %s, recipeWhitelist: [%s], recipeBlacklist: [%s], clearRecipeBookData: %s}"
                .formatted(mode, whitelist, blacklist, clear));
        return ConfigManager.reload("nerb-server.yml", server);
    }

    static Identifier id(String path) { return Identifier.withDefaultNamespace(path); }
    static ResourceKey<Recipe<?>> key(String path) { return ResourceKey.create(Registries.RECIPE, id(path)); }
    static boolean has(String recipe) { return book.contains(key(recipe)); }
    /**
     * Fires the has_<recipe> criterion that unlocks() gives that recipe's advancement.
     */
    static void trigger(String recipe) { player.getAdvancements().trigger("has_" + recipe); }

    static Advancement unlocks(String recipe) {
        // The advancement has no parent, rewards only the one recipe key, and has has_<recipe> as
        // its sole criterion.
        return new Advancement(Optional.empty(), new AdvancementRewards(0, List.of(), List.of(key(recipe)), Optional.empty()), Set.of("has_" + recipe));
    }

    /**
     * Places a new player and stores its sent-packet list and recipe book in the shared fields
     * that later assertions read.
     */
    static ServerRecipeBook join() {
        player = new ServerPlayer(server, "Steve");
        server.getPlayerList().placeNewPlayer(player);
        sent = player.connection.sent;
        return book = player.getRecipeBook();
    }

    /**
     * Removes the current player first, so savedProgress can check what a fresh ServerPlayer gets
     * back.
     */
    static ServerRecipeBook rejoin() {
        server.getPlayerList().remove(player);
        return join();
    }

    /**
     * Turns an add packet into text such as "replace [stick]". Each entry's display id is used as
     * an index into the recipe manager's recipe list. The paths are sorted so the text does not
     * depend on packet order.
     */
    static String shown(Object packet) {
        var add = (ClientboundRecipeBookAddPacket) packet;
        var recipes = List.copyOf(server.getRecipeManager().getRecipes());
        return (add.replace() ? "replace " : "add ") + add.entries().stream()
                .map(entry -> recipes.get(entry.contents().id().index()).id().identifier().getPath()).sorted().toList();
    }

    /**
     * Loads nerb-client.yml with the given buttonMode, reruns setup with only the listed mod ids
     * counted as loaded, and builds a new inventory screen. Its first child is taken as the recipe
     * book button.
     */
    static ImageButton open(String mode, String... mods) throws Exception {
        Files.writeString(dir.resolve("nerb-client.yml"), "buttonMode: " + mode);
        ConfigRegistry.CLIENT.load(dir);
        // Clearing is required because setupCommon only adds entries.
        CraftingManagerCompat.ENTRIES.clear();
        CraftingManagerCompat.setupCommon(Set.of(mods)::contains);
        screen = new InventoryScreen(CONNECTION.recipeBook);
        screen.init(null, 427, 240);
        return (ImageButton) screen.children().get(0);
    }

    /**
     * Left-clicks (button 0) at the button's top-left corner and returns whether the screen
     * handled the click.
     */
    static boolean click(ImageButton button) { return screen.mouseClicked(button.x, button.y, 0); }

    @Test
    @Order(1)
    void start(@TempDir Path config) throws Exception {
        // First launch: a client with jei and emi, using the Quilt entry point. It should write
        // default client, EMI and server config files.
        stubs.Launcher.main(new String[] {"--mods", "jei,emi", "--config", config.toString(), "--recipes", "minecraft:stick", "it.hurts.sskirillss.nerb.quilt.NERBQuilt"});
        assertEquals("[jei, emi]", CraftingManagerCompat.ENTRIES.keySet() + "");
        assertTrue(Files.readString(config.resolve("nerb-client.yml")).contains("# HIDDEN: Hides"));
        assertTrue(Files.readString(config.resolve("nerb-emi-client.yml")).contains("toggleableSidebars: [craftables]"));
        var file = config.resolve("nerb-server.yml");
        // Switches the generated server mode from DISABLED to DISCOVERED before a second launch on
        // the server side.
        Files.writeString(file, Files.readString(file).replace(": DISABLED", ": DISCOVERED"));
        stubs.Launcher.main(new String[] {"--side", "server", "--mods", "roughlyenoughitems", "--config", config.toString(), "it.hurts.shatterbyte.nerb.neoforge.NERBNeoForge"});
        // The first player's second sent packet is the initial book, and it should hold only
        // stick.
        assertEquals("replace [stick]", shown(server.getPlayerList().getPlayers().get(0).connection.sent.get(1)));
        assertTrue(CraftingManagerCompat.ENTRIES.containsKey("roughlyenoughitems"));
    }

    @Test
    void rulesDisabledThenDiscovered() throws Exception {
        // DISABLED mode with clearing on: triggering torch must not complete its advancement, and
        // a join sends exactly a settings packet and then an empty replace packet.
        config("DISABLED", "", "", true);
        join();
        trigger("torch");
        assertFalse(player.getAdvancements().getOrStartProgress(server.getAdvancements().get(id("torch"))).isDone());
        assertTrue(sent.size() == 2 && sent.get(0) instanceof ClientboundRecipeBookSettingsPacket);
        assertEquals("replace []", shown(sent.get(1)));
        // The whitelist mixes a plain id, a planks regex, a malformed pattern and a regex without
        // a namespace. The blacklist regex covers stick and stick_extra. The reload must add torch
        // but leave out stick, even though the whitelist names it.
        config("DISCOVERED", "minecraft:stick, 'regex:minecraft:.*_planks', 'regex:[bad', 'regex:torch'", "'regex:minecraft:stick.*'", true);
        assertEquals("add [torch]", shown(sent.get(4)));
        assertTrue(has("torch") && !has("stick"));
        // Triggering the advancement still unlocks stick despite the blacklist.
        trigger("stick");
        assertTrue(has("stick"));
        // Switching to NONE must report no reload change, send nothing, and keep torch in the
        // book.
        int count = sent.size();
        assertFalse(config("NONE", "", "", true));
        assertTrue(count == sent.size() && has("torch"));
    }

    @Test
    void savedProgress() throws Exception {
        // With clearing off, a recipe added by hand and the open crafting book must survive a
        // rejoin.
        config("DISABLED", "", "", false);
        join().add(key("torch"));
        book.getBookSettings().setOpen(CRAFTING, true);
        assertTrue(rejoin().contains(key("torch")));
        // Turning clearing on and rejoining still keeps the open setting.
        config("DISCOVERED", "", "", true);
        assertTrue(rejoin().getBookSettings().isOpen(CRAFTING));
        // A DISABLED reload with clearing on closes the crafting book, even though the whitelisted
        // id does not exist.
        config("DISABLED", "minecraft:missing", "", true);
        assertFalse(book.getBookSettings().isOpen(CRAFTING));

        // After stick is removed and the initial book is sent again, the whitelist must not add
        // stick back.
        config("DISABLED", "minecraft:stick", "", true);
        trigger("stick");
        book.remove(key("stick"));
        book.sendInitialRecipeBook(player);
        assertFalse(has("stick"));
        // A recipe added by hand survives a reload that drops stick from the whitelist and another
        // that restores it.
        book.add(key("stick"));
        config("DISABLED", "", "", true);
        config("DISABLED", "minecraft:stick", "", true);
        assertTrue(has("stick"));
    }

    @Test
    void dataPackReload() throws Exception {
        // The regex whitelist matches every id, so both triggered recipes are in the book.
        config("DISABLED", "'regex:.*'", "", true);
        join();
        trigger("torch");
        trigger("stick");
        var known = new ArrayList<String>();
        // This replacement connection records the book contents at the moment the update-recipes
        // packet goes out.
        player.connection = new ServerGamePacketListenerImpl() {
            @Override
            public void send(net.minecraft.network.protocol.Packet packet) {
                if (packet instanceof ClientboundUpdateRecipesPacket) known.add(has("torch") + " " + has("stick"));
            }
        };
        // After the reload only stick remains. The single "false true" shows torch left the book
        // before that packet was sent.
        server.reloadResources(Map.of(id("stick"), RECIPE), Map.of());
        assertEquals(List.of("false true"), known);
    }

    @Test
    void buttonModes() throws Exception {
        // HIDDEN: the button is neither visible nor active.
        var button = open("HIDDEN");
        assertFalse(button.visible || button.active);
        // INACTIVE: the button is visible, but clicks are not handled.
        button = open("INACTIVE");
        assertFalse(!button.visible || click(button));
        // TOGGLE with no viewer mods loaded hides the button. With jei and REI loaded, one click
        // turns off both overlays.
        assertFalse(open("TOGGLE").visible);
        click(open("TOGGLE", "jei", "roughlyenoughitems"));
        assertFalse(Internal.getClientToggleState().isOverlayEnabled() || REIRuntime.getInstance().isOverlayVisible());

        // A replace add packet and a set of collections are fed to the client book. Toggling the
        // book must then leave recipes and collections empty and the book hidden.
        var recipe = new RecipeDisplayEntry(new RecipeDisplayId(0));
        var packet = new ClientboundRecipeBookAddPacket(List.of(new ClientboundRecipeBookAddPacket.Entry(recipe, false, false)), true);
        CONNECTION.handleRecipeBookAdd(packet);
        CONNECTION.recipeBook.setupCollections(List.of(recipe), null);
        screen.recipeBookComponent.toggleVisibility();
        assertTrue(CONNECTION.recipeBook.getRecipes().isEmpty() && CONNECTION.recipeBook.getCollections().isEmpty() && !screen.recipeBookComponent.isVisible());

        // RECIPE_BOOK: a click shows the recipe the packet added, and with emi loaded it still
        // opens the vanilla book.
        button = open("RECIPE_BOOK");
        CONNECTION.handleRecipeBookAdd(packet);
        assertTrue(click(button) && screen.recipeBookComponent.shown.equals(List.of(recipe)));
        assertTrue(click(open("RECIPE_BOOK", "emi")) && screen.recipeBookComponent.isVisible());

        // With favorites and craftables toggleable, the first click hides the left EMI panel and
        // cuts the right panel to INDEX; the second click restores CRAFTABLES.
        ConfigRegistry.EMI_COMPAT.setToggleableSidebars(List.of("favorites", "craftables"));
        button = open("TOGGLE", "emi");
        var right = EmiScreenManager.panels.get(1);
        click(button);
        assertFalse(EmiScreenManager.panels.get(0).isVisible());
        assertEquals("[INDEX]", right.spaces + "");
        click(button);
        assertEquals("[INDEX, CRAFTABLES]", right.spaces + "");
        // With an empty toggle list, a click disables EMI and hides the right panel.
        ConfigRegistry.EMI_COMPAT.setToggleableSidebars(List.of());
        click(button);
        assertFalse(EmiScreenManager.enabled || right.isVisible());
    }
}
