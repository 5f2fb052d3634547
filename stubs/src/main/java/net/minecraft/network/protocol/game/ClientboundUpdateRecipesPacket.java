// Stand-in: Minecraft's update recipes packet.
package net.minecraft.network.protocol.game;

import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.crafting.RecipeHolder;

public record ClientboundUpdateRecipesPacket(List<RecipeHolder<?>> recipes) implements Packet {}
