package it.hurts.shatterbyte.nerb;

import static org.junit.jupiter.api.Assertions.*;

import dev.emi.emi.config.SidebarType;
import dev.emi.emi.screen.EmiScreenManager;
import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.CraftingManagerCompat;
import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;
import java.util.List;
import java.util.Set;
import me.shedaniel.rei.api.client.REIRuntime;
import mezz.jei.common.Internal;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.protocol.game.ClientboundRecipeBookAddPacket;
import net.minecraft.world.item.crafting.display.*;
import org.junit.jupiter.api.Test;

class ClientTest {
    static final ClientPacketListener CONNECTION = new ClientPacketListener();
    static final ClientboundRecipeBookAddPacket BOOK = new ClientboundRecipeBookAddPacket(List.of(new ClientboundRecipeBookAddPacket.Entry(new RecipeDisplayEntry(new RecipeDisplayId(0)), false, false)), true);
    static InventoryScreen screen;

    // The inventory opened in a button mode, with these crafting managers loaded; its recipe book button.
    static ImageButton open(String mode, String... mods) throws Exception {
        Nerb.client("buttonMode: " + mode);
        CraftingManagerCompat.ENTRIES.clear();
        CraftingManagerCompat.setupCommon(Set.of(mods)::contains);
        Minecraft.getInstance().setScreen(screen = new InventoryScreen(CONNECTION.recipeBook));
        screen.init(Minecraft.getInstance(), 427, 240);
        return (ImageButton) screen.children().get(0);
    }

    static boolean click(ImageButton button) { return screen.mouseClicked(button.x + 1, button.y + 1, 0); }

    @Test
    void buttonModes() throws Exception {
        ImageButton button = open("HIDDEN");
        assertFalse(button.visible || button.active || click(button));
        button = open("INACTIVE");
        assertFalse(!button.visible || click(button) || screen.recipeBookComponent.isVisible());
        assertFalse(open("TOGGLE").visible);
        button = open("TOGGLE", "jei", "roughlyenoughitems");
        assertFalse(click(button) || screen.recipeBookComponent.isVisible() || !button.visible);
        assertFalse(Internal.getClientToggleState().isOverlayEnabled() || REIRuntime.getInstance().isOverlayVisible());

        // Outside RECIPE_BOOK the book takes no recipes and stays hidden.
        CONNECTION.handleRecipeBookAdd(BOOK);
        CONNECTION.recipeBook.setupCollections(List.of(new RecipeDisplayEntry(new RecipeDisplayId(1))), RegistryAccess.EMPTY);
        screen.recipeBookComponent.toggleVisibility();
        assertTrue(CONNECTION.recipeBook.getRecipes().isEmpty() && CONNECTION.recipeBook.getCollections().isEmpty());
        assertFalse(screen.recipeBookComponent.isVisible());

        button = open("RECIPE_BOOK");
        CONNECTION.handleRecipeBookAdd(BOOK);
        assertTrue(click(button) && screen.recipeBookComponent.isVisible());
        assertEquals(1, screen.recipeBookComponent.shown.size());
        assertTrue(click(open("RECIPE_BOOK", "emi")) && screen.recipeBookComponent.isVisible());
    }

    @Test
    void emiSidebarsToggleByType() throws Exception {
        ConfigRegistry.EMI_COMPAT.setToggleableSidebars(List.of("favorites", "craftables"));
        ImageButton button = open("TOGGLE", "emi");
        EmiScreenManager.forceRecalculate();
        var left = EmiScreenManager.panels.get(0);
        var right = EmiScreenManager.panels.get(1);
        click(button);
        assertFalse(left.isVisible());
        assertEquals(List.of(SidebarType.INDEX), right.spaces);
        click(button);
        assertEquals(List.of(SidebarType.FAVORITES, SidebarType.CRAFT_HISTORY), left.spaces);
        assertEquals(List.of(SidebarType.INDEX, SidebarType.CRAFTABLES), right.spaces);
        ConfigRegistry.EMI_COMPAT.setToggleableSidebars(List.of());
        click(button);
        assertFalse(EmiScreenManager.enabled || right.isVisible());
    }
}
