// Stand-in: Minecraft's player.
package net.minecraft.world.entity.player;

import lombok.Getter;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    @Getter private final Inventory inventory = new Inventory();

    public Player(Level level) { super(null, level); }
    public Player() { this(null); }
}
