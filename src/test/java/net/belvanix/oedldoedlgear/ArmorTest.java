/*
 * Checks the armor sets' behaviour against a server world. Players come from the base class
 * helpers, are dressed through wear, and are ticked once so per-tick armor logic runs before the
 * assertions. Hurts, hits, tosses and falls are driven by calling the entity methods directly or
 * posting Forge events. The world's explosions list lets a test read each explosion's position,
 * size, mode and exploder. GearConfig options are switched off part way through tests, and the
 * later steps of a test rely on the values set earlier in that same test.
 */
package net.belvanix.oedldoedlgear;

import static net.minecraft.potion.Effects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;
import net.belvanix.oedldoedlgear.util.ModArmorMaterial;
import net.belvanix.oedldoedlresources.util.ModDamageSources;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

class ArmorTest extends GearTestBase {

    /** A survival player that records the last damage the host applies to it. */
    private static class HurtPlayer extends ServerPlayerEntity {
        /**
         * Last source and amount passed to func_70665_d. They stay null and 0 until the first
         * call.
         */
        DamageSource source;
        float amount;

        HurtPlayer(ServerWorld world) {
            // A fresh random UUID per instance, so two HurtPlayers never share a profile id.
            super(world, new GameProfile(UUID.randomUUID(), "Alex"));
            // The player is added to the world in the constructor, so callers only need to set its
            // position.
            world.func_217376_c(this);
        }

        @Override
        protected void func_70665_d(DamageSource source, float amount) {
            // The values are recorded before the super call, so they are kept even if that call
            // throws.
            this.source = source;
            this.amount = amount;
            super.func_70665_d(source, amount);
        }
    }

    /**
     * Helmet, chestplate, leggings, boots. The order does not matter to wear, which takes each
     * slot from the item. Arrays.copyOf(..., 3) drops the last entry, the boots, to make an
     * incomplete set.
     */
    private static Item[] infinity() {
        return new Item[] {ModItems.INFINITY_HELMET.get(), ModItems.INFINITY_CHESTPLATE.get(), ModItems.INFINITY_LEGGINGS.get(), ModItems.INFINITY_BOOTS.get()};
    }

    private static Item[] nagatorium() {
        return new Item[] {ModItems.NAGATORIUM_HELMET.get(), ModItems.NAGATORIUM_CHESTPLATE.get(), ModItems.NAGATORIUM_LEGGINGS.get(), ModItems.NAGATORIUM_BOOTS.get()};
    }

    private static Item[] quartarium() {
        return new Item[] {ModItems.QUARTARIUM_HELMET.get(), ModItems.QUARTARIUM_CHESTPLATE.get(), ModItems.QUARTARIUM_LEGGINGS.get(), ModItems.QUARTARIUM_BOOTS.get()};
    }

    /** Puts each piece on in its own slot. */
    private static void wear(PlayerEntity player, Item... pieces) {
        for (Item piece : pieces) {
            // The cast requires every piece to be an ArmorItem, or ClassCastException follows. The
            // slot comes from the item, and a new stack of one replaces whatever was there.
            player.func_184201_a(((ArmorItem) piece).func_185083_B_(), new ItemStack(piece));
        }
    }

    /** A survival player wearing the pieces, ticked once. */
    private static ServerPlayerEntity ticked(ServerWorld world, Item... pieces) {
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        wear(player, pieces);
        // One tick after dressing lets the armor's per-tick logic run before the caller asserts.
        player.func_70071_h_();
        return player;
    }

    /** The helmet taken off a full set: the next tick puts the step height back to 0.6. */
    private static void assertStepHeightDropsWithoutHelmet(PlayerEntity player) {
        // Emptying the head slot breaks the full set, so the step height must fall back from 1.1.
        player.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
        player.func_70071_h_();
        assertEquals(0.6F, player.field_70138_W);
    }

    private static BlazeEntity blaze(ServerWorld world) {
        BlazeEntity blaze = new BlazeEntity(EntityType.BLAZE, world);
        // Each call makes a new blaze, so effects and health from earlier hits never carry over.
        world.func_217376_c(blaze);
        return blaze;
    }

