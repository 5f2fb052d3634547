/*
 * Drives the mod in a launched test server with one player. The tests check that the life bottle
 * item, its sound, creative tab and renderer are registered. They check that orbs drop only from
 * mobs the player kills and then heal the player, and that a thrown or dispensed bottle breaks
 * into orbs near where it ends. A last test checks the dungeon loot table. The level and player
 * are shared by all tests, and each test starts with only the player left in the level.
 */
package it.hurts.shatterbyte.cardiac;

import static it.hurts.shatterbyte.cardiac.common.Cardiac.id;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.level.storage.loot.BuiltInLootTables.*;
import static org.junit.jupiter.api.Assertions.*;

import it.hurts.shatterbyte.cardiac.common.client.renderer.entity.LifeOrbRenderer;
import it.hurts.shatterbyte.cardiac.common.entity.*;
import it.hurts.shatterbyte.cardiac.common.init.*;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;
import stubs.Launcher;

class CardiacTest {
    static Level level;
    static Player player;

    @BeforeAll
    static void start() throws Exception {
        Launcher.main(new String[] {"it.hurts.shatterbyte.cardiac.neoforge.CardiacNeoForge"});
        player = Launcher.server.getPlayerList().getPlayers().get(0);
        level = player.level();
    }

    /**
     * Later tests read index 1 of the entity list as the entity they just spawned, which relies on
     * the player being the only entity kept here.
     */
    @BeforeEach
    void clear() { level.getEntities().removeIf(e -> e != player); }

    List<Entity> orbs() { return level.getEntities().stream().filter(LifeOrb.class::isInstance).toList(); }

    @Test
    void registered() {
        var bottle = ItemRegistry.LIFE_BOTTLE.get();
        assertSame(bottle, ITEM.getValue(id("life_bottle")));
        assertSame(SoundRegistry.LIFE_ORB_PICKUP.get(), SOUND_EVENT.getValue(id("entity.life_orb.pickup")));
        // The bottle must appear in the ingredients tab and in no other: for each tab, whether its
        // path is ingredients is compared with whether its items include the bottle.
        CREATIVE_MODE_TAB.byId().forEach((id, tab) -> assertEquals(id.getPath().equals("ingredients"), tab.getDisplayItems().stream().anyMatch(s -> s.getItem() == bottle)));
        assertInstanceOf(LifeOrbRenderer.class, EntityRenderers.PROVIDERS.get(EntityRegistry.LIFE_ORB.get()).create(null));
    }

    @Test
    void killedMob() {
        // A death with no attacker and a player killed by the player must both leave no orbs.
        new LivingEntity(null, level) {}.die(new DamageSource(null));
        new Player(level).die(new DamageSource(player));
        assertTrue(orbs().isEmpty());
        player.setPos(new Vec3(3, 0, 0));
        // The player is one health short of full, so the orbs' healing shows as the return to 20.
        player.setHealth(19);
        new LivingEntity(null, level) {}.die(new DamageSource(player));
        assertEquals(2, orbs().size());
        // Twenty ticks are enough for both orbs to be picked up, removed and turned into health.
        for (int i = 0; i < 20; i++) level.tick();
        assertTrue(orbs().isEmpty() && player.getHealth() == 20);
    }

    @Test
    void thrownBottle() {
        var item = ItemRegistry.LIFE_BOTTLE.get();
        player.setItemInHand(MAIN_HAND, new ItemStack(item, 3));
        // Using the item throws one of the three bottles, leaving two in hand.
        item.use(level, player, MAIN_HAND);
        assertEquals(2, player.getItemInHand(MAIN_HAND).getCount());
        breaksIntoOrbs(level.getEntities().get(1), 1);
    }

    @Test
    void dispensed() {
        var stack = new ItemStack(ItemRegistry.LIFE_BOTTLE.get(), 2);
        // Dispensing from (0,1,0) toward east takes one of the two bottles and spawns the
        // projectile.
        DispenserBlock.dispense(level, new Vec3(0, 1, 0), Direction.EAST, stack);
        assertEquals(1, stack.getCount());
        var bottle = assertInstanceOf(ThrownLifeBottle.class, level.getEntities().get(1));
        breaksIntoOrbs(bottle, 2);
        // The bottle broke east of x 1 with z still 0, so it flew along the dispenser's facing.
        assertTrue(bottle.position().x() > 1 && bottle.position().z() == 0);
    }

    void breaksIntoOrbs(Entity bottle, double within) {
        // Ticks until the bottle is removed, giving up after 99 ticks so that a bottle that never
        // breaks fails the next assertion instead of looping forever.
        for (int i = 0; i < 99 && !bottle.isRemoved(); i++) level.tick();
        assertTrue(bottle.isRemoved() && !orbs().isEmpty());
        // Every orb must lie within the given number of blocks of the bottle's last position.
        for (var orb : orbs()) assertTrue(orb.distanceTo(bottle) < within);
    }

    @Test
    void loot() {
        // The dungeon table must roll exactly one item, the life bottle, and the bonus chest table
        // must roll none.
        assertEquals(List.of(ItemRegistry.LIFE_BOTTLE.get()), Launcher.lootTables.get(SIMPLE_DUNGEON).getRandomItems().stream().map(ItemStack::getItem).toList());
        assertTrue(Launcher.lootTables.get(SPAWN_BONUS_CHEST).getRandomItems().isEmpty());
    }
}
