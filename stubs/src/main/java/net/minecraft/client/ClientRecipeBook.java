// Stand-in for the client's recipe book: the recipe displays the server sent, and the pages built from them.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;
import net.minecraft.world.item.crafting.display.RecipeDisplayId;

public class ClientRecipeBook {
    private final Map<RecipeDisplayId, RecipeDisplayEntry> known = new LinkedHashMap<>();
    private List<RecipeDisplayEntry> collections = List.of();

    public void add(RecipeDisplayEntry recipe) { known.put(recipe.id(), recipe); }
    public void remove(RecipeDisplayId id) { known.remove(id); }
    public void clear() { known.clear(); }
    public Collection<RecipeDisplayEntry> getRecipes() { return known.values(); }
    public List<RecipeDisplayEntry> getCollections() { return collections; }

    public void setupCollections(Iterable<RecipeDisplayEntry> recipes, RegistryAccess registryAccess) {
        List<RecipeDisplayEntry> pages = new ArrayList<>();
        recipes.forEach(pages::add);
        collections = pages;
    }
}
