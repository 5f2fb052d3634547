/*
 * Recipe manager hooks that return the rules and the discovered-recipes packet, or invalidate the
 * rules after a config reload.
 */
package it.hurts.shatterbyte.nerb.common.recipebook;

import net.minecraft.network.protocol.game.ClientboundRecipeBookAddPacket;

public interface RecipeManagerAccess {
    RecipeBookRules nerb$getRecipeBookRules();
    ClientboundRecipeBookAddPacket nerb$getDiscoveredRecipes();
    void nerb$invalidateRecipeBookRules();
}
