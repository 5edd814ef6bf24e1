/*
 * A bucket item that releases a squid when its contents are placed. The server-side placement hook
 * creates a squid at the target block through the static spawn helper and adds it to the world.
 * The empty-sound hook plays a bucket sound at the same spot. The fluid supplier, rarity and
 * tooltip settings go straight to the base bucket class.
 */
package net.belvanix.oedldoedlgear.content.item.misc;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.belvanix.oedldoedlcore.api.ModBucketItemBase;

public class SquidBucketItem extends ModBucketItemBase {
    public SquidBucketItem(Supplier<? extends Fluid> supplier, Rarity rarity, boolean effect, boolean fireImmune, int tooltipLines, int annotationLines, Properties builder) {
        super(supplier, rarity, effect, fireImmune, tooltipLines, annotationLines, builder);
    }

    @Override
    public void func_203792_a(World worldIn, ItemStack stack, BlockPos pos) {
        if (worldIn instanceof ServerWorld) {
            // Spawning runs only on a server world because the helper takes a ServerWorld, so
            // nothing is created on a client world. SpawnReason.BUCKET marks the squid as coming
            // from a bucket.
            SquidEntity entity = spawn(EntityType.field_200749_ao, (ServerWorld)worldIn, pos, SpawnReason.BUCKET);
            // The spawn call can return null when no entity is made, and the add step is skipped
            // then.
            if (entity != null)
                worldIn.func_217376_c(entity);
        }
    }

    @Override
    protected void func_203791_b(@Nullable PlayerEntity player, IWorld worldIn, BlockPos pos) {
        // The player may be null. The sound plays at pos in the neutral category at full volume
        // and normal pitch.
        worldIn.func_184133_a(player, pos, SoundEvents.field_203819_X, SoundCategory.NEUTRAL, 1.0F, 1.0F);
    }

    public static <T extends Entity> T spawn(EntityType<T> type, ServerWorld world, BlockPos pos, SpawnReason reason) {
        // Passes null for the extra NBT, custom name and spawning player, and false for both
        // trailing position flags.
        return type.func_220349_b(world, null, null, null, pos, reason, false, false);
    }
}
