// Stand-in: Minecraft's item stack.
package net.minecraft.world.item;

import lombok.*;

@Getter
@AllArgsConstructor
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    public ItemStack(Item item) { this(item, 1); }
    public void shrink(int amount) { count -= amount; }
}
