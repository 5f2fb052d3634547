// Stand-in: Minecraft's level.
package net.minecraft.world.level;

import java.util.*;
import lombok.Getter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
    @Getter private final List<Entity> entities = new ArrayList<>();

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    /**
     * Plays nothing; the game sends the sound to nearby players.
     */
    public void playSound(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public Player getNearestPlayer(Entity entity, double distance) {
        return (Player) entities.stream().filter(e -> e instanceof Player && e.distanceTo(entity) <= distance).min(Comparator.comparingDouble(entity::distanceTo)).orElse(null);
    }

    public void tick() {
        List.copyOf(entities).forEach(Entity::tick);
        entities.removeIf(Entity::isRemoved);
    }
}
