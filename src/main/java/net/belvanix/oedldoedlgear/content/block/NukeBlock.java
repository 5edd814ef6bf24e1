/*
 * TNT-like block that spawns a primed NukeEntity in place of vanilla primed TNT. It is lit by
 * being placed or updated while powered, by being broken by a survival player while UNSTABLE is
 * set, or by another explosion. The powered and breaking paths go through catchFire to the private
 * explode, which acts only on the server and sounds the nuke alarm. The chain-reaction path spawns
 * its entity directly, with a shortened fuse and no alarm. Right-clicks and projectile hits never
 * light it, and it drops nothing when blown up.
 */
package net.belvanix.oedldoedlgear.content.block;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.TNTBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.belvanix.oedldoedlgear.content.entity.NukeEntity;
import net.belvanix.oedldoedlgear.init.ModSounds;

public class NukeBlock extends TNTBlock {
    /**
     * Reuses the vanilla unstable-TNT property; the constructor sets it false in the default
     * state, and breaking only lights the block when a state has it true.
     */
    public static final BooleanProperty UNSTABLE = BlockStateProperties.field_212646_x;

    public NukeBlock(SoundType sound, int harvestLevel, float hardness, float resistance, int lightLevel, AbstractBlock.Properties properties) {
        super(properties.func_200947_a(SoundType.field_185850_c));
        this.func_180632_j(this.func_176223_P().func_206870_a(UNSTABLE, false));
    }

    public void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        explode(world, pos, igniter);
    }

    @Override
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Skips the check when the old state was already this block, so a state change of the same
        // nuke does not trigger it again; a nuke placed in a powered spot is primed and its block
        // removed.
        if (!oldState.func_203425_a(state.func_177230_c())) {
            if (worldIn.func_175640_z(pos)) {
                this.catchFire(state, worldIn, pos, null, null);
                worldIn.func_217377_a(pos, false);
            }

        }
    }

    @Override
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        if (worldIn.func_175640_z(pos)) {

            // The entity is spawned first and the block removed afterwards, so the block is gone
            // once its primed entity exists.
            this.catchFire(state, worldIn, pos, null, null);
            worldIn.func_217377_a(pos, false);
        }
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        // Acts on the server only and for non-creative players only; a creative player or a state
        // without UNSTABLE just breaks the block through the superclass.
        if (!worldIn.func_201670_d() && !player.func_184812_l_() && state.func_177229_b(UNSTABLE)) {
            this.catchFire(state, worldIn, pos, null, null);
        }

        super.func_176208_a(worldIn, pos, state, player);
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        if (!worldIn.field_72995_K) {
            // In a chain reaction the new entity is credited to whoever placed the triggering
            // explosion, and no alarm plays on this path.
            NukeEntity tntentity = new NukeEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, explosionIn.func_94613_c());
            // Picks a random fuse in [fuse/8, fuse/8 + fuse/4). For example, if getFuse() returns
            // 80, this gives 10 to 29 ticks. getFuse() must be at least 4, or the bound passed to
            // nextInt is zero and it throws.
            tntentity.setFuse(worldIn.field_73012_v.nextInt(tntentity.getFuse() / 4) + tntentity.getFuse() / 8);
            worldIn.func_217376_c(tntentity);
        }
    }

    /**
     * Spawns a primed nuke at the given position without an igniter (server side only).
     */
    public static void explode(World world, BlockPos pos) {
        explode(world, pos, null);
    }

    private static void explode(World worldIn, BlockPos pos, @Nullable LivingEntity entityIn) {
        if (!worldIn.field_72995_K) {
            NukeEntity tntentity = new NukeEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, entityIn);
            worldIn.func_217376_c(tntentity);
            // Plays the alarm at the entity's position with volume 10, which makes it heard much
            // farther away than a volume of 1.
            worldIn.func_184148_a(null, tntentity.func_226277_ct_(), tntentity.func_226278_cu_(), tntentity.func_226281_cx_(), ModSounds.NUKE_ALARM.get(), SoundCategory.BLOCKS, 10.0F, 1.0F);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Always refuses the interaction, so flint and steel or a fire charge cannot light a nuke
        // by hand.
        return ActionResultType.FAIL;
    }

    @Override
    public void func_220066_a(World worldIn, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
    }

    @Override
    public boolean func_149659_a(Explosion explosionIn) {
        // Returning false means the block drops no item when an explosion destroys it.
        return false;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(UNSTABLE);
    }

}
