/*
 * Tests the three smashbat hits on a blaze. The lightning and launching bats leave a pending
 * strike that fires once, when the mob's fall distance passes a quarter block, and is dropped if
 * the mob lands or dies first. The riding bat puts the attacker on the target. Strikes are counted
 * through the world's recorded entities and explosions.
 */
package net.belvanix.oedldoedlgear;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;

class SmashbatTest extends GearTestBase {

    // A blaze at (1, 2, 3) hit by a survival player with the smashbat
    private static BlazeEntity hit(ServerWorld world, Item smashbat) {
        BlazeEntity blaze = new BlazeEntity(EntityType.BLAZE, world);
        blaze.func_70107_b(1, 2, 3);
        world.func_217376_c(blaze);
        // Each call hits with a fresh stack and a newly made survival player as the attacker.
        smashbat.func_77644_a(new ItemStack(smashbat), blaze, player(world, GameType.SURVIVAL));
        return blaze;
    }

    private static long bolts(ServerWorld world) {
        return world.entities.stream().filter(e -> e instanceof LightningBoltEntity).count();
    }

    @Test
    void hitMobIsStruckOrBlownUpOnceOnTheFirstTickItFallsPastAQuarterBlock() {
        // Set here so the blast size of 5 asserted below traces back to this option.
        GearConfig.launching_smashbat_explosion_strength.set(5);
        ServerWorld world = serverWorld();
        BlazeEntity struck = hit(world, ModItems.LIGHTNING_SMASHBAT.get());
        BlazeEntity launched = hit(world, ModItems.LAUNCHING_SMASHBAT.get());
        for (BlazeEntity blaze : new BlazeEntity[] {struck, launched}) {
            // Exactly 0.25 is not past a quarter block, so this tick must fire nothing; the blaze
            // is never moved, so it stays at (1, 2, 3).
            blaze.field_70143_R = 0.25F;
            blaze.func_70071_h_();
        }
        assertEquals(0, bolts(world));
        assertTrue(world.explosions.isEmpty());
        // Two ticks above the threshold must still give one bolt and one blast, which shows each
        // strike fires once and is then cleared.
        for (int tick = 0; tick < 2; tick++) {
            struck.field_70143_R = launched.field_70143_R = 0.3F;
            struck.func_70071_h_();
            launched.func_70071_h_();
        }
        assertEquals(1, bolts(world));
        LightningBoltEntity bolt = (LightningBoltEntity) world.entities.stream().filter(e -> e instanceof LightningBoltEntity).findFirst().get();
        // The bolt lands at the struck blaze's z of 3.
        assertEquals(3.0, bolt.func_226281_cx_());
        assertEquals(1, world.explosions.size());
        Explosion blast = world.explosions.get(0);
        assertEquals(5.0F, blast.size);
        assertFalse(blast.causesFire);
        assertEquals(Explosion.Mode.BREAK, blast.mode);
        // The blast is centred at the launched blaze's y of 2, with no source entity.
        assertEquals(2.0, blast.y);
        assertNull(blast.exploder);
    }

    @Test
    void landingOrDyingFirstDropsThePendingStrike() {
        ServerWorld world = serverWorld();
        for (Item smashbat : new Item[] {ModItems.LIGHTNING_SMASHBAT.get(), ModItems.LAUNCHING_SMASHBAT.get()}) {
            BlazeEntity landed = hit(world, smashbat);
            // Posting the fall event, with distance 0.2 and multiplier 1.0, is the landing.
            MinecraftForge.EVENT_BUS.post(new LivingFallEvent(landed, 0.2F, 1.0F));
            BlazeEntity died = hit(world, smashbat);
            // 100 damage is far above a blaze's health, so this one dies.
            died.func_70097_a(DamageSource.field_76377_j, 100.0F);
            for (BlazeEntity blaze : new BlazeEntity[] {landed, died}) {
                // A fall of 3.0 is far past the threshold, so only a dropped strike explains the
                // empty bolt and explosion lists below.
                blaze.field_70143_R = 3.0F;
                blaze.func_70071_h_();
            }
        }
        assertEquals(0, bolts(world));
        assertTrue(world.explosions.isEmpty());
    }

    @Test
    void ridingSmashbatPutsTheAttackerOnTheTarget() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        BlazeEntity target = new BlazeEntity(EntityType.BLAZE, world);
        // The target is never added to the world, yet the mount is set up on both sides.
        ModItems.RIDING_SMASHBAT.get().func_77644_a(new ItemStack(ModItems.RIDING_SMASHBAT.get()), target, player);
        assertSame(target, player.func_184187_bx());
        assertTrue(target.func_184188_bt().contains(player));
    }
}
