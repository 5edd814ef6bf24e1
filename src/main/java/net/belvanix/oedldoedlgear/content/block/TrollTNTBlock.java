/*
 * TNT-like block that spawns a primed TrollTNTEntity when lit. When a survival player breaks it
 * with troll_tnt_multiply_on_break enabled, it refills its own spot and all six neighbours with
 * more troll TNT. It lights like vanilla TNT: placed or updated while powered, broken while
 * UNSTABLE, caught in another explosion, right-clicked with flint and steel or a fire charge, or
 * hit by a burning projectile. Every path except the chain reaction goes through catchFire to the
 * private explode, which acts only on the server and plays a sound.
 */
package net.belvanix.oedldoedlgear.content.block;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.TNTBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.content.entity.TrollTNTEntity;
import net.belvanix.oedldoedlgear.init.ModBlocks;

public class TrollTNTBlock extends TNTBlock {
    /**
     * Reuses the vanilla unstable-TNT property; the default state sets it false, and breaking
     * lights the block only when a state has it true.
     */
    public static final BooleanProperty UNSTABLE = BlockStateProperties.field_212646_x;

    public TrollTNTBlock(SoundType sound, int harvestLevel, float hardness, float resistance, int lightLevel, AbstractBlock.Properties properties) {
        super(properties.func_200947_a(SoundType.field_185850_c));
        this.func_180632_j(this.func_176223_P().func_206870_a(UNSTABLE, false));
    }

    public void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        explode(world, pos, igniter);
    }

    @Override
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Skips the check when the old state was already this block; a block placed in a powered
        // spot is primed at once and removed.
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

            // The entity is spawned before the block is removed, so the position is empty once the
            // primed entity exists.
            this.catchFire(state, worldIn, pos, null, null);
            worldIn.func_217377_a(pos, false);
        }
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        // Acts on the server only and for non-creative players only; otherwise the superclass
        // simply handles the break.
        if (!worldIn.func_201670_d() && !player.func_184812_l_() && state.func_177229_b(UNSTABLE)) {
            this.catchFire(state, worldIn, pos, null, null);
        }

        super.func_176208_a(worldIn, pos, state, player);
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        if (!worldIn.field_72995_K) {
            // In a chain reaction the entity is credited to the placer of the triggering
            // explosion, and no sound plays on this path.
            TrollTNTEntity tntentity = new TrollTNTEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, explosionIn.func_94613_c());
            // Picks a random fuse in [fuse/8, fuse/8 + fuse/4); for example, a getFuse() of 80
            // gives 10 to 29 ticks. getFuse() must be at least 4, or nextInt receives a zero bound
            // and throws.
            tntentity.setFuse(worldIn.field_73012_v.nextInt(tntentity.getFuse() / 4) + tntentity.getFuse() / 8);
            worldIn.func_217376_c(tntentity);
        }
    }

    /**
     * Spawns a primed troll TNT at the given position without an igniter (server side only).
     */
    public static void explode(World world, BlockPos pos) {
        explode(world, pos, null);
    }

    private static void explode(World worldIn, BlockPos pos, @Nullable LivingEntity entityIn) {
        if (!worldIn.field_72995_K) {
            TrollTNTEntity tntentity = new TrollTNTEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, entityIn);
            worldIn.func_217376_c(tntentity);
            // Plays a vanilla sound event at volume and pitch 1, unlike the nuke's louder alarm.
            worldIn.func_184148_a(null, tntentity.func_226277_ct_(), tntentity.func_226278_cu_(), tntentity.func_226281_cx_(), SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }

    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ItemStack itemstack = player.func_184586_b(handIn);
        Item item = itemstack.func_77973_b();
        // Any item other than flint and steel or a fire charge falls through to the superclass's
        // default interaction.
        if (item != Items.field_151033_d && item != Items.field_151059_bz) {
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        } else {
            // The player is passed on as the igniter, so the spawned entity is credited to them.
            this.catchFire(state, worldIn, pos, hit.func_216354_b(), player);
            // Replaces the block with air using flags 11 (neighbour update, client sync and
            // immediate re-render), so the lit block disappears at once.
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
            if (!player.func_184812_l_()) {
                // Flint and steel loses one durability point and plays the break animation for
                // this hand if it breaks; a fire charge is shrunk by one. Creative players keep
                // both unchanged.
                if (item == Items.field_151033_d) {
                    itemstack.func_222118_a(1, player, (user) -> {
                        user.func_213334_d(handIn);
                    });
                } else {
                    itemstack.func_190918_g(1);
                }
            }

            // Returns success on the client and a consume result on the server, as the sided
            // helper decides.
            return ActionResultType.func_233537_a_(worldIn.field_72995_K);
        }
    }

    @Override
    public void func_220066_a(World worldIn, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
        if (!worldIn.field_72995_K) {
            Entity entity = projectile.func_234616_v_();
            // Only a burning projectile lights the block. Its shooter becomes the igniter only
            // when it is a living entity; otherwise the igniter is null.
            if (projectile.func_70027_ad()) {
                BlockPos blockpos = hit.func_216350_a();
                this.catchFire(state, worldIn, blockpos, null, entity instanceof LivingEntity ? (LivingEntity) entity : null);
                worldIn.func_217377_a(blockpos, false);
            }
        }

    }

    @Override
    public boolean func_149659_a(Explosion explosionIn) {
        // Returning false means no item drops when an explosion destroys the block.
        return false;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(UNSTABLE);
    }

    @Override
    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
        // The superclass removes the block first, and its result is returned unchanged, so the
        // placements below do not alter what the caller sees.
        boolean retval = super.removedByPlayer(state, world, pos, player, willHarvest, fluid);
        if (!player.func_184812_l_()) {
            // With the option on, a survival break puts troll TNT back at pos and on all six sides
            // (up, down, north, west, south, east), overwriting whatever was there. For example,
            // breaking one block in open ground leaves seven troll TNT blocks. Each placement runs
            // the placement hook, so any new block in a powered spot is primed at once.
            if (GearConfig.troll_tnt_multiply_on_break.get()) {
                world.func_175656_a(pos, ModBlocks.TROLL_TNT.get().func_176223_P());
                world.func_175656_a(pos.func_177984_a(), ModBlocks.TROLL_TNT.get().func_176223_P());
                world.func_175656_a(pos.func_177977_b(), ModBlocks.TROLL_TNT.get().func_176223_P());
                world.func_175656_a(pos.func_177978_c(), ModBlocks.TROLL_TNT.get().func_176223_P());
                world.func_175656_a(pos.func_177976_e(), ModBlocks.TROLL_TNT.get().func_176223_P());
                world.func_175656_a(pos.func_177968_d(), ModBlocks.TROLL_TNT.get().func_176223_P());
                world.func_175656_a(pos.func_177974_f(), ModBlocks.TROLL_TNT.get().func_176223_P());
            }
        }
        return retval;
    }
}
