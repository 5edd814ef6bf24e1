/*
 * Tests the nuke and troll TNT blocks and their primed entities on a recording server world. It
 * covers priming by power, neighbour change, explosions, projectiles, igniting items and breaking,
 * and what each leaves behind. Helpers read the block at a spot, run a player's break at POS, and
 * blow a block up from another explosion. Further tests check the 80-tick fuse and explosion
 * sizes, then the renderers' registration, swelling and flashing. Most checks read the newest
 * entry of world.entities, so the order of spawns matters.
 */
package net.belvanix.oedldoedlgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.TNTMinecartRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.content.block.NukeBlock;
import net.belvanix.oedldoedlgear.content.entity.NukeEntity;
import net.belvanix.oedldoedlgear.content.entity.TrollTNTEntity;
import net.belvanix.oedldoedlgear.init.ModBlocks;
import net.belvanix.oedldoedlgear.init.ModEntityTypes;
import net.belvanix.oedldoedlgear.init.ModSounds;
import net.belvanix.oedldoedlgear.util.NukeEntityRender;
import net.belvanix.oedldoedlgear.util.TrollTNTEntityRender;

class TntTest extends GearTestBase {
    /**
     * Shared target spot; entities primed here appear at 1.5 2.0 3.5.
     */
    private static final BlockPos POS = new BlockPos(1, 2, 3);

