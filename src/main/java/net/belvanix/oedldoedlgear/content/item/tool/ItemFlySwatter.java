/*
 * A melee tool that wears one point of durability per hit and is repaired with string. When
 * enabled in the config, it plays a sound at any struck mob.
 */
package net.belvanix.oedldoedlgear.content.item.tool;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.belvanix.oedldoedlcore.api.item.ModItemBase;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModSounds;

public class ItemFlySwatter extends ModItemBase {

	public ItemFlySwatter(String modid, String name, CreativeTabs tab, EnumRarity rarity, boolean effect, int tooltipLines, int annotationLines) {
        super(modid, name, tab, rarity, effect, tooltipLines, annotationLines);
        // One per stack, with a durability of 256.
        this.func_77625_d(1);
        this.func_77656_e(256);
    }

	@Override
	public boolean isRepairable() {
        return true;
    }

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// String is the anvil repair material. Otherwise the parent class decides.
		return ((repair != null) && repair.func_77969_a(new ItemStack(Items.field_151007_F)) || super.func_82789_a(toRepair, repair));
    }

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// Wear is applied before the parent's hit handling runs, at one point per hit.
		stack.func_77972_a(1, attacker);
		return super.func_77644_a(stack, target, attacker);
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		// EntityLiving covers mobs but not players, which extend EntityLivingBase directly, so
		// hitting another player makes no sound.
		if(entity instanceof EntityLiving && GearConfig.CONTENT.FLY_SWATTER_SOUND) {
			entity.field_70170_p.func_184133_a(null, entity.func_180425_c(), ModSounds.ONIISAN, SoundCategory.AMBIENT, 1.0F, 1.0F);
		}
		// The parent's result is returned unchanged, so the sound has no effect on whether the
		// attack goes ahead.
		return super.onLeftClickEntity(stack, player, entity);
	}
}
