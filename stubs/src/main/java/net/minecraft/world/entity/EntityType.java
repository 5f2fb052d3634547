// Stand-in for Minecraft's entity type: makes its entities.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory) {
    public static final EntityType<Player> PLAYER = new EntityType<>((type, level) -> new Player(level));

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
