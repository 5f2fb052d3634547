// Stand-in for Minecraft's inventory screen: the recipe book beside it and the button that toggles it.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.ClientRecipeBook;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;

public class InventoryScreen extends Screen {
    public final RecipeBookComponent recipeBookComponent;

    public InventoryScreen(ClientRecipeBook book) { recipeBookComponent = new RecipeBookComponent(book); }

    @Override
    protected void init() {
        recipeBookComponent.init();
        addRenderableWidget(new ImageButton(width / 2 - 88 + 104, height / 2 - 22, 20, 18, RecipeBookComponent.RECIPE_BUTTON_SPRITES, button -> recipeBookComponent.toggleVisibility()));
    }
}