    private static Block at(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    // The host's part of a player breaking the block at POS
    private static void breakAt(World world, PlayerEntity player) {
        BlockState state = world.func_180495_p(POS);
        // Runs only the block's removal hook, with willHarvest true and the fluid state at POS;
        // the tests below show priming and multiplying on break happen there.
        state.func_177230_c().removedByPlayer(state, world, POS, player, true, world.func_204610_c(POS));
    }

    // Another explosion, lit by igniter, blows up the block at POS (20 times, the fuse is random); returns the last primed entity
    private static TNTEntity blowUp(ServerWorld world, Block block, ServerPlayerEntity igniter) {
        // The source is a TNT entity owned by igniter, with radius 4, no fire and BREAK mode; it
        // is never spawned, so only the primed results enter world.entities.
        Explosion explosion = new Explosion(world, new TNTEntity(world, 0, 0, 0, igniter), 0, 0, 0, 4, false, Explosion.Mode.BREAK);
        assertFalse(block.func_149659_a(explosion));
        TNTEntity primed = null;
        // Each round appends one primed entity, read back as the last entry; 20 rounds give the
        // random fuse many chances to leave the 10 to 29 range, and each must credit the same
        // igniter.
        for (int i = 0; i < 20; i++) {
            block.func_180652_a(world, POS, explosion);
            primed = (TNTEntity) world.entities.get(world.entities.size() - 1);
            assertTrue(primed.func_184536_l() >= 10 && primed.func_184536_l() <= 29, "fuse " + primed.func_184536_l());
            assertSame(igniter, primed.func_94083_c());
        }
        return primed;
    }

    @Test
    void nukePrimesWhenPoweredOrBlownUpAndUnstableBrokenButNotOnUse() {
        ServerWorld world = serverWorld();
        Block nuke = ModBlocks.NUKE.get();
        // Power is registered before placing, so setting the block primes it at once and leaves
        // field_150350_a, with the primed nuke as the first entity.
        world.poweredBlocks.add(POS);
        world.func_175656_a(POS, nuke.func_176223_P());
        assertSame(Blocks.field_150350_a, at(world, POS));
        NukeEntity primed = (NukeEntity) world.entities.get(0);
        // x and z are centred in the block and y is its bottom: POS (1, 2, 3) gives 1.5 2.0 3.5.
        assertEquals("1.5 2.0 3.5", primed.func_226277_ct_() + " " + primed.func_226278_cu_() + " " + primed.func_226281_cx_());
        assertSame(ModSounds.NUKE_ALARM.get(), world.sounds.get(0).sound);
        assertEquals(10.0F, world.sounds.get(0).volume);
        // Unpowered it stays; a neighbour change once it is powered primes it
        BlockPos above = POS.func_177984_a();
        // Unpowered, the placed nuke stays, and adding power to the set alone does not prime it.
        world.func_175656_a(above, nuke.func_176223_P());
        assertSame(nuke, at(world, above));
        world.poweredBlocks.add(above);
        // Placing stone above is the neighbour change; the now-powered nuke primes, giving the
        // second entity.
        world.func_175656_a(above.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        assertSame(Blocks.field_150350_a, at(world, above));
        assertEquals(2, world.entities.size());
        assertTrue(blowUp(world, nuke, player(world, GameType.SURVIVAL)) instanceof NukeEntity);
        // Power is cleared so later placements at POS stay put, and count becomes the baseline for
        // the break checks.
        world.poweredBlocks.clear();
        int count = world.entities.size();
        // Using it does nothing
        ServerPlayerEntity user = player(world, GameType.SURVIVAL);
        world.func_175656_a(POS, nuke.func_176223_P());
        assertEquals(ActionResultType.FAIL, nuke.func_225533_a_(nuke.func_176223_P(), world, POS, user, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, POS, false)));
        assertSame(nuke, at(world, POS));
        // Broken: only an UNSTABLE one by a survival player on the server primes
        BlockState unstable = nuke.func_176223_P().func_206870_a(NukeBlock.UNSTABLE, true);
        // The default state is not UNSTABLE, so this survival break must prime nothing.
        breakAt(world, user);
        world.func_175656_a(POS, unstable);
        breakAt(world, player(world, GameType.CREATIVE));
        // count + 2 is exactly the two players made after count was read, which leaves no room for
        // a primed nuke from either break above.
        assertEquals(count + 2, world.entities.size());
        world.func_175656_a(POS, unstable);
        breakAt(world, user);
        assertTrue(world.entities.get(world.entities.size() - 1) instanceof NukeEntity);
        // A client world, built with true, and a plain player whose two overridden checks answer
        // false; the same unstable break there spawns nothing.
        World client = new World(true) {};
        client.func_175656_a(POS, unstable);
        breakAt(client, new PlayerEntity(client, new GameProfile(UUID.randomUUID(), "Alex")) {
            public boolean func_184812_l_() { return false; }
            public boolean func_175149_v() { return false; }
        });
        assertTrue(client.entities.isEmpty());
    }

    @Test
    void nukeItemPlacedOnPoweredSpotPrimesThere() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        world.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
        // Power is set on the spot above the stone, where using the item on the stone's top face
        // places the nuke.
        world.poweredBlocks.add(POS.func_177984_a());
        ItemStack stack = new ItemStack(ModBlocks.NUKE.get().func_199767_j(), 2);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        BlockRayTraceResult top = new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, POS, false);
        // Placing on the powered spot primes it at once, one block above POS at 1.5 3.0 3.5, and
        // the stack of 2 drops to 1.
        assertEquals(ActionResultType.SUCCESS, stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, top)));
        NukeEntity primed = (NukeEntity) world.entities.get(world.entities.size() - 1);
        assertEquals("1.5 3.0 3.5", primed.func_226277_ct_() + " " + primed.func_226278_cu_() + " " + primed.func_226281_cx_());
        assertEquals(1, stack.func_190916_E());
    }

    @Test
    void primedEntitiesCountDownFrom80ThenExplode() {
        ServerWorld world = serverWorld();
        // Both start at fuse 80 with no igniter; sizes pairs with entities index by index.
        TNTEntity[] entities = { new NukeEntity(world, 1, 2, 3, null), new TrollTNTEntity(world, 1, 2, 3, null) };
        float[] sizes = { 40.0F, 4.0F };
        for (int i = 0; i < 2; i++) {
            world.func_217376_c(entities[i]);
            assertEquals(80, entities[i].func_184536_l());
            // 79 ticks bring the fuse to 1 with no new blast, since world.explosions still holds
            // only the earlier entities' blasts, hence the count i; the 80th tick explodes and
            // marks the entity dead.
            for (int tick = 0; tick < 79; tick++) {
                entities[i].func_70071_h_();
            }
            assertEquals(1, entities[i].func_184536_l());
            assertFalse(entities[i].field_70128_L);
            assertEquals(i, world.explosions.size());
            entities[i].func_70071_h_();
            assertTrue(entities[i].field_70128_L);
            Explosion explosion = world.explosions.get(i);
            assertSame(entities[i], explosion.exploder);
            assertEquals(sizes[i], explosion.size);
            assertEquals(Explosion.Mode.BREAK, explosion.mode);
        }
    }

    @Test
    void trollTntPrimesWithFlintAndSteelOrFireChargeUsingThemUpOutsideCreative() {
        ServerWorld world = serverWorld();
        Block troll = ModBlocks.TROLL_TNT.get();
        BlockRayTraceResult hit = new BlockRayTraceResult(Vector3d.field_186680_a, Direction.NORTH, POS, false);
        for (GameType gameType : new GameType[] { GameType.SURVIVAL, GameType.CREATIVE }) {
            ServerPlayerEntity player = player(world, gameType);
            ItemStack flint = new ItemStack(Items.field_151033_d);
            ItemStack charge = new ItemStack(Items.field_151059_bz);
            for (ItemStack stack : new ItemStack[] { flint, charge }) {
                // Each use removes the block, so it is placed again before every igniter; the
                // newest entity is that use's primed troll, owned by the player.
                world.func_175656_a(POS, troll.func_176223_P());
                player.func_184611_a(Hand.MAIN_HAND, stack);
                assertEquals(ActionResultType.CONSUME, troll.func_225533_a_(troll.func_176223_P(), world, POS, player, Hand.MAIN_HAND, hit));
                assertSame(Blocks.field_150350_a, at(world, POS));
                assertSame(player, ((TrollTNTEntity) world.entities.get(world.entities.size() - 1)).func_94083_c());
            }
            boolean creative = gameType == GameType.CREATIVE;
            // The stacks are new for each mode: survival damages the flint by 1 and uses up the
            // single charge, while creative leaves both as they were.
            assertEquals(creative ? 0 : 1, flint.func_77952_i());
            assertEquals(creative ? 1 : 0, charge.func_190916_E());
        }
        // Any other item does what plain TNT does here: nothing
        int count = world.entities.size();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        world.func_175656_a(POS, troll.func_176223_P());
        assertEquals(ActionResultType.PASS, troll.func_225533_a_(troll.func_176223_P(), world, POS, player, Hand.MAIN_HAND, hit));
        assertSame(troll, at(world, POS));
        // The only new entity is the player just created, so nothing was primed.
        assertEquals(count + 1, world.entities.size());
    }

    @Test
    void trollTntPrimesFromBurningProjectileOrExplosionAndMultipliesOnBreak() {
        ServerWorld world = serverWorld();
        Block troll = ModBlocks.TROLL_TNT.get();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        world.func_175656_a(POS, troll.func_176223_P());
        // The impact is called directly: the plain snowball leaves the block in place, the burning
        // one primes it, and its thrower becomes the primed entity's igniter.
        for (boolean burning : new boolean[] { false, true }) {
            SnowballEntity snowball = new SnowballEntity(world, player);
            world.func_217376_c(snowball);
            if (burning) {
                snowball.func_70015_d(5);
            }
            snowball.func_70227_a(new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, POS, false));
            assertEquals(burning ? Blocks.field_150350_a : troll, at(world, POS));
        }
        Entity primed = world.entities.get(world.entities.size() - 1);
        assertSame(player, ((TrollTNTEntity) primed).func_94083_c());
        assertTrue(blowUp(world, troll, player) instanceof TrollTNTEntity);
        // Broken by a survival player with the option on, seven stand; else none
        world.func_175656_a(POS, troll.func_176223_P());
        // A creative break takes the block away without multiplying.
        breakAt(world, player(world, GameType.CREATIVE));
        assertSame(Blocks.field_150350_a, at(world, POS));
        world.func_175656_a(POS, troll.func_176223_P());
        // A survival break with the option on leaves a troll block at POS and one on each of the
        // six sides.
        breakAt(world, player);
        assertSame(troll, at(world, POS));
        for (Direction direction : Direction.values()) {
            assertSame(troll, at(world, POS.func_177972_a(direction)));
        }
        GearConfig.troll_tnt_multiply_on_break.set(false);
        // POS still holds a troll block from the break above, so this break with the option off
        // leaves field_150350_a.
        breakAt(world, player);
        assertSame(Blocks.field_150350_a, at(world, POS));
    }

    @Test
    @SuppressWarnings({ "unchecked", "rawtypes" })
    void renderersAreRegisteredAndSwellAndFlashAsTheFuseRunsOut() {
        World client = new World(true) {};
        EntityType<?>[] types = { ModEntityTypes.NUKE.get(), ModEntityTypes.TROLL_TNT.get() };
        Class<?>[] renderers = { NukeEntityRender.class, TrollTNTEntityRender.class };
        Block[] blocks = { ModBlocks.NUKE.get(), ModBlocks.TROLL_TNT.get() };
        for (int i = 0; i < 2; i++) {
            // The factory registered for each entity type must build the mod's own renderer class,
            // which draws from the block texture atlas.
            EntityRenderer renderer = RenderingRegistry.FACTORIES.get(types[i]).createRenderFor(new EntityRendererManager());
            assertSame(renderers[i], renderer.getClass());
            TNTEntity entity = (TNTEntity) types[i].func_200721_a(client);
            assertEquals(AtlasTexture.field_110575_b, renderer.func_110775_a(entity));
            // fuse, partial ticks -> scale call or none, flash flag
            Object[][] cases = { { 10, 0.0F, null, true }, { 9, 0.0F, null, false }, { 5, 0.0F, "scale 1.007 1.007 1.007", false }, { 4, 0.0F, "scale 1.018 1.018 1.018", true }, { -1, 1.0F, "scale 1.3 1.3 1.3", true } };
            for (Object[] c : cases) {
                entity.func_184534_a((Integer) c[0]);
                MatrixStack stack = new MatrixStack();
                renderer.func_225623_a_(entity, 0.0F, (Float) c[1], stack, null, 0);
                // The regex keeps three decimals and cuts the rest without rounding, so 1.00768
                // reads as 1.007.
                assertEquals(c[2], stack.calls.stream().filter(s -> s.startsWith("scale")).map(s -> s.replaceAll("(\\.\\d{3})\\d+", "$1")).findFirst().orElse(null));
                assertEquals(c[3], TNTMinecartRenderer.lastFlash);
                assertSame(blocks[i].func_176223_P(), TNTMinecartRenderer.lastState);
                // Each render must end on a pop, whichever case ran.
                assertEquals("pop", stack.calls.get(stack.calls.size() - 1));
            }
        }
    }
}
