/*
 * Adds two lazily built caches to the recipe manager: recipe book rules built from all recipes and
 * the server config, and an add packet listing the displays of every discovered recipe. Both are
 * cleared when apply or replaceRecipes returns, so the next getter call rebuilds them from the new
 * recipe set. The packet is derived from the rules, so invalidation clears the two together.
 */
package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;
import it.hurts.shatterbyte.nerb.common.recipebook.RecipeBookRules;
import it.hurts.shatterbyte.nerb.common.recipebook.RecipeManagerAccess;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.network.protocol.game.ClientboundRecipeBookAddPacket;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RecipeManager.class)
public abstract class RecipeManagerMixin implements RecipeManagerAccess {
    @Unique
    private RecipeBookRules nerb$recipeBookRules;

    @Unique
    private ClientboundRecipeBookAddPacket nerb$discoveredRecipes;

    @Shadow
    public abstract Collection<RecipeHolder<?>> getRecipes();

    @Inject(
        method = {
            "apply(Ljava/util/Map;Lnet/minecraft/server/packs/resources/ResourceManager;Lnet/minecraft/util/profiling/ProfilerFiller;)V",
            "replaceRecipes(Ljava/lang/Iterable;)V"
        },
        at = @At("RETURN")
    )
    private void onRecipesChanged(CallbackInfo ci) {
        nerb$invalidateRecipeBookRules();
    }

    @Override
    public RecipeBookRules nerb$getRecipeBookRules() {
        if (nerb$recipeBookRules == null)
            nerb$recipeBookRules = new RecipeBookRules(this.getRecipes(), ConfigRegistry.SERVER);

        return nerb$recipeBookRules;
    }

    @Override
    public ClientboundRecipeBookAddPacket nerb$getDiscoveredRecipes() {
        if (nerb$discoveredRecipes == null) {
            // Going through the getter ensures the rules exist before filtering.
            var rules = nerb$getRecipeBookRules();
            var entries = new ArrayList<ClientboundRecipeBookAddPacket.Entry>();
            // A discovered recipe can yield several displays; each becomes its own entry with both
            // flags false.
            for (var recipe : this.getRecipes())
                if (rules.isDiscovered(recipe.id()))
                    ((RecipeManager) (Object) this).listDisplaysForRecipe(recipe.id(), display -> entries.add(new ClientboundRecipeBookAddPacket.Entry(display, false, false)));
            // With no vanilla book sent before it, this packet replaces the client's book.
            nerb$discoveredRecipes = new ClientboundRecipeBookAddPacket(entries, !rules.hasVanillaRecipes());
        }

        return nerb$discoveredRecipes;
    }

    @Override
    public void nerb$invalidateRecipeBookRules() {
        nerb$recipeBookRules = null;
        nerb$discoveredRecipes = null;
    }
}
