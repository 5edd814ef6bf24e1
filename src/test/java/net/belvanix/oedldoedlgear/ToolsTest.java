/*
 * Tests the mod's tools and weapons by calling their item hooks directly on a recording server
 * world or a bare client world. It checks the world's explosions, entities, sounds and particles,
 * and the player's cooldowns, messages, stats and effects. It covers the infinity tools
 * (enchantments, speeds, the sword's kill, the shovel's area), the unstable tools, the admin
 * tools' commands, the bedrock breaker, bref power, the staffs and wands, the needle and the
 * shields. Many tests switch a GearConfig option to reach the path where it is off.
 */
package net.belvanix.oedldoedlgear;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;
import net.belvanix.oedldoedlgear.init.ModSounds;
import net.belvanix.oedldoedlgear.util.ModDamageSources;
import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.*;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.player.*;
import net.minecraft.entity.projectile.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.stats.Stats;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;

class ToolsTest extends GearTestBase {
    /**
     * Stone's default state, which the tools below neither speed up nor clear.
     */
    private static final BlockState STONE = Blocks.field_150348_b.func_176223_P();

    // Puts the stack in the main hand and uses it
    private static ActionResultType use(World world, PlayerEntity player, ItemStack stack) {
        player.func_184611_a(Hand.MAIN_HAND, stack);
        // The stack put in the hand is the same object the caller holds, so its damage and tag
        // changes stay visible; only the result type is returned.
        return stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a();
    }

    private static BlazeEntity blaze(World world, double x, double y, double z) {
        BlazeEntity blaze = new BlazeEntity(EntityType.BLAZE, world);
        blaze.func_70107_b(x, y, z);
        world.func_217376_c(blaze);
        return blaze;
    }

