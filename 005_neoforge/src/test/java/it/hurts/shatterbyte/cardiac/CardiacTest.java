package it.hurts.shatterbyte.cardiac;

import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.cardiac.common.Cardiac;
import it.hurts.shatterbyte.cardiac.common.client.renderer.entity.LifeOrbRenderer;
import it.hurts.shatterbyte.cardiac.common.entity.LifeOrb;
import it.hurts.shatterbyte.cardiac.common.entity.ThrownLifeBottle;
import it.hurts.shatterbyte.cardiac.common.init.EntityRegistry;
import it.hurts.shatterbyte.cardiac.common.init.ItemRegistry;
import it.hurts.shatterbyte.cardiac.common.init.SoundRegistry;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CardiacTest {
    static Level level;
    static Player player;

    @BeforeAll
    static void start() throws Exception {
        stubs.Launcher.main(new String[] {"--side", "client", "it.hurts.shatterbyte.cardiac.neoforge.CardiacNeoForge"});
        level = stubs.Launcher.server.overworld();
        player = stubs.Launcher.server.getPlayerList().getPlayers().get(0);
    }

    @BeforeEach
    void clear() {
        level.getEntities().removeIf(e -> e != player);
        player.setPos(0, 0, 0);
    }

    LivingEntity mob(double x, float maxHealth) {
        LivingEntity mob = new LivingEntity(null, level) {
            @Override public float getMaxHealth() { return maxHealth; }
        };
        mob.setPos(x, 0, 0);
        level.addFreshEntity(mob);
        return mob;
    }

    List<LifeOrb> orbs() {
        return level.getEntities().stream().filter(LifeOrb.class::isInstance).map(LifeOrb.class::cast).toList();
    }

    @Test
    void startRegistersEverything() {
        assertSame(SoundRegistry.LIFE_ORB_PICKUP.get(), BuiltInRegistries.SOUND_EVENT.getValue(Cardiac.id("entity.life_orb.pickup")));
        assertSame(EntityRegistry.LIFE_ORB.get(), BuiltInRegistries.ENTITY_TYPE.getValue(Cardiac.id("life_orb")));
        assertSame(ItemRegistry.LIFE_BOTTLE.get(), BuiltInRegistries.ITEM.getValue(Cardiac.id("life_bottle")));
        for (var id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            boolean has = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id).getDisplayItems().stream().anyMatch(s -> s.getItem() == ItemRegistry.LIFE_BOTTLE.get());
            assertEquals(id.getPath().equals("ingredients"), has, id.toString());
        }
        var context = new EntityRendererProvider.Context();
        assertInstanceOf(LifeOrbRenderer.class, EntityRenderers.PROVIDERS.get(EntityRegistry.LIFE_ORB.get()).create(context));
        assertInstanceOf(ThrownItemRenderer.class, EntityRenderers.PROVIDERS.get(EntityRegistry.THROWN_LIFE_BOTTLE.get()).create(context));
        assertTrue(DispenserBlock.PROJECTILES.contains(ItemRegistry.LIFE_BOTTLE.get()));
    }

    @Test
    void killedMobLeavesOrbsThatHealTheKiller() {
        player.setPos(3, 0, 0);
        player.setHealth(17);
        mob(0, 40).hurt(new DamageSource(player), 100);
        assertEquals(4, orbs().size());
        for (int i = 0; i < 20; i++) level.tick();
        assertTrue(orbs().isEmpty());
        assertEquals(20, player.getHealth());
    }

    @Test
    void deathsWithoutAPlayerKillerOrOfAPlayerLeaveNoOrbs() {
        mob(0, 40).hurt(new DamageSource(null), 100);
        mob(0, 40).hurt(new DamageSource(mob(0, 20)), 100);
        new Player(level).hurt(new DamageSource(player), 100);
        assertTrue(orbs().isEmpty());
    }

    @Test
    void thrownLifeBottleBreaksIntoOrbs() {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.LIFE_BOTTLE.get(), 3));
        ItemRegistry.LIFE_BOTTLE.get().use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(2, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        Entity bottle = level.getEntities().stream().filter(ThrownLifeBottle.class::isInstance).findFirst().orElseThrow();
        Vec3 last = bottle.position();
        for (int i = 0; i < 100 && !bottle.isRemoved(); i++) {
            last = bottle.position();
            level.tick();
        }
        assertTrue(bottle.isRemoved());
        assertFalse(orbs().isEmpty());
        for (LifeOrb orb : orbs()) assertTrue(orb.position().distanceTo(last) < 2, orb.position() + " vs " + last);
    }

    @Test
    void orbNobodyComesForDisappears() {
        player.setPos(20, 0, 0);
        player.setHealth(10);
        LifeOrb.award(level, Vec3.ZERO, 1);
        for (int i = 0; i < 5999; i++) level.tick();
        assertEquals(1, orbs().size());
        level.tick();
        assertTrue(orbs().isEmpty());
        assertEquals(10, player.getHealth());
    }

    @Test
    void chosenChestsGainTheLifeBottlePool() {
        var dungeon = stubs.Launcher.lootTables.get(BuiltInLootTables.SIMPLE_DUNGEON).getRandomItems();
        assertEquals(List.of(ItemRegistry.LIFE_BOTTLE.get()), dungeon.stream().map(ItemStack::getItem).toList());
        assertTrue(stubs.Launcher.lootTables.get(BuiltInLootTables.SPAWN_BONUS_CHEST).getRandomItems().isEmpty());
    }
}