    private static void assertEffect(LivingEntity entity, Effect effect, int duration, int amplifier) {
        // func_70660_b gives null when the effect is absent. The assertion message names the
        // effect, so a failure shows which one was missing.
        EffectInstance instance = entity.func_70660_b(effect);
        assertNotNull(instance, effect.toString());
        // Duration and amplifier must match exactly, so this must run right after the tick that
        // applied the effect, before later ticks shorten it.
        assertEquals(duration, instance.func_76459_b());
        assertEquals(amplifier, instance.func_76458_c());
    }

    /** Posts the host's toss event for a new stack of the item; true when the toss was cancelled. */
    private static boolean toss(PlayerEntity player, Item item) {
        // The item entity is placed at the player's coordinates in the player's world.
        ItemEntity entity = new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), new ItemStack(item));
        // Forge's post returns true when a listener cancelled the event, which is how a blocked
        // toss is told apart from one that goes ahead.
        return MinecraftForge.EVENT_BUS.post(new ItemTossEvent(entity, player));
    }

    @Test
    void fullInfinitySetGivesItsAbilitiesAndInvulnerability() {
        ServerPlayerEntity player = player(serverWorld(), GameType.SURVIVAL);
        wear(player, infinity());
        // Fifteen effects the full set must strip. Each is applied for 100 ticks at amplifier 0
        // before the tick.
        Effect[] removed = {field_220309_E, field_76440_q, field_76438_s, field_188423_x, field_76433_i, field_76441_p, field_188424_y, field_76419_f,
                field_76431_k, field_76436_u, field_204839_B, field_76421_d, field_189112_A, field_76437_t, field_82731_v};
        for (Effect effect : removed) {
            player.func_195064_c(new EffectInstance(effect, 100, 0));
        }
        // These four values start away from the asserted results, so the single tick must change
        // each one: 10 becomes 300, 3 becomes 20, saturation 0 becomes 20, and func_70027_ad ends
        // false.
        player.func_70015_d(5);
        player.func_70050_g(10);
        player.func_71024_bL().func_75114_a(3);
        player.func_71024_bL().func_75119_b(0);
        player.func_70071_h_();

        assertEquals(1.1F, player.field_70138_W);
        assertEquals(300, player.func_70086_ai());
        assertEffect(player, field_76439_r, 400, 0);
        // 0.15 is three times the 0.05 expected once the set is broken.
        assertEquals(0.15F, player.field_71075_bZ.func_75093_a());
        assertTrue(player.field_71075_bZ.field_75101_c);
        assertEquals(20, player.func_71024_bL().func_75116_a());
        assertEquals(20F, player.func_71024_bL().func_75115_e());
        assertFalse(player.func_70027_ad());
        for (Effect effect : removed) {
            assertFalse(player.func_70644_a(effect), effect.toString());
        }
        assertTrue(player.func_190530_aW());

        // Worn pieces take no damage, and a dropped one outlives any despawn age.
        ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
        // Damaging the chest by 50 must leave its damage at 0. The callback fails the test if the
        // stack breaks instead.
        chest.func_222118_a(50, player, p -> fail("broke"));
        assertEquals(0, chest.func_77952_i());
        // A lifespan of Integer.MAX_VALUE means a dropped piece never reaches its despawn age.
        assertEquals(Integer.MAX_VALUE, chest.func_77973_b().getEntityLifespan(chest, player.field_70170_p));
    }

    @Test
    void incompleteInfinitySetTakesFlightFromSurvivalOnlyAndTheTwoOptionsAreApart() {
        ServerWorld world = serverWorld();
        // Each game mode gets a new player that starts with the full set and one tick, then loses
        // its boots.
        for (GameType type : new GameType[] {GameType.SURVIVAL, GameType.CREATIVE, GameType.SPECTATOR}) {
            ServerPlayerEntity player = ticked(world, infinity());
            player.func_71033_a(type);
            // Both flight flags are forced on, so the test can see whether breaking the set clears
            // them.
            player.field_71075_bZ.field_75101_c = true;
            player.field_71075_bZ.field_75100_b = true;
            player.func_184201_a(EquipmentSlotType.FEET, ItemStack.field_190927_a);
            player.func_70071_h_();
            // Only survival loses flight. CREATIVE and SPECTATOR give keepsFlight true, so both
            // flags must stay set.
            boolean keepsFlight = type != GameType.SURVIVAL;
            assertEquals(keepsFlight, player.field_71075_bZ.field_75101_c, type.name());
            assertEquals(keepsFlight, player.field_71075_bZ.field_75100_b, type.name());
            assertEquals(0.05F, player.field_71075_bZ.func_75093_a());
            assertEquals(0.6F, player.field_70138_W);
            assertFalse(player.func_190530_aW());
        }

        // With abilities off, the full set gives neither step height 1.1 nor field_76439_r, yet
        // still gives invulnerability. This shows the two options act apart.
        GearConfig.infinity_abilities.set(false);
        ServerPlayerEntity player = ticked(world, infinity());
        assertEquals(0.6F, player.field_70138_W);
        assertNull(player.func_70660_b(field_76439_r));
        assertTrue(player.func_190530_aW());

        // On the same player, abilities are switched back on and invulnerability off. One more
        // tick must restore 1.1 and remove invulnerability.
        GearConfig.infinity_abilities.set(true);
        GearConfig.infinity_invulnerability.set(false);
        player.func_70071_h_();
        assertEquals(1.1F, player.field_70138_W);
        assertFalse(player.func_190530_aW());
    }

    @Test
    void fullNagatoriumSetBuffsAndTurnsHarmfulEffectsAround() {
        ServerWorld world = serverWorld();
        // Each pair maps an effect applied before the tick to the one expected in its place, at
        // duration 200 and amplifier 1. field_76428_l appears twice, so two different effects turn
        // into the same one.
        Effect[][] swaps = {{field_76438_s, field_76443_y}, {field_76433_i, field_76432_h}, {field_188424_y, field_204839_B}, {field_76419_f, field_76422_e},
                {field_76436_u, field_76428_l}, {field_76421_d, field_76424_c}, {field_76437_t, field_76420_g}, {field_82731_v, field_76428_l}};
        // Six effects the full set strips without putting anything in their place.
        Effect[] removed = {field_220309_E, field_76440_q, field_188423_x, field_76441_p, field_76431_k, field_189112_A};
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        wear(player, nagatorium());
        for (Effect[] swap : swaps) {
            player.func_195064_c(new EffectInstance(swap[0], 100, 0));
        }
        for (Effect effect : removed) {
            player.func_195064_c(new EffectInstance(effect, 100, 0));
        }
        player.func_70071_h_();
        assertEquals(1.1F, player.field_70138_W);
        assertEffect(player, field_76439_r, 400, 0);
        assertEffect(player, field_188425_z, 200, 9);
        for (Effect[] swap : swaps) {
            assertFalse(player.func_70644_a(swap[0]), swap[0].toString());
            assertEffect(player, swap[1], 200, 1);
        }
        for (Effect effect : removed) {
            assertFalse(player.func_70644_a(effect), effect.toString());
        }

        // Durability bar colour from the config, one maximum for every piece.
        GearConfig.nagatorium_rgb_color.set("FF0000");
        ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);
        assertEquals(0xFF0000, helmet.func_77973_b().getRGBDurabilityForDisplay(helmet));
        // The helmet's maximum equals the chest-based value, 16 × 50 = 800, not the head slot's 11
        // × 50 = 550.
        assertEquals(ModArmorMaterial.NAGATORIUM.getMaxDurability(), helmet.func_77958_k());
        assertStepHeightDropsWithoutHelmet(player);

        // Incomplete set, or the option off: nothing given.
        assertNull(ticked(world, Arrays.copyOf(nagatorium(), 3)).func_70660_b(field_188425_z));
        GearConfig.nagatorium_abilities.set(false);
        assertNull(ticked(world, nagatorium()).func_70660_b(field_188425_z));
    }

    @Test
    void nagatoriumWearerDebuffsWhatItHitsAndLevitatesItWhileSneaking() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        wear(player, nagatorium());
        BlazeEntity target = blaze(world);
        // A hit from the wearer through the player damage source. The blaze must then carry ten
        // effects, each checked for its duration and amplifier.
        target.func_70097_a(DamageSource.func_76365_a(player), 2);
        assertEffect(target, field_76440_q, 60, 0);
        assertEffect(target, field_76438_s, 60, 3);
        assertEffect(target, field_188423_x, 100, 0);
        assertEffect(target, field_76419_f, 60, 4);
        assertEffect(target, field_76431_k, 60, 0);
        assertEffect(target, field_76436_u, 60, 3);
        assertEffect(target, field_204839_B, 60, 0);
        assertEffect(target, field_189112_A, 60, 9);
        assertEffect(target, field_76437_t, 60, 2);
        assertEffect(target, field_82731_v, 60, 2);
        // Exactly ten effects, so the wearer adds nothing beyond the listed ones.
        assertEquals(10, target.func_70651_bq().size());

        // With func_226284_e_(true) on the wearer, a hit on a new blaze must add field_188424_y at
        // duration 100 and amplifier 100.
        player.func_226284_e_(true);
        target = blaze(world);
        target.func_70097_a(DamageSource.func_76365_a(player), 2);
        assertEffect(target, field_188424_y, 100, 100);

        // Not a plain hit by the wearer, or the option off: no debuffs.
        target = blaze(world);
        // Three hurts that must add no effects: a source not tied to the player, a thorns
        // EntityDamageSource marked by func_188406_j, and a player hit with the option off.
        target.func_70097_a(DamageSource.field_76377_j, 2);
        // field_70172_ad is zeroed between hurts so the next one is processed. The 14 health at
        // the end shows all three hurts of 2 took effect.
        target.field_70172_ad = 0;
        target.func_70097_a(new EntityDamageSource("thorns", player).func_188406_j(), 2);
        target.field_70172_ad = 0;
        GearConfig.nagatorium_abilities.set(false);
        target.func_70097_a(DamageSource.func_76365_a(player), 2);
        assertEquals(14F, target.func_110143_aJ());
        assertTrue(target.func_70651_bq().isEmpty());
    }

    @Test
    void fullQuartariumSetStrengthensAndItsWearerHealsFromHitsAndBlinds() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        wear(player, quartarium());
        // Starting at 0 means the tick itself must raise func_70086_ai to 300.
        player.func_70050_g(0);
        player.func_70071_h_();
        assertEquals(1.1F, player.field_70138_W);
        assertEquals(300, player.func_70086_ai());
        assertEffect(player, field_76439_r, 400, 0);
        assertEffect(player, field_76420_g, 200, 1);

        // At health 10, a hit of 8 on a blaze must raise the wearer to 12, a heal of 2.
        player.func_70606_j(10);
        BlazeEntity target = blaze(world);
        target.func_70097_a(DamageSource.func_76365_a(player), 8);
        assertEquals(12F, player.func_110143_aJ());
        assertEffect(target, field_76440_q, 40, 0);

        GearConfig.quartarium_rgb_color.set("00FF00");
        ItemStack boots = player.func_184582_a(EquipmentSlotType.FEET);
        assertEquals(0x00FF00, boots.func_77973_b().getRGBDurabilityForDisplay(boots));

        // Incomplete set, or the option off: no buffs, no heal, no blinding.
        assertNull(ticked(world, Arrays.copyOf(quartarium(), 3)).func_70660_b(field_76420_g));
        // With the option off, another hit of 8 leaves health at 12, and the new blaze gets no
        // field_76440_q.
        GearConfig.quartarium_abilities.set(false);
        assertNull(ticked(world, quartarium()).func_70660_b(field_76420_g));
        target = blaze(world);
        target.func_70097_a(DamageSource.func_76365_a(player), 8);
        assertEquals(12F, player.func_110143_aJ());
        assertNull(target.func_70660_b(field_76440_q));
        GearConfig.quartarium_abilities.set(true);
        // The player is ticked again with the option on, so the set is active before the helmet
        // check.
        player.func_70071_h_();
        assertStepHeightDropsWithoutHelmet(player);
    }

    @Test
    void fullSakurajimariumSetGivesNightVisionAndJumpBoost() {
        ServerWorld world = serverWorld();
        // The boots are last, so copyOf(set, 3) drops them for the incomplete-set check.
        Item[] set = {ModItems.SAKURAJIMARIUM_HELMET.get(), ModItems.SAKURAJIMARIUM_CHESTPLATE.get(), ModItems.SAKURAJIMARIUM_LEGGINGS.get(), ModItems.SAKURAJIMARIUM_BOOTS.get()};
        ServerPlayerEntity player = ticked(world, set);
        assertEffect(player, field_76439_r, 400, 0);
        assertEffect(player, field_76430_j, 200, 5);
        assertEquals(1.1F, player.field_70138_W);

        GearConfig.sakurajimarium_rgb_color.set("0000FF");
        ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
        assertEquals(0x0000FF, legs.func_77973_b().getRGBDurabilityForDisplay(legs));
        assertStepHeightDropsWithoutHelmet(player);

        assertNull(ticked(world, Arrays.copyOf(set, 3)).func_70660_b(field_76430_j));
        GearConfig.sakurajimarium_abilities.set(false);
        assertNull(ticked(world, set).func_70660_b(field_76430_j));
    }

    @Test
    void oedldoedlHelmetAloneGivesNightVision() {
        ServerWorld world = serverWorld();
        // The helmet alone is enough for field_76439_r. The other three pieces without it give
        // nothing, and emerald_effects switches the effect off.
        assertEffect(ticked(world, ModItems.OEDLDOEDL_HELMET.get()), field_76439_r, 400, 0);
        assertNull(ticked(world, ModItems.OEDLDOEDL_CHESTPLATE.get(), ModItems.OEDLDOEDL_LEGGINGS.get(), ModItems.OEDLDOEDL_BOOTS.get()).func_70660_b(field_76439_r));
        GearConfig.emerald_effects.set(false);
        assertNull(ticked(world, ModItems.OEDLDOEDL_HELMET.get()).func_70660_b(field_76439_r));
    }

    @Test
    void longFallBootsTakeAwayFallDamage() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        wear(player, ModItems.LONG_FALL_BOOTS.get());
        // Fall distance and event distance are both 12, with multiplier 1. With the boots worn,
        // the handler must zero the event's multiplier and the entity's fall distance.
        player.field_70143_R = 12;
        LivingFallEvent event = new LivingFallEvent(player, 12, 1);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(0F, event.getDamageMultiplier());
        assertEquals(0F, player.field_70143_R);

        // A bare player or a mob: the event is untouched.
        LivingEntity[] others = {player(world, GameType.SURVIVAL), blaze(world)};
        for (LivingEntity other : others) {
            other.field_70143_R = 12;
            event = new LivingFallEvent(other, 12, 1);
            assertFalse(MinecraftForge.EVENT_BUS.post(event));
            assertEquals(1F, event.getDamageMultiplier());
            assertEquals(12F, other.field_70143_R);
        }
    }

    /** Boots of one tier worn: its effects for 10 ticks, step height 1.1; taken off, or on the head: 0.6, none. */
    private static void assertTier(ServerWorld world, Item boots, Effect[] effects, int... amplifiers) {
        // Only the boots are worn, so every effect on the player must come from them. The size
        // check rules out extras.
        ServerPlayerEntity player = ticked(world, boots);
        assertEquals(1.1F, player.field_70138_W);
        assertEquals(effects.length, player.func_70651_bq().size());
        for (int i = 0; i < effects.length; i++) {
            assertEffect(player, effects[i], 10, amplifiers[i]);
        }
        player.func_184201_a(EquipmentSlotType.FEET, ItemStack.field_190927_a);
        player.func_70071_h_();
        assertEquals(0.6F, player.field_70138_W);
        // The step height is set back to 1.1 by hand, so the head-slot check shows the tick lowers
        // it rather than leaving it at 0.6.
        player.field_70138_W = 1.1F;
        // func_184201_a places the boots in the head slot even though their own slot is the feet.
        player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(boots));
        player.func_70071_h_();
        assertEquals(0.6F, player.field_70138_W);
    }

    @Test
    void eachTravellersBootsTierGivesItsEffectsAndStepHeight() {
        ServerWorld world = serverWorld();
        // Effect i pairs with amplifier i. For example, netherite boots give field_76426_n at 0,
        // field_76424_c at 3 and field_76430_j at 1.
        assertTier(world, ModItems.TRAVELLERS_BOOTS.get(), new Effect[] {field_76424_c}, 0);
        assertTier(world, ModItems.TRAVELLERS_IRON_BOOTS.get(), new Effect[] {field_76424_c}, 1);
        assertTier(world, ModItems.TRAVELLERS_GOLD_BOOTS.get(), new Effect[] {field_76430_j}, 2);
        assertTier(world, ModItems.TRAVELLERS_DIAMOND_BOOTS.get(), new Effect[] {field_76424_c}, 2);
        assertTier(world, ModItems.TRAVELLERS_EMERALD_BOOTS.get(), new Effect[] {field_76424_c, field_76430_j}, 2, 0);
        assertTier(world, ModItems.TRAVELLERS_NETHERITE_BOOTS.get(), new Effect[] {field_76426_n, field_76424_c, field_76430_j}, 0, 3, 1);
    }

    @Test
    void tossingAnUnstablePieceBlowsUpASurvivalPlayer() {
        ServerWorld world = serverWorld();
        HurtPlayer player = new HurtPlayer(world);
        player.func_70107_b(1, 64, 2);
        assertTrue(toss(player, ModItems.UNSTABLE_HELMET.get()));
        // The first explosion must be centred on the player at 1, 64, 2 with size 10, mode NONE
        // and the player as exploder. The player must also take 1000 damage from
        // ModDamageSources.UNSTABLE.
        Explosion explosion = world.explosions.get(0);
        assertSame(player, explosion.exploder);
        // The four values are compared as one list of doubles, with the size widened from float.
        assertEquals(Arrays.asList(1.0, 64.0, 2.0, 10.0), Arrays.asList(explosion.x, explosion.y, explosion.z, (double) explosion.size));
        assertEquals(Explosion.Mode.NONE, explosion.mode);
        assertSame(ModDamageSources.UNSTABLE, player.source);
        assertEquals(1000F, player.amount);

        // Creative, spectator, another item, or the option off: the toss goes ahead.
        assertFalse(toss(player(world, GameType.CREATIVE), ModItems.UNSTABLE_BOOTS.get()));
        assertFalse(toss(player(world, GameType.SPECTATOR), ModItems.UNSTABLE_BOOTS.get()));
        assertFalse(toss(player(world, GameType.SURVIVAL), ModItems.LONG_FALL_BOOTS.get()));
        GearConfig.unstable_equipment_explosions.set(false);
        assertFalse(toss(player(world, GameType.SURVIVAL), ModItems.UNSTABLE_BOOTS.get()));
        assertEquals(1, world.explosions.size());
    }

    @Test
    void unstablePieceHittingAMobExplodesAtIt() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        BlazeEntity target = blaze(world);
        target.func_70107_b(5, 70, 6);
        ItemStack stack = new ItemStack(ModItems.UNSTABLE_CHESTPLATE.get());
        // func_77644_a is called with the blaze as target and the player as attacker. The blaze at
        // 5, 70, 6 must be both the explosion centre and its exploder, with size 1.
        stack.func_77973_b().func_77644_a(stack, target, player);
        Explosion explosion = world.explosions.get(0);
        assertSame(target, explosion.exploder);
        assertEquals(Arrays.asList(5.0, 70.0, 6.0, 1.0), Arrays.asList(explosion.x, explosion.y, explosion.z, (double) explosion.size));
        assertEquals(Explosion.Mode.NONE, explosion.mode);

        GearConfig.unstable_equipment_explosions.set(false);
        stack.func_77973_b().func_77644_a(stack, target, player);
        // With the option off, the second call adds no explosion.
        assertEquals(1, world.explosions.size());
    }
}
