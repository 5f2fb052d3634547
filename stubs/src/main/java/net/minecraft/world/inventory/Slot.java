// Stand-in: Minecraft's menu slot.
package net.minecraft.world.inventory;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class Slot {
    public final int x, y;
}
