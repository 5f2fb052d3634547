// Stand-in: Minecraft's recipe book add packet.
package net.minecraft.network.protocol.game;

import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;

public record ClientboundRecipeBookAddPacket(List<Entry> entries, boolean replace) implements Packet {
    public record Entry(RecipeDisplayEntry contents, boolean notification, boolean highlight) {}
}
