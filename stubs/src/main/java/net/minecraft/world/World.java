// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;

/**
 * A world of block states and entities. Explosions, sounds and particles are recorded, not
 * simulated; powered positions are set by the caller.
 */
public abstract class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<World.PlayedSound> sounds = new ArrayList<>();
    public final List<IParticleData> particles = new ArrayList<>();
    public final Set<BlockPos> poweredBlocks = new HashSet<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    @Nullable
    public MinecraftServer func_73046_m() {
        return null;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public boolean func_217376_c(Entity entity) {
        entity.field_70170_p = this;
        entities.add(entity);
        return true;
    }

    public void func_72960_a(Entity entity, byte state) {
    }

    public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
        return func_217398_a(exploder, x, y, z, size, false, mode);
    }

    public Explosion func_217398_a(@Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        // Only records it; Minecraft's breaks blocks, hurts entities and plays the blast sound.
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, causesFire, mode);
        explosions.add(explosion);
        return explosion;
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new World.PlayedSound(player, x, y, z, sound, category, volume, pitch));
    }

    @Override
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(particle);
    }

    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public FluidState func_204610_c(BlockPos pos) {
        // No position holds fluid here; Minecraft reads it from the chunk.
        return Fluids.field_204541_a.func_207188_f();
    }

    public boolean func_175640_z(BlockPos pos) {
        return poweredBlocks.contains(pos);
    }

    /** Sets the state; on the server the new block hears func_220082_b, and flag 1 tells the neighbours. */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // Heights outside the build limit are stored too, where Minecraft returns false; the old
        // block's replace hook and the neighbours' shape updates never run.
        BlockState old = func_180495_p(pos);
        if (old.equals(state)) {
            return false;
        }
        if (state.func_177230_c() == Blocks.field_150350_a) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!field_72995_K) {
            state.func_177230_c().func_220082_b(state, this, pos, old, (flags & 64) != 0);
        }
        if ((flags & 1) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.func_177972_a(direction);
                BlockState neighbourState = func_180495_p(neighbour);
                neighbourState.func_177230_c().func_220069_a(neighbourState, this, neighbour, state.func_177230_c(), pos, false);
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        return func_180501_a(pos, func_204610_c(pos).func_206883_i(), 3 | (isMoving ? 64 : 0));
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        BlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) {
            return false;
        }
        // Drops one item of the block itself; Minecraft rolls the loot table and plays a break
        // effect.
        if (dropBlock && !field_72995_K) {
            func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, new ItemStack(state.func_177230_c())));
        }
        return func_180501_a(pos, func_204610_c(pos).func_206883_i(), 3);
    }

    /** Steps along the ray and stops at the first block that is not air; a miss ends at the ray's end. */
    public BlockRayTraceResult func_217299_a(RayTraceContext context) {
        // Samples every 0.05 and counts any non-air block as a full cube, so a ray can slip past a
        // thin corner that Minecraft's exact shape walk would hit.
        Vector3d start = context.func_222253_b();
        Vector3d end = context.func_222250_a();
        double length = start.func_72438_d(end);
        BlockPos last = new BlockPos(start);
        for (double d = 0.0D; d <= length; d += 0.05D) {
            Vector3d point = length == 0.0D ? start : start.func_186678_a(1.0D - d / length).func_72441_c(end.field_72450_a * d / length, end.field_72448_b * d / length, end.field_72449_c * d / length);
            BlockPos pos = new BlockPos(point);
            if (func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
                return new BlockRayTraceResult(point, face(pos, last), pos, false);
            }
            last = pos;
        }
        // A miss always faces up; Minecraft's faces back toward the start.
        return BlockRayTraceResult.func_216352_a(end, Direction.UP, new BlockPos(end));
    }

    /**
     * Takes the side shared with the previous sample's cell, or up across an edge; Minecraft takes
     * the face actually entered.
     */
    private static Direction face(BlockPos hit, BlockPos from) {
        for (Direction direction : Direction.values()) {
            if (hit.func_177972_a(direction).equals(from)) {
                return direction;
            }
        }
        return Direction.UP;
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        List<Entity> list = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) {
                list.add(entity);
            }
        }
        return list;
    }

    /** A sound that was played. */
    public static class PlayedSound {
        @Nullable
        public final PlayerEntity player;
        public final double x;
        public final double y;
        public final double z;
        public final SoundEvent sound;
        public final SoundCategory category;
        public final float volume;
        public final float pitch;

        PlayedSound(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
            this.player = player;
            this.x = x;
            this.y = y;
            this.z = z;
            this.sound = sound;
            this.category = category;
            this.volume = volume;
            this.pitch = pitch;
        }
    }
}
