// Stand-in: Minecraft's living entity.
package net.minecraft.world.entity;

import lombok.Getter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.EMPTY};
    @Getter private float health = getMaxHealth();

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public float getMaxHealth() { return 20; }
    /**
     * Health may fall below zero here; the game clamps it at zero.
     */
    public void setHealth(float health) { this.health = Math.min(health, getMaxHealth()); }
    public void heal(float amount) { setHealth(health + amount); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    /**
     * A cancelled event is ignored and the entity goes at once, unlike the game.
     */
    public void die(DamageSource source) {
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        discard();
    }
}
