// Stand-in: Minecraft's recipe book panel.
package net.minecraft.client.gui.screens.recipebook;

import java.util.List;
import lombok.*;
import net.minecraft.client.ClientRecipeBook;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;

@RequiredArgsConstructor
public class RecipeBookComponent {
    public static final WidgetSprites RECIPE_BUTTON_SPRITES = new WidgetSprites(Identifier.withDefaultNamespace("recipe_book/button"), Identifier.withDefaultNamespace("recipe_book/button_highlighted"));
    private final ClientRecipeBook book;
    @Getter private boolean visible;
    public List<RecipeDisplayEntry> shown;

    public void initVisuals() { shown = book.getCollections(); }
    public void toggleVisibility() { setVisible(!isVisible()); }

    /**
     * Fills shown only when opening and keeps the state only in this field, unlike Minecraft.
     */
    protected void setVisible(boolean visible) {
        if (visible) initVisuals();
        this.visible = visible;
    }
}
