package it.hurts.shatterbyte.nerb;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.CraftingManagerCompat;
import it.hurts.shatterbyte.nerb.common.config.NERBServerConfig;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.network.protocol.game.ClientboundRecipeBookSettingsPacket;
import org.junit.jupiter.api.Test;
import stubs.Launcher;

class StartTest {
    @Test
    void startsOnEveryLoaderAndReadsHandEditedConfigs() throws Exception {
        Launcher.main(new String[] {"--mods", "jei,emi", "--config", Nerb.DIR.toString(), "--recipes", "minecraft:stick", "it.hurts.shatterbyte.nerb.fabric.NERBFabric"});
        assertEquals(List.of("jei", "emi"), List.copyOf(CraftingManagerCompat.ENTRIES.keySet()));
        assertTrue(Files.readString(Nerb.DIR.resolve("nerb-client.yml")).contains("# HIDDEN: Hides the button completely.\n"));
        assertTrue(Files.readString(Nerb.DIR.resolve("nerb-emi-client.yml")).contains("toggleableSidebars: [craftables]"));
        String server = Files.readString(Nerb.DIR.resolve("nerb-server.yml"));
        // DISABLED by default: the player gets the settings and an empty replacing book.
        var sent = Launcher.server.getPlayerList().getPlayers().get(0).connection.sent;
        assertTrue(sent.get(0) instanceof ClientboundRecipeBookSettingsPacket);
        assertEquals("replace []", Nerb.shown(Launcher.server, sent.get(1)));

        Nerb.write("nerb-server.yml", server.replace("recipeBookMode: DISABLED", "recipeBookMode: DISCOVERED"));
        Launcher.main(new String[] {"--side", "server", "--config", Nerb.DIR.toString(), "it.hurts.shatterbyte.nerb.fabric.NERBFabric",
                "it.hurts.shatterbyte.nerb.neoforge.NERBNeoForge", "it.hurts.sskirillss.nerb.quilt.NERBQuilt"});
        assertEquals(NERBServerConfig.RecipeBookMode.DISCOVERED, ConfigRegistry.SERVER.getRecipeBookMode());
        sent = Launcher.server.getPlayerList().getPlayers().get(0).connection.sent;
        assertEquals("replace [stick]", Nerb.shown(Launcher.server, sent.get(1)));
    }
}
