// Stand-in: Minecraft's player inventory.
package net.minecraft.world.entity.player;

import lombok.*;

@Getter
@Setter
public class Inventory {
    private int selectedSlot;
}
