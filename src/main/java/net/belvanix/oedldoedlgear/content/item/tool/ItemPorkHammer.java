/*
 * A single-stack, damageable tool that loses one point of durability per block broken and per
 * entity hit, and can drop a one-item stack of Items.field_151147_al near the target. Both paths
 * call the static dropPork helper, which spawns only when world.field_72995_K is false. Block
 * breaks try a drop every time and entity hits only on a one-in-five roll, both gated by
 * GearConfig.CONTENT.PORK_HAMMER_SPAWNS_PORKCHOP.
 */
package net.belvanix.oedldoedlgear.content.item.tool;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.belvanix.oedldoedlcore.api.item.ModItemBase;
import net.belvanix.oedldoedlgear.config.GearConfig;

public class ItemPorkHammer extends ModItemBase {

	public ItemPorkHammer(String modid, String name, CreativeTabs tab, EnumRarity rarity, boolean hasEffect, int tooltipLines, int annotationLines) {
		super(modid, name, tab, rarity, hasEffect, tooltipLines, annotationLines);

		this.func_77625_d(1);
		this.func_77656_e(256);
	}

    /**
     * Always true, so whether a given stack can repair this tool is decided only by func_82789_a.
     */
    public boolean isRepairable() { return true; }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // Accepts a repair stack matching a fresh one-item Items.field_151147_al stack; null or
        // any other stack falls through to the parent's rule.
        if (repair != null && repair.func_77969_a(new ItemStack(Items.field_151147_al)))
            return true;

        return super.func_82789_a(toRepair, repair);
    }

    public static void dropPork(ItemStack stack, World world, BlockPos pos) {
		// Each offset lies in [0.25, 0.75), keeping the drop inside the target block's unit cell;
		// a nextFloat of 0.5 gives 0.5, the centre.
		double xOffset = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		double yOffset = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		double zOffset = world.field_73012_v.nextFloat() * 0.5F + 0.25D;

		// The three random draws are taken before this check, so they are consumed even when
		// nothing is spawned.
		if (!world.field_72995_K) {
			EntityItem pork = new EntityItem(world, pos.func_177958_n() + xOffset, pos.func_177956_o() + yOffset, pos.func_177952_p() + zOffset, new ItemStack(Items.field_151147_al, 1, 0));
			pork.func_174869_p();
			world.func_72838_d(pork);
		}
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		// The cast is unchecked, so the caller must pass an EntityPlayer or this throws.
		EntityPlayer player = (EntityPlayer) entityLiving;

		stack.func_77972_a(1, player);
		// The drop is placed at the broken block's position whatever the block type.
		if(GearConfig.CONTENT.PORK_HAMMER_SPAWNS_PORKCHOP) dropPork(stack, worldIn, pos);

		return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		World world = entity.func_130014_f_();
		// A fresh Random per hit; nextInt(5) yields 0 to 4, so only one value of five triggers a
		// drop.
		Random random = new Random();

		// Damage comes before the roll, so every hit costs durability even when no drop follows.
		stack.func_77972_a(1, player);
		// one in five hits drops a porkchop
		if(random.nextInt(5) == 0 && GearConfig.CONTENT.PORK_HAMMER_SPAWNS_PORKCHOP) dropPork(stack, world, entity.func_180425_c());

		return super.onLeftClickEntity(stack, player, entity);
	}
}
