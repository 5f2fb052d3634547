// Stand-in for Minecraft's packet sending the server's recipes after a (re)load.
package net.minecraft.network.protocol.game;

import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.crafting.RecipeHolder;

public record ClientboundUpdateRecipesPacket(List<RecipeHolder<?>> recipes) implements Packet {}
