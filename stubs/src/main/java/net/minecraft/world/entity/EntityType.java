// Stand-in for Minecraft's entity type.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory) {
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
