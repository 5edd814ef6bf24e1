/*
 * Tests the mod's items by driving each one through a player's hand, a dispenser or a toss event,
 * then reading what the world recorded: spawned entities, explosions, sounds, cooldowns, stats and
 * mob health. The helpers near the top put a stack in the main hand and use it in the air or on a
 * block top, pick the newest projectile, and place mobs at a fixed y and z so blast positions can
 * be checked. Each server case gets a new world from serverWorld(). Client-side cases use an
 * anonymous World built with true and the plain player from clientPlayer.
 */
package net.belvanix.oedldoedlgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;
import net.minecraft.block.Blocks;
import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;

class ItemsTest extends GearTestBase {

    /** Puts a stack of the item in the main hand, uses it and gives back the stack. */
    private static ItemStack use(World world, PlayerEntity player, Item item, int count) {
        // The returned stack is the very object put in the hand, so whatever the item does to it
        // on use can be read by the caller afterwards.
        ItemStack stack = new ItemStack(item, count);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        item.func_77659_a(world, player, Hand.MAIN_HAND);
        return stack;
    }

    /** Uses the item in the main hand on the top of the block at pos. */
    private static ItemStack useOn(PlayerEntity player, Item item, BlockPos pos) {
        // A count of 2 lets callers tell a survival use (1 left) from a creative one (2 left).
        ItemStack stack = new ItemStack(item, 2);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos, false)));
        return stack;
    }

    /** The last projectile the world got. */
    private static ProjectileItemEntity projectile(World world) {
        // The filter keeps the world's order, so the last match is the projectile added most
        // recently; when there is none, get(-1) throws IndexOutOfBoundsException.
        List<Entity> found = world.entities.stream().filter(e -> e instanceof ProjectileItemEntity).collect(Collectors.toList());
        return (ProjectileItemEntity) found.get(found.size() - 1);
    }

    private static <T extends LivingEntity> T mob(World world, T mob, double x) {
        // The 64 and 5 passed here are the y and z that assertHitExplodes expects for the blast at
        // the target; only x is left to the caller.
        mob.func_70107_b(x, 64, 5);
        world.func_217376_c(mob);
        return mob;
    }

    private static PlayerEntity clientPlayer(World world) {
        // A plain PlayerEntity rather than a ServerPlayerEntity, with two methods overridden to
        // return false; the tests add it to the world built with true to see what the items leave
        // out there, and that charged essence credits no caster to it.
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "Alex")) {
            public boolean func_184812_l_() { return false; }
            public boolean func_175149_v() { return false; }
        };
        world.func_217376_c(player);
        return player;
    }

    /** Checks an explosion's exploder, place, strength and mode. */
    private static void assertExplosion(Explosion e, Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
        // Coordinates are compared to within 1e-9, and the float size to within 1e-6.
        assertSame(exploder, e.exploder);
        assertEquals(x, e.x, 1e-9);
        assertEquals(y, e.y, 1e-9);
        assertEquals(z, e.z, 1e-9);
        assertEquals(size, e.size, 1e-6);
        assertEquals(mode, e.mode);
    }

    /** Lets the projectile hit the mob; checks the blast at the target then at the projectile, and its removal. */
    private static void assertHitExplodes(ServerWorld world, ProjectileItemEntity shot, LivingEntity target, float size, Explosion.Mode mode) {
        // Clearing first means the count of 2 below covers only the blasts from this one hit, not
        // any that came earlier in the same world.
        world.explosions.clear();
        shot.func_70227_a(new EntityRayTraceResult(target));
        // Order matters: index 0 is the blast with the target as exploder, at the target's x and
        // the fixed y 64 and z 5; index 1 has no exploder and sits at the projectile's own
        // coordinates.
        assertEquals(2, world.explosions.size());
        assertExplosion(world.explosions.get(0), target, target.func_226277_ct_(), 64, 5, size, mode);
        assertExplosion(world.explosions.get(1), null, shot.func_226277_ct_(), shot.func_226278_cu_(), shot.func_226281_cx_(), size, mode);
        assertTrue(shot.field_70128_L);
    }

    @Test
    void dynamitesThrowOnServerAndExplodeTargetThenProjectile() {
        // Three distinct strengths make the expected size 5 + i in the loop point to exactly one
        // config value per item (5, 6, 7); resetConfigs restores them after the test.
        GearConfig.dynamite_strength.set(5);
        GearConfig.charged_dynamite_strength.set(6);
        GearConfig.combat_dynamite_strength.set(7);
        Item[] items = {ModItems.DYNAMITE.get(), ModItems.CHARGED_DYNAMITE.get(), ModItems.COMBAT_DYNAMITE.get()};
        // Combat dynamite is the only one of the three expected to blast in mode NONE.
        Explosion.Mode[] modes = {Explosion.Mode.BREAK, Explosion.Mode.BREAK, Explosion.Mode.NONE};
        for (int i = 0; i < 3; i++) {
            // A new world per item makes sounds.get(0) and the explosion list belong to this item
            // alone.
            ServerWorld world = serverWorld();
            ServerPlayerEntity player = player(world, GameType.SURVIVAL);
            // The player stands at x 1, which is why the throw sound's x is checked against 1.
            player.func_70107_b(1, 64, 2);
            ItemStack stack = use(world, player, items[i], 3);
            World.PlayedSound sound = world.sounds.get(0);
            assertEquals(SoundEvents.field_187797_fA, sound.sound);
            assertEquals(SoundCategory.NEUTRAL, sound.category);
            assertEquals(1, sound.x, 1e-9);
            ProjectileItemEntity shot = projectile(world);
            assertSame(player, shot.func_234616_v_());
            assertSame(items[i], shot.func_184543_l().func_77973_b());
            // One survival throw leaves a cooldown of 10 on the item, a stat count of 1, and the
            // stack down from 3 to 2.
            assertEquals(10, (int) player.func_184811_cZ().cooldowns.get(items[i]));
            assertEquals(1, (int) player.stats.get(Stats.field_75929_E.func_199076_b(items[i])));
            assertEquals(2, stack.func_190916_E());
            // The squid is placed at x 3 only after the throw, and the hit is applied to it
            // directly.
            SquidEntity squid = mob(world, new SquidEntity(EntityType.field_200749_ao, world), 3);
            assertHitExplodes(world, shot, squid, 5 + i, modes[i]);
            // The hit itself deals 0.
            assertEquals(20.0F, squid.func_110143_aJ());
        }
    }

    @Test
    void dynamitesKeepCreativeStackBlastOnceOnBlockAndSpawnNothingOnClient() {
        // Each item is checked in two worlds: a server world with a creative player, then a world
        // built with true.
        for (Item item : new Item[] {ModItems.DYNAMITE.get(), ModItems.CHARGED_DYNAMITE.get(), ModItems.COMBAT_DYNAMITE.get()}) {
            ServerWorld world = serverWorld();
            ServerPlayerEntity creative = player(world, GameType.CREATIVE);
            // The creative stack stays at 3.
            assertEquals(3, use(world, creative, item, 3).func_190916_E());
            // A landing on a block sets off a single blast with no exploder, whereas an entity hit
            // sets off two.
            projectile(world).func_70227_a(new BlockRayTraceResult(new Vector3d(0, 64, 0), Direction.UP, new BlockPos(0, 63, 0), false));
            assertEquals(1, world.explosions.size());
            assertNull(world.explosions.get(0).exploder);

            World client = new World(true) {};
            PlayerEntity player = clientPlayer(client);
            // Here the stack still drops from 3 to 2, but the only entity is the player itself, no
            // cooldown is set and exactly one sound is played.
            assertEquals(2, use(client, player, item, 3).func_190916_E());
            assertEquals(1, client.entities.size());
            assertTrue(player.func_184811_cZ().cooldowns.isEmpty());
            assertEquals(1, client.sounds.size());
        }
    }

    @Test
    void explosiveSnowballStacksTo16HurtsBlazesAndExplodesAtStrength1() {
        Item item = ModItems.EXPLOSIVE_SNOWBALL.get();
        // The stack limit is 16.
        assertEquals(16, item.func_77639_j());
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        // The blaze is added before the first throw; the second projectile is still the one
        // picked, because projectile() returns the newest.
        BlazeEntity blaze = mob(world, new BlazeEntity(EntityType.BLAZE, world), 2);
        use(world, player, item, 4);
        assertHitExplodes(world, projectile(world), blaze, 1, Explosion.Mode.BREAK);
        // 20 down to 17: the blaze takes 3 from the hit, while the squid below stays at 20.
        // Neither throw sets a cooldown.
        assertEquals(17.0F, blaze.func_110143_aJ());
        SquidEntity squid = mob(world, new SquidEntity(EntityType.field_200749_ao, world), 3);
        use(world, player, item, 4);
        assertHitExplodes(world, projectile(world), squid, 1, Explosion.Mode.BREAK);
        assertEquals(20.0F, squid.func_110143_aJ());
        assertTrue(player.func_184811_cZ().cooldowns.isEmpty());
    }

    @Test
    void rockySnowballAddsThreeGenericDamageWithoutExplosion() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        SquidEntity squid = mob(world, new SquidEntity(EntityType.field_200749_ao, world), 3);
        // The rocky snowball stack goes from 4 to 3; the hit takes the squid from 20 to 17 and
        // sets off no explosion.
        assertEquals(3, use(world, player, ModItems.ROCKY_SNOWBALL.get(), 4).func_190916_E());
        projectile(world).func_70227_a(new EntityRayTraceResult(squid));
        assertEquals(17.0F, squid.func_110143_aJ());
        assertTrue(world.explosions.isEmpty());
    }

    @Test
    void dispensedItemsFireProjectilesThatHitAsThrown() {
        GearConfig.dynamite_strength.set(5);
        GearConfig.charged_dynamite_strength.set(6);
        GearConfig.combat_dynamite_strength.set(7);
        // Six cases read from parallel arrays. Index 4, the rocky snowball, has mode null and size
        // 0, which sends it through the branch that expects no explosion at all.
        Item[] items = {ModItems.DYNAMITE.get(), ModItems.CHARGED_DYNAMITE.get(), ModItems.COMBAT_DYNAMITE.get(), ModItems.EXPLOSIVE_SNOWBALL.get(), ModItems.ROCKY_SNOWBALL.get(), ModItems.EXPLOSIVE_SNOWBALL.get()};
        float[] sizes = {5, 6, 7, 1, 0, 1};
        Explosion.Mode[] modes = {Explosion.Mode.BREAK, Explosion.Mode.BREAK, Explosion.Mode.NONE, Explosion.Mode.BREAK, null, Explosion.Mode.BREAK};
        float[] health = {20, 20, 20, 20, 17, 17};
        for (int i = 0; i < items.length; i++) {
            ServerWorld world = serverWorld();
            ItemStack stack = new ItemStack(items[i], 2);
            // The dispense behaviour comes from a map on DispenserBlock keyed by item; the
            // anonymous IBlockSource supplies only the world and the position 0, 64, 0.
            DispenserBlock.field_149943_a.get(items[i]).func_82482_a(new IBlockSource() {
                public ServerWorld func_197524_h() { return world; }
                public BlockPos func_180699_d() { return new BlockPos(0, 64, 0); }
            }, stack);
            // Dispensing takes one item from the stack of 2.
            assertEquals(1, stack.func_190916_E());
            ProjectileItemEntity shot = projectile(world);
            assertSame(items[i], shot.func_184543_l().func_77973_b());
            // The last case hits a blaze, which takes 3 from an explosive snowball.
            LivingEntity target = mob(world, i == 5 ? new BlazeEntity(EntityType.BLAZE, world) : new SquidEntity(EntityType.field_200749_ao, world), 3);
            if (modes[i] == null) {
                shot.func_70227_a(new EntityRayTraceResult(target));
                assertTrue(world.explosions.isEmpty());
            } else {
                assertHitExplodes(world, shot, target, sizes[i], modes[i]);
            }
            // Passing the index as the message shows which case failed.
            assertEquals(health[i], target.func_110143_aJ(), String.valueOf(i));
        }
    }

    @Test
    void chainmailDropsPaperOrRarelyTheNoteAbovePlayer() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        // The player stands at (1, 64, 2); the dropped item appears at the player's x and 0.5
        // above its y. It is entities.get(1) because the player is at index 0.
        player.func_70107_b(1, 64, 2);
        assertEquals(1, use(world, player, ModItems.CHAINMAIL.get(), 2).func_190916_E());
        ItemEntity drop = (ItemEntity) world.entities.get(1);
        assertEquals(64.5, drop.func_226278_cu_(), 1e-9);
        assertEquals(1, drop.func_226277_ct_(), 1e-9);
        assertEquals(SoundEvents.field_187719_p, world.sounds.get(0).sound);

        // Creative keeps the stack; over 2000 uses about one in twenty drops the note.
        ServerPlayerEntity creative = player(world, GameType.CREATIVE);
        ItemStack stack = new ItemStack(ModItems.CHAINMAIL.get(), 2);
        creative.func_184611_a(Hand.MAIN_HAND, stack);
        for (int i = 0; i < 2000; i++) {
            ModItems.CHAINMAIL.get().func_77659_a(world, creative, Hand.MAIN_HAND);
        }
        assertEquals(2, stack.func_190916_E());
        long notes = world.entities.stream().filter(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == ModItems.NOTE_OF_SUFFERING.get()).count();
        long papers = world.entities.stream().filter(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == Items.field_151121_aF).count();
        assertEquals(2001, notes + papers);
        assertTrue(notes > 50 && notes < 170, "notes: " + notes);
    }

    @Test
    void chargedEssenceStrikesTwoBoltsCreditingServerPlayer() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        // A survival use on the block at (3, 63, 4) leaves 1 of 2 and spawns two bolts, both
        // exactly at that block position and both crediting the player; a creative use keeps 2.
        assertEquals(1, useOn(player, ModItems.CHARGED_ESSENCE.get(), new BlockPos(3, 63, 4)).func_190916_E());
        List<Entity> bolts = world.entities.stream().filter(e -> e instanceof LightningBoltEntity).collect(Collectors.toList());
        assertEquals(2, bolts.size());
        for (Entity bolt : bolts) {
            assertSame(player, ((LightningBoltEntity) bolt).getCaster());
            assertEquals(3, bolt.func_226277_ct_(), 1e-9);
            assertEquals(63, bolt.func_226278_cu_(), 1e-9);
            assertEquals(4, bolt.func_226281_cx_(), 1e-9);
        }
        assertEquals(2, useOn(player(world, GameType.CREATIVE), ModItems.CHARGED_ESSENCE.get(), new BlockPos(3, 63, 4)).func_190916_E());

        // A player that is no server player is not credited.
        World client = new World(true) {};
        useOn(clientPlayer(client), ModItems.CHARGED_ESSENCE.get(), new BlockPos(0, 63, 0));
        // Index 1 is the bolt because the client player was added first.
        assertNull(((LightningBoltEntity) client.entities.get(1)).getCaster());
    }

    @Test
    void explosionCoreAsksForStrength4AtBlockCorner() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        assertEquals(1, useOn(player, ModItems.EXPLOSION_CORE.get(), new BlockPos(3, 63, 4)).func_190916_E());
        // The blast sits at the block's integer coordinates (3, 63, 4), with the player as
        // exploder, strength 4, mode BREAK and no fire. The survival stack drops to 1, while the
        // creative stack stays at 2.
        assertExplosion(world.explosions.get(0), player, 3, 63, 4, 4, Explosion.Mode.BREAK);
        assertFalse(world.explosions.get(0).causesFire);
        assertEquals(2, useOn(player(world, GameType.CREATIVE), ModItems.EXPLOSION_CORE.get(), new BlockPos(3, 63, 4)).func_190916_E());
        // The explosion is the server's alone
        World client = new World(true) {};
        useOn(clientPlayer(client), ModItems.EXPLOSION_CORE.get(), new BlockPos(3, 63, 4));
        assertTrue(client.explosions.isEmpty());
    }

    @Test
    void squidBucketReleasesSquidOnServerOnly() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        // A block is set at (0, 63, 0) right under the player at (0.5, 64, 0.5), and the squid
        // comes out at y 64, the level just above that block.
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        player.func_70107_b(0.5, 64, 0.5);
        player.field_70125_A = 90;
        use(world, player, ModItems.SQUID_BUCKET.get(), 1);
        Entity squid = world.entities.get(1);
        assertTrue(squid instanceof SquidEntity);
        assertEquals(64, squid.func_226278_cu_(), 1e-9);
        assertEquals(SoundEvents.field_203819_X, world.sounds.get(0).sound);

        World client = new World(true) {};
        client.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        PlayerEntity clientPlayer = clientPlayer(client);
        clientPlayer.func_70107_b(0.5, 64, 0.5);
        clientPlayer.field_70125_A = 90;
        use(client, clientPlayer, ModItems.SQUID_BUCKET.get(), 1);
        // In the world built with true only the player exists afterwards, though one sound is
        // still recorded.
        assertEquals(1, client.entities.size());
        assertEquals(1, client.sounds.size());
    }

    /** Tosses a stack of the item and tells whether the toss was cancelled. */
    private static boolean toss(ServerPlayerEntity player, Item item) {
        // The tossed entity is made at 0, 64, 0 in the player's own world; the post result is true
        // when a handler cancels the event.
        ItemEntity tossed = new ItemEntity(player.field_70170_p, 0, 64, 0, new ItemStack(item));
        return MinecraftForge.EVENT_BUS.post(new ItemTossEvent(tossed, player));
    }

    @Test
    void unstableToolkitTossExplodesAndKillsSurvivalPlayer() {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        player.func_70107_b(1, 64, 2);
        // A survival toss is cancelled. It sets off a blast of 10 in mode NONE at the player's
        // position with the player as exploder, and leaves the player at 0 health.
        assertTrue(toss(player, ModItems.UNSTABLE_TOOLKIT.get()));
        assertExplosion(world.explosions.get(0), player, 1, 64, 2, 10, Explosion.Mode.NONE);
        assertEquals(0.0F, player.func_110143_aJ());
    }

    @Test
    void unstableToolkitTossIsHarmlessWhenOffCreativeSpectatorOrOtherItem() throws Exception {
        ServerWorld world = serverWorld();
        // Creative, spectator and a toss of another item are none of them cancelled; all three run
        // before the config change.
        assertFalse(toss(player(world, GameType.CREATIVE), ModItems.UNSTABLE_TOOLKIT.get()));
        assertFalse(toss(player(world, GameType.SPECTATOR), ModItems.UNSTABLE_TOOLKIT.get()));
        assertFalse(toss(player(world, GameType.SURVIVAL), ModItems.CHAINMAIL.get()));
        writeConfig("oedldoedlresources", "enable_unstable_explosion = false\n");
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        assertFalse(toss(player, ModItems.UNSTABLE_TOOLKIT.get()));
        // All tosses in this test share one world, so the empty list shows that none of the five
        // tosses set off a blast.
        assertTrue(world.explosions.isEmpty());
        assertEquals(20.0F, player.func_110143_aJ());
    }
}
