// Stand-in: Minecraft's inventory screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.ClientRecipeBook;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.world.inventory.InventoryMenu;

public class InventoryScreen extends AbstractContainerScreen<InventoryMenu> {
    public final RecipeBookComponent recipeBookComponent;

    public InventoryScreen(ClientRecipeBook book) {
        super(new InventoryMenu());
        recipeBookComponent = new RecipeBookComponent(book);
    }

    /**
     * Toggling only flips the book's visibility; unlike Minecraft, the screen and button are not
     * moved.
     */
    @Override
    protected void init() { addRenderableWidget(new ImageButton(leftPos + 104, height / 2 - 22, 20, 18, RecipeBookComponent.RECIPE_BUTTON_SPRITES, button -> recipeBookComponent.toggleVisibility())); }
}
