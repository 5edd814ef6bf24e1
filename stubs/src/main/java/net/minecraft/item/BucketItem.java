// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.item;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/** Emptying aims at the face of the block the player looks at (reach 5); no fluid block is placed. */
public class BucketItem extends Item {
    /**
     * The fluid is ignored, so even an empty bucket acts as a full one here; in Minecraft an empty
     * bucket picks fluid up instead.
     */
    public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        Vector3d eyes = new Vector3d(player.func_226277_ct_(), player.func_226280_cw_(), player.func_226281_cx_());
        Vector3d end = eyes.func_72441_c(player.func_70040_Z().field_72450_a * 5.0D, player.func_70040_Z().field_72448_b * 5.0D, player.func_70040_Z().field_72449_c * 5.0D);
        BlockRayTraceResult result = world.func_217299_a(new RayTraceContext(eyes, end, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, player));
        if (result.func_216346_c() != RayTraceResult.Type.BLOCK) {
            return ActionResult.func_226250_c_(stack);
        }
        BlockPos pos = result.func_216350_a().func_177972_a(result.func_216354_b());
        func_203791_b(player, world, pos);
        func_203792_a(world, stack, pos);
        ItemStack emptied = player.field_71075_bZ.field_75098_d ? stack : new ItemStack(Items.field_151133_ar);
        return ActionResult.func_233538_a_(emptied, world.func_201670_d());
    }

    public void func_203792_a(World world, ItemStack stack, BlockPos pos) {
    }

    /**
     * Plays nothing here; Minecraft plays the fluid's empty sound.
     */
    protected void func_203791_b(@Nullable PlayerEntity player, IWorld world, BlockPos pos) {
    }
}
