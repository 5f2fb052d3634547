// Stand-in: Minecraft's player inventory.
package net.minecraft.world.entity.player;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Inventory {
    private int selectedSlot;
}