    /**
     * A player for client worlds, which have no server; both overridden checks answer false.
     */
    private static PlayerEntity clientPlayer(World world) {
        return new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "Alex")) {
            @Override
            public boolean func_184812_l_() { return false; }

            @Override
            public boolean func_175149_v() { return false; }
        };
    }

    private static Block at(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    /**
     * A new, unregistered block of the given material, for checks that depend on material alone.
     */
    private static BlockState block(Material material) {
        return new Block(AbstractBlock.Properties.func_200945_a(material)).func_176223_P();
    }

    // Whether the item repairs the stack
    private static boolean repairs(ItemStack stack, Item with) {
        return stack.func_77973_b().func_82789_a(stack, new ItemStack(with));
    }

    private static float speed(Item item, BlockState state) {
        return item.func_150893_a(new ItemStack(item), state);
    }

    /**
     * Entities of the type, in the order the world recorded them.
     */
    private static <T> List<T> all(World world, Class<T> type) {
        return world.entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    @Test
    void infinityToolsEnchantedAtTenUnbreakableNoGlintNoDespawn() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        // Rows: the tool, the enchantment it must carry at level 10, and the creative tab whose
        // listing must contain it.
        Object[][] tools = {{ModItems.INFINITY_AXE.get(), Enchantments.field_185306_r, ItemGroup.field_78040_i},
                {ModItems.INFINITY_HOE.get(), Enchantments.field_185307_s, ItemGroup.field_78040_i},
                {ModItems.INFINITY_SHEARS.get(), Enchantments.field_185305_q, ItemGroup.field_78040_i},
                {ModItems.INFINITY_SHOVEL.get(), Enchantments.field_185306_r, ItemGroup.field_78040_i},
                {ModItems.INFINITY_SHIELD.get(), Enchantments.field_185307_s, ItemGroup.field_78037_j},
                {ModItems.INFINITY_SMASHBAT.get(), Enchantments.field_180313_o, ItemGroup.field_78037_j},
                {ModItems.INFINITY_SWORD.get(), Enchantments.field_185304_p, ItemGroup.field_78037_j}};
        for (Object[] tool : tools) {
            Item item = (Item) tool[0];
            NonNullList<ItemStack> tab = NonNullList.func_191196_a();
            // Two ways a stack comes into being are checked: the first stack the tab lists, and a
            // new stack passed through func_77622_d with the player.
            item.func_150895_a((ItemGroup) tool[2], tab);
            ItemStack crafted = new ItemStack(item);
            item.func_77622_d(crafted, world, player);
            for (ItemStack stack : new ItemStack[] {tab.get(0), crafted}) {
                // Both must hold level 10 of the enchantment, take no damage, show no glint and
                // never despawn, their lifespan being Integer.MAX_VALUE.
                assertEquals(10, EnchantmentHelper.func_77506_a((Enchantment) tool[1], stack), item.toString());
                assertFalse(stack.func_77984_f());
                assertFalse(stack.func_77962_s());
                assertEquals(Integer.MAX_VALUE, item.getEntityLifespan(stack, world));
            }
        }
    }

    @Test
    void infinityAxeShearsDigFastAndSwordKillsThroughInfinity() {
        // The axe gives 9999 on a block of material field_151584_j but 1.0, no speed-up, on stone.
        assertEquals(9999.0F, speed(ModItems.INFINITY_AXE.get(), block(Material.field_151584_j)));
        assertEquals(1.0F, speed(ModItems.INFINITY_AXE.get(), STONE));
        // All eleven materials must give the shears 9999.
        Material[] materials = {Material.field_151570_A, Material.field_151568_F, Material.field_151593_r, Material.field_151584_j, Material.field_242934_h, Material.field_203243_f,
                Material.field_151585_k, Material.field_204868_h, Material.field_151582_l, Material.field_151569_G, Material.field_151580_n};
        for (Material material : materials) {
            assertEquals(9999.0F, speed(ModItems.INFINITY_SHEARS.get(), block(material)));
        }
        assertEquals(1.0F, speed(ModItems.INFINITY_SHEARS.get(), STONE));

        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        // A one-element array lets the anonymous subclass record the death source; the override
        // still calls super, so the death runs as usual.
        DamageSource[] death = new DamageSource[1];
        BlazeEntity target = new BlazeEntity(EntityType.BLAZE, world) {
            @Override
            public void func_70645_a(DamageSource source) {
                death[0] = source;
                super.func_70645_a(source);
            }
        };
        ItemStack sword = new ItemStack(ModItems.INFINITY_SWORD.get());
        sword.func_77973_b().func_77644_a(sword, target, player);
        // One hit takes the blaze to 0 health through ModDamageSources.INFINITY, and the sword
        // stays at damage 0.
        assertEquals(0.0F, target.func_110143_aJ());
        assertSame(ModDamageSources.INFINITY, death[0]);
        assertEquals(0, sword.func_77952_i());
    }

    @Test
    void infinityShovelExcavatorTogglesAndBreaksItsArea() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        ItemStack shovel = new ItemStack(ModItems.INFINITY_SHOVEL.get());
        // Before func_226284_e_(true), use passes and the Excavator flag stays false.
        assertEquals(ActionResultType.PASS, use(world, player, shovel));
        assertFalse(shovel.func_196082_o().func_74767_n("Excavator"));
        player.func_226284_e_(true);
        // From here each use flips the flag: on, off, then on again at the fourth use, so the
        // break below runs with it on.
        assertEquals(ActionResultType.SUCCESS, use(world, player, shovel));
        assertTrue(shovel.func_196082_o().func_74767_n("Excavator"));
        use(world, player, shovel);
        assertFalse(shovel.func_196082_o().func_74767_n("Excavator"));
        use(world, player, shovel);

        // Looking along z: the area is the x/y plane around the broken block
        BlockPos pos = new BlockPos(0, 1, 5);
        // A fresh block of material field_151595_p, to show that an unknown block of that material
        // is cleared too.
        BlockState sandLike = block(Material.field_151595_p);
        world.func_175656_a(pos, Blocks.field_150354_m.func_176223_P());
        world.func_175656_a(pos.func_177982_a(1, 0, 0), Blocks.field_150346_d.func_176223_P());
        world.func_175656_a(pos.func_177982_a(-1, 1, 0), sandLike);
        world.func_175656_a(pos.func_177982_a(0, 1, 0), STONE);
        world.func_175656_a(pos.func_177982_a(0, 0, 1), Blocks.field_150346_d.func_176223_P());
        // Breaking at (0, 1, 5) clears the x/y plane around it: the field_150346_d block at +x and
        // the sand-like block at (-1, +1) are cleared, while stone at +y and the block at +z,
        // outside the plane, stay. The hook leaves the centre block itself, and the two cleared
        // blocks give the two item entities.
        shovel.func_77973_b().func_179218_a(shovel, world, world.func_180495_p(pos), pos, player);
        assertSame(Blocks.field_150350_a, at(world, pos.func_177982_a(1, 0, 0)));
        assertSame(Blocks.field_150350_a, at(world, pos.func_177982_a(-1, 1, 0)));
        assertSame(Blocks.field_150348_b, at(world, pos.func_177982_a(0, 1, 0)));
        assertSame(Blocks.field_150346_d, at(world, pos.func_177982_a(0, 0, 1)));
        assertSame(Blocks.field_150354_m, at(world, pos));
        assertEquals(2, all(world, ItemEntity.class).size());
    }

    @Test
    void infinityShovelAoeOffNeitherTogglesNorBreaks() {
        // With the area option off, a use after func_226284_e_(true) still passes without
        // toggling, and even a flag set by hand leaves the block at +x untouched.
        GearConfig.infinity_tools_aoe.set(false);
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        player.func_226284_e_(true);
        ItemStack shovel = new ItemStack(ModItems.INFINITY_SHOVEL.get());
        assertEquals(ActionResultType.PASS, use(world, player, shovel));
        assertFalse(shovel.func_196082_o().func_74767_n("Excavator"));
        shovel.func_196082_o().func_74757_a("Excavator", true);
        BlockPos pos = new BlockPos(0, 1, 5);
        world.func_175656_a(pos.func_177982_a(1, 0, 0), Blocks.field_150346_d.func_176223_P());
        shovel.func_77973_b().func_179218_a(shovel, world, world.func_180495_p(pos), pos, player);
        assertSame(Blocks.field_150346_d, at(world, pos.func_177982_a(1, 0, 0)));
    }

    private static final Item[] UNSTABLE = {ModItems.UNSTABLE_AXE.get(), ModItems.UNSTABLE_HOE.get(), ModItems.UNSTABLE_PAXEL.get(), ModItems.UNSTABLE_PICKAXE.get(), ModItems.UNSTABLE_SHEARS.get()};

    // Posts the toss of a stack of the item by the player; true when canceled
    private static boolean toss(ServerWorld world, PlayerEntity player, Item item) {
        return MinecraftForge.EVENT_BUS.post(new ItemTossEvent(new ItemEntity(world, 0, 0, 0, new ItemStack(item)), player));
    }

    @Test
    void unstableToolsExplodeOnTossAndHitAndNeverWear() {
        for (Item item : UNSTABLE) {
            // A new world for each item, so explosion indexes 0 and 1 always belong to the current
            // tool.
            ServerWorld world = serverWorld();
            ServerPlayerEntity player = player(world, GameType.SURVIVAL);
            player.func_70107_b(1, 2, 3);
            // The toss is canceled and a size 10 blast goes off at the tosser (z 3) in mode NONE,
            // and the tosser ends at 0 health.
            assertTrue(toss(world, player, item), item.toString());
            Explosion blast = world.explosions.get(0);
            assertSame(player, blast.exploder);
            assertEquals(10.0F, blast.size);
            assertEquals(3.0, blast.z);
            assertEquals(Explosion.Mode.NONE, blast.mode);
            assertEquals(0.0F, player.func_110143_aJ());

            BlazeEntity target = blaze(world, 4, 5, 6);
            ItemStack stack = new ItemStack(item);
            // A hit by another survival player sets off a size 1 blast at the target (z 6) and
            // leaves the stack undamaged, since it cannot take damage at all.
            item.func_77644_a(stack, target, player(world, GameType.SURVIVAL));
            assertEquals(2, world.explosions.size());
            assertSame(target, world.explosions.get(1).exploder);
            assertEquals(1.0F, world.explosions.get(1).size);
            assertEquals(6.0, world.explosions.get(1).z);
            assertFalse(stack.func_77984_f());
            assertEquals(0, stack.func_77952_i());
        }
        // The paxel digs stone at 12 but the field_150354_m block at base speed 1.
        assertEquals(12.0F, speed(ModItems.UNSTABLE_PAXEL.get(), STONE));
        assertEquals(1.0F, speed(ModItems.UNSTABLE_PAXEL.get(), Blocks.field_150354_m.func_176223_P()));
    }

    @Test
    void unstableToolsSpareCreativeSpectatorAndOptionOff() {
        ServerWorld world = serverWorld();
        for (Item item : UNSTABLE) {
            // Creative and spectator tossers are spared, and so is a survival player tossing an
            // item that is not unstable.
            assertFalse(toss(world, player(world, GameType.CREATIVE), item));
            assertFalse(toss(world, player(world, GameType.SPECTATOR), item));
        }
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        assertFalse(toss(world, player, Items.field_151055_y));
        GearConfig.unstable_equipment_explosions.set(false);
        // With explosions off neither toss nor hit sets anything off, and the player keeps 20
        // health.
        for (Item item : UNSTABLE) {
            assertFalse(toss(world, player, item));
            item.func_77644_a(new ItemStack(item), blaze(world, 0, 0, 0), player);
        }
        assertTrue(world.explosions.isEmpty());
        assertEquals(20.0F, player.func_110143_aJ());
    }

    @Test
    void adminToolsBanOrKickTheHitPlayer() {
        // The configured reason is appended to the ban command.
        GearConfig.ban_hammer_reason_message.set("griefing");
        // Steve is the name the hit player carries; the kick uses fixed text, not the ban reason.
        Object[][] tools = {{ModItems.BAN_HAMMER.get(), "/ban Steve griefing"}, {ModItems.KICK_STICK.get(), "/kick Steve Kicked by the kick stick"}};
        for (Object[] tool : tools) {
            ServerWorld world = serverWorld();
            ServerPlayerEntity admin = player(world, GameType.SURVIVAL);
            Item item = (Item) tool[0];
            item.func_77644_a(new ItemStack(item), player(world, GameType.SURVIVAL), admin);
            // The server's command manager records each command run, and the first must be exactly
            // the built command.
            assertEquals(tool[1], world.func_73046_m().func_195571_aL().executed.get(0));
            // The admin is told the result: the item's func_77658_a in brackets, then that same
            // value with .tip2 appended.
            assertEquals("[" + item.func_77658_a() + "] " + item.func_77658_a() + ".tip2", admin.messages.get(0).getString());
            // On the client, which has no server, the hit runs nothing
            World client = new World(true) {};
            // No assertion follows; the call only has to complete without throwing.
            item.func_77644_a(new ItemStack(item), clientPlayer(client), clientPlayer(client));
        }
    }

    @Test
    void adminToolsRunNothingOnMobOrOptionOff() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity admin = player(world, GameType.SURVIVAL);
        ServerPlayerEntity victim = player(world, GameType.SURVIVAL);
        for (Item item : new Item[] {ModItems.BAN_HAMMER.get(), ModItems.KICK_STICK.get()}) {
            // A mob hit runs nothing, and with the option off a player hit runs nothing; the
            // option is restored each round so the next tool's mob hit runs with it on.
            item.func_77644_a(new ItemStack(item), blaze(world, 0, 0, 0), admin);
            GearConfig.enable_admin_tools.set(false);
            item.func_77644_a(new ItemStack(item), victim, admin);
            GearConfig.enable_admin_tools.set(true);
        }
        assertTrue(world.func_73046_m().func_195571_aL().executed.isEmpty());
        assertTrue(admin.messages.isEmpty());
    }

    // Uses the stack in the main hand on the block at pos
    private static ActionResultType useOn(PlayerEntity player, ItemStack stack, BlockPos pos) {
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos, false)));
    }

    @Test
    void bedrockBreakerBreaksAndDropsBedrock() {
        GearConfig.bedrock_breaker_cooldown.set(40);
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        BlockPos pos = new BlockPos(2, 0, 2);
        world.func_175656_a(pos, Blocks.field_150357_h.func_176223_P());
        ItemStack breaker = new ItemStack(ModItems.BEDROCK_BREAKER.get());
        // Used on bedrock at (2, 0, 2) it succeeds: the block becomes field_150350_a and drops
        // bedrock, the player gets a 40-tick cooldown and 20 ticks of field_76440_q, the breaker
        // takes 1 damage, and bedrock repairs it.
        assertEquals(ActionResultType.SUCCESS, useOn(player, breaker, pos));
        assertSame(Blocks.field_150350_a, at(world, pos));
        assertSame(Items.field_221582_j, all(world, ItemEntity.class).get(0).func_92059_d().func_77973_b());
        assertEquals(40, player.func_184811_cZ().cooldowns.get(breaker.func_77973_b()));
        assertEquals(1, breaker.func_77952_i());
        assertEquals(20, player.func_70660_b(Effects.field_76440_q).func_76459_b());
        assertTrue(repairs(breaker, Items.field_221582_j));
        assertFalse(repairs(breaker, Items.field_151055_y));
    }

    @Test
    void bedrockBreakerFailsElsewhereAndFollowsOptions() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        BlockPos pos = new BlockPos(2, 0, 2);
        world.func_175656_a(pos, STONE);
        ItemStack breaker = new ItemStack(ModItems.BEDROCK_BREAKER.get());
        // On stone it fails and leaves the block; disabled, it leaves bedrock; with effects off it
        // still breaks bedrock but adds no effect.
        assertEquals(ActionResultType.FAIL, useOn(player, breaker, pos));
        assertSame(Blocks.field_150348_b, at(world, pos));
        world.func_175656_a(pos, Blocks.field_150357_h.func_176223_P());
        GearConfig.bedrock_breaker_enabled.set(false);
        useOn(player, breaker, pos);
        assertSame(Blocks.field_150357_h, at(world, pos));
        GearConfig.bedrock_breaker_enabled.set(true);
        GearConfig.bedrock_breaker_effects.set(false);
        useOn(player, breaker, pos);
        assertSame(Blocks.field_150350_a, at(world, pos));
        assertNull(player.func_70660_b(Effects.field_76440_q));
    }

    @Test
    void brefPowerDebuffsWhatIsInFront() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        // The near blaze stands 2 blocks along z, the far one 10, out of reach.
        BlazeEntity near = blaze(world, 0, 0, 2);
        BlazeEntity far = blaze(world, 0, 0, 10);
        ItemStack bref = new ItemStack(ModItems.BREF_POWER.get());
        // One use plays QUIEK, sends 4 particles and costs 1 durability.
        assertEquals(ActionResultType.SUCCESS, use(world, player, bref));
        assertSame(ModSounds.QUIEK.get(), world.sounds.get(0).sound);
        assertEquals(4, world.particles.size());
        assertEquals(1, bref.func_77952_i());
        // Each row is the duration in ticks and the amplifier of the effect at the same index: 200
        // ticks at level 0 for the first two, 100 ticks for the rest.
        int[][] expected = {{200, 0}, {200, 0}, {100, 4}, {100, 1}, {100, 1}};
        Effect[] effects = {Effects.field_76440_q, Effects.field_76431_k, Effects.field_76421_d, Effects.field_76436_u, Effects.field_76437_t};
        for (int i = 0; i < effects.length; i++) {
            EffectInstance effect = near.func_70660_b(effects[i]);
            assertEquals(expected[i][0], effect.func_76459_b());
            assertEquals(expected[i][1], effect.func_76458_c());
        }
        assertTrue(far.func_70651_bq().isEmpty());
        // Only the near blaze is touched; the far one and the user get no effects, and only
        // field_151131_as repairs the item.
        assertTrue(player.func_70651_bq().isEmpty());
        assertTrue(repairs(bref, Items.field_151131_as));
        assertFalse(repairs(bref, Items.field_151133_ar));
        assertFalse(repairs(bref, Items.field_151055_y));
    }

    @Test
    void explosionStaffExplodesAboveHitBlock() {
        // Strength 9 shows up as the blast size.
        GearConfig.explosion_wand_explosion_strength.set(9);
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        // The stone at (0, 1, 10) is the hit block; the blast shares its z of 10 but sits at y 5,
        // above it, and the bolt strikes at z 10 too.
        world.func_175656_a(new BlockPos(0, 1, 10), STONE);
        ItemStack staff = new ItemStack(ModItems.EXPLOSION_STAFF.get());
        assertEquals(ActionResultType.SUCCESS, use(world, player, staff));
        Explosion blast = world.explosions.get(0);
        assertEquals(9.0F, blast.size);
        assertEquals(Explosion.Mode.BREAK, blast.mode);
        assertFalse(blast.causesFire);
        assertEquals(5.0, blast.y);
        assertEquals(10.0, blast.z);
        LightningBoltEntity bolt = all(world, LightningBoltEntity.class).get(0);
        assertEquals(10.0, bolt.func_226281_cx_());
        assertSame(player, bolt.getCaster());
        assertSame(ModSounds.MEGUMIN.get(), world.sounds.get(0).sound);
        // The user pays: field_76421_d at amplifier 9, plus field_76440_q and field_76438_s, a
        // 100-tick cooldown and 1 damage.
        assertEquals(9, player.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertTrue(player.func_70644_a(Effects.field_76440_q) && player.func_70644_a(Effects.field_76438_s));
        assertEquals(100, player.func_184811_cZ().cooldowns.get(staff.func_77973_b()));
        assertEquals(1, staff.func_77952_i());
        assertTrue(repairs(staff, Items.field_151055_y));
        assertFalse(repairs(staff, Items.field_221585_m));
    }

    @Test
    void explosionStaffMissExplodesAtRayEnd() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        use(world, player, new ItemStack(ModItems.EXPLOSION_STAFF.get()));
        // With nothing hit, the blast and the bolt land at the ray's end, 30 blocks along z at eye
        // height; after func_226284_e_(true) that end moves to 15.
        assertEquals(30.0, world.explosions.get(0).z, 1.0E-6);
        assertEquals(player.func_70047_e(), world.explosions.get(0).y, 1.0E-6);
        assertEquals(30.0, all(world, LightningBoltEntity.class).get(0).func_226281_cx_());
        player.func_226284_e_(true);
        use(world, player, new ItemStack(ModItems.EXPLOSION_STAFF.get()));
        assertEquals(15.0, world.explosions.get(1).z, 1.0E-6);
    }

    @Test
    void lightningStaffStrikesFourBolts() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        world.func_175656_a(new BlockPos(0, 1, 10), STONE);
        ItemStack staff = new ItemStack(ModItems.LIGHTNING_STAFF.get());
        assertEquals(ActionResultType.SUCCESS, use(world, player, staff));
        List<LightningBoltEntity> bolts = all(world, LightningBoltEntity.class);
        // Four bolts, all on the hit block at z 10 and y 1, each crediting the player, then a
        // 20-tick cooldown and 1 damage.
        assertEquals(4, bolts.size());
        for (LightningBoltEntity bolt : bolts) {
            assertEquals(10.0, bolt.func_226281_cx_());
            assertEquals(1.0, bolt.func_226278_cu_());
            assertSame(player, bolt.getCaster());
        }
        assertEquals(20, player.func_184811_cZ().cooldowns.get(staff.func_77973_b()));
        assertEquals(1, staff.func_77952_i());
        assertTrue(repairs(staff, Items.field_151055_y));

        ServerWorld empty = serverWorld();
        use(empty, player(empty, GameType.SURVIVAL), new ItemStack(ModItems.LIGHTNING_STAFF.get()));
        bolts = all(empty, LightningBoltEntity.class);
        assertEquals(4, bolts.size());
        // In an empty world the ray ends 30 along z, and the last bolt stands at y 2.
        assertEquals(30.0, bolts.get(3).func_226281_cx_());
        assertEquals(2.0, bolts.get(3).func_226278_cu_());
    }

    @Test
    void staffsPassOnClientOrWandsOff() {
        World client = new World(true) {};
        PlayerEntity clientPlayer = clientPlayer(client);
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        for (Item staff : new Item[] {ModItems.EXPLOSION_STAFF.get(), ModItems.LIGHTNING_STAFF.get()}) {
            // The staff passes on the client and, on the server, with wands off; the option is
            // restored right away so the next staff's client check runs with it on, and the single
            // server entity is the player.
            assertEquals(ActionResultType.PASS, use(client, clientPlayer, new ItemStack(staff)));
            GearConfig.enable_wands.set(false);
            assertEquals(ActionResultType.PASS, use(world, player, new ItemStack(staff)));
            GearConfig.enable_wands.set(true);
        }
        assertTrue(client.entities.isEmpty() && client.explosions.isEmpty());
        assertEquals(1, world.entities.size());
        assertTrue(world.explosions.isEmpty() && player.func_184811_cZ().cooldowns.isEmpty());
    }

    @Test
    void wandsShootAndExplodeOnImpact() {
        // Rows: the wand, its projectile class, the blast size, and whether the blast sets fire.
        Object[][] wands = {{ModItems.FIRE_WAND.get(), FireballEntity.class, 3.0F, true}, {ModItems.SKULL_WAND.get(), WitherSkullEntity.class, 1.0F, false}};
        for (Object[] wand : wands) {
            ServerWorld world = serverWorld();
            ServerPlayerEntity player = player(world, GameType.SURVIVAL);
            // With field_70177_z at -90 the shot's field_70232_b is 0.1 and its field_70230_d is
            // 0, so it moves along one axis only.
            player.field_70177_z = -90.0F;
            Item item = (Item) wand[0];
            ItemStack stack = new ItemStack(item);
            assertEquals(ActionResultType.SUCCESS, use(world, player, stack));
            DamagingProjectileEntity shot = (DamagingProjectileEntity) all(world, (Class<?>) wand[1]).get(0);
            assertEquals(0.1, shot.field_70232_b, 1.0E-6);
            assertEquals(0.0, shot.field_70230_d, 1.0E-6);
            // Each shot counts once in the item's stat and costs 1 damage and a 20-tick cooldown.
            assertEquals(1, player.stats.get(Stats.field_75929_E.func_199076_b(item)));
            assertEquals(1, stack.func_77952_i());
            assertEquals(20, player.func_184811_cZ().cooldowns.get(item));
            // Hitting a block explodes with the shot as source, in DESTROY mode, and removes the
            // shot.
            shot.func_70227_a(new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, new BlockPos(0, 0, 0), false));
            assertEquals(1, world.explosions.size());
            Explosion blast = world.explosions.get(0);
            assertSame(shot, blast.exploder);
            assertEquals(wand[2], blast.size);
            assertEquals(wand[3], blast.causesFire);
            assertEquals(Explosion.Mode.DESTROY, blast.mode);
            assertTrue(shot.field_70128_L);
        }
    }

    @Test
    void skullWitherHurtsAndHealsOwnerOnKill() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        // With an owner, a skull takes the full-health target from 20 to 12 and adds 200 ticks of
        // field_82731_v at amplifier 1; it kills the 5-health victim and heals the owner by 5,
        // from 10 to 15.
        player.func_70606_j(10.0F);
        BlazeEntity target = blaze(world, 0, 0, 5);
        BlazeEntity victim = blaze(world, 0, 0, 5);
        victim.func_70606_j(5.0F);
        for (int i = 0; i < 3; i++) {
            use(world, player, new ItemStack(ModItems.SKULL_WAND.get()));
        }
        List<WitherSkullEntity> skulls = all(world, WitherSkullEntity.class);
        // The owner is set on each skull before its impact; the third skull gets none.
        skulls.get(0).func_212361_a(player);
        skulls.get(0).func_70227_a(new EntityRayTraceResult(target));
        assertEquals(12.0F, target.func_110143_aJ());
        assertEquals(200, target.func_70660_b(Effects.field_82731_v).func_76459_b());
        assertEquals(1, target.func_70660_b(Effects.field_82731_v).func_76458_c());
        assertEquals(10.0F, player.func_110143_aJ());
        skulls.get(1).func_212361_a(player);
        skulls.get(1).func_70227_a(new EntityRayTraceResult(victim));
        assertFalse(victim.func_70089_S());
        assertEquals(15.0F, player.func_110143_aJ());
        // Without an owner the skull deals 5
        BlazeEntity other = blaze(world, 0, 0, 5);
        skulls.get(2).func_70227_a(new EntityRayTraceResult(other));
        assertEquals(15.0F, other.func_110143_aJ());
        // Each of the three impacts also explodes once.
        assertEquals(3, world.explosions.size());
    }

    @Test
    void wandsFollowMobGriefingAndIdleOnClient() {
        ServerWorld world = serverWorld();
        // With game rule field_223599_b off, the wand blasts still happen, but only in mode NONE.
        world.func_82736_K().set(GameRules.field_223599_b, false);
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        World client = new World(true) {};
        PlayerEntity clientPlayer = clientPlayer(client);
        for (Item wand : new Item[] {ModItems.FIRE_WAND.get(), ModItems.SKULL_WAND.get()}) {
            use(world, player, new ItemStack(wand));
            // On the client, use still returns SUCCESS yet spawns nothing and starts no cooldown.
            assertEquals(ActionResultType.SUCCESS, use(client, clientPlayer, new ItemStack(wand)));
        }
        for (DamagingProjectileEntity shot : all(world, DamagingProjectileEntity.class)) {
            shot.func_70227_a(new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, new BlockPos(0, 0, 0), false));
        }
        assertEquals(2, world.explosions.size());
        assertTrue(world.explosions.stream().allMatch(e -> e.mode == Explosion.Mode.NONE));
        assertTrue(client.entities.isEmpty() && clientPlayer.func_184811_cZ().cooldowns.isEmpty());
    }

    @Test
    void needleWearsAsIngredientAndShowsUsesLeft() {
        // With durability 3, each container item is a single needle one damage further, 1 then 2;
        // the tooltip then shows 1 use left (3 - 2), and the next container item, at damage 3, is
        // empty.
        GearConfig.needle_durability.set(3);
        ItemStack needle = new ItemStack(ModItems.NEEDLE.get());
        assertTrue(needle.hasContainerItem());
        for (int damage = 1; damage <= 2; damage++) {
            needle = needle.getContainerItem();
            assertEquals(damage, needle.func_77952_i());
            assertEquals(1, needle.func_190916_E());
        }
        List<ITextComponent> tooltip = new ArrayList<>();
        needle.func_77973_b().func_77624_a(needle, null, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals(needle.func_77973_b().func_77658_a() + ".annotation1 1", tooltip.get(0).getString());
        assertTrue(needle.getContainerItem().func_190926_b());
    }

    @Test
    void shieldsRepairRulesAndMainHandDamage() {
        // The stone shield repairs with field_221585_m but not field_151055_y; the infinity shield
        // repairs with nothing, and only in the main hand adds 20 to field_233823_f_ by ADDITION.
        ItemStack stone = new ItemStack(ModItems.STONE_SHIELD.get());
        assertTrue(stone.func_77973_b().isRepairable(stone));
        assertTrue(repairs(stone, Items.field_221585_m));
        assertFalse(repairs(stone, Items.field_151055_y));
        ItemStack infinity = new ItemStack(ModItems.INFINITY_SHIELD.get());
        Item infinityShield = infinity.func_77973_b();
        assertFalse(infinityShield.isRepairable(infinity));
        assertFalse(repairs(infinity, Items.field_221585_m));
        AttributeModifier modifier = infinityShield.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_).iterator().next();
        assertEquals(20.0, modifier.func_111164_d());
        assertEquals(AttributeModifier.Operation.ADDITION, modifier.func_220375_c());
        assertTrue(infinityShield.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
    }
}
