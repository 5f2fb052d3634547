// Stand-in: the client's recipe book.
package net.minecraft.client;

import java.util.*;
import lombok.Getter;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.display.*;

public class ClientRecipeBook {
    private final Map<RecipeDisplayId, RecipeDisplayEntry> known = new LinkedHashMap<>();
    @Getter private List<RecipeDisplayEntry> collections = List.of();

    public void add(RecipeDisplayEntry recipe) { known.put(recipe.id(), recipe); }
    public void remove(RecipeDisplayId id) { known.remove(id); }
    public void clear() { known.clear(); }
    public Collection<RecipeDisplayEntry> getRecipes() { return known.values(); }

    /**
     * Copies the recipes as one flat list and ignores registryAccess, unlike Minecraft, which
     * groups them into collections.
     */
    public void setupCollections(Iterable<RecipeDisplayEntry> recipes, RegistryAccess registryAccess) {
        collections = new ArrayList<>();
        recipes.forEach(collections::add);
    }
}
