// Stand-in: the client's packet handler.
package net.minecraft.client.multiplayer;

import net.minecraft.client.ClientRecipeBook;
import net.minecraft.network.protocol.game.*;

public class ClientPacketListener {
    public final ClientRecipeBook recipeBook = new ClientRecipeBook();

    public void handleRecipeBookAdd(ClientboundRecipeBookAddPacket packet) {
        if (packet.replace()) recipeBook.clear();
        // Notification and highlight flags are dropped, unlike Minecraft, which shows toasts and
        // highlights for them.
        packet.entries().forEach(entry -> recipeBook.add(entry.contents()));
        refreshRecipeBook(recipeBook);
    }

    public void handleRecipeBookRemove(ClientboundRecipeBookRemovePacket packet) {
        packet.recipes().forEach(recipeBook::remove);
        refreshRecipeBook(recipeBook);
    }

    private void refreshRecipeBook(ClientRecipeBook book) { book.setupCollections(book.getRecipes(), null); }
}
