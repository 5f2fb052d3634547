// Stand-in for the client's handler of the server's packets.
package net.minecraft.client.multiplayer;

import net.minecraft.client.ClientRecipeBook;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.protocol.game.ClientboundRecipeBookAddPacket;
import net.minecraft.network.protocol.game.ClientboundRecipeBookRemovePacket;
import net.minecraft.world.item.crafting.display.RecipeDisplayId;

public class ClientPacketListener {
    public final ClientRecipeBook recipeBook = new ClientRecipeBook();

    public void handleRecipeBookAdd(ClientboundRecipeBookAddPacket packet) {
        if (packet.replace()) recipeBook.clear();
        for (ClientboundRecipeBookAddPacket.Entry entry : packet.entries()) recipeBook.add(entry.contents());
        refreshRecipeBook(recipeBook);
    }

    public void handleRecipeBookRemove(ClientboundRecipeBookRemovePacket packet) {
        for (RecipeDisplayId id : packet.recipes()) recipeBook.remove(id);
        refreshRecipeBook(recipeBook);
    }

    private void refreshRecipeBook(ClientRecipeBook book) { book.setupCollections(book.getRecipes(), RegistryAccess.EMPTY); }
}
