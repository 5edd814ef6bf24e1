/*
 * Adds an exploding smashbat. Every hit sets off an explosion at the target, with its settings
 * taken from config. The target's velocity is then rescaled by the inherited motion factors before
 * the base class handles the hit.
 */
package net.belvanix.oedldoedlgear.content.item.tool;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.belvanix.oedldoedlcore.api.tool.ModItemSmashbatBase;
import net.belvanix.oedldoedlcore.util.ModHitSound;
import net.belvanix.oedldoedlgear.config.GearConfig;

public class ItemBlastingSmashbat extends ModItemSmashbatBase {

	public ItemBlastingSmashbat(String modid, String name, CreativeTabs tab, Item.ToolMaterial material, float attackDamage, float attackSpeed, double horizontalMotion, double verticalMotion, ModHitSound hitSound, EnumRarity rarity, boolean hasEffect, int tooltipLines, int annotationLines) {
		super(modid, name, tab, material, attackDamage, attackSpeed, horizontalMotion, verticalMotion, hitSound, rarity, hasEffect, tooltipLines, annotationLines);
		
	}
	
	/**
	 * This multiplies the target's current velocity instead of setting it. With horizontalMotion 4
	 * and verticalMotion 2, x and z motion are doubled and y motion is halved.
	 */
	public void setEntitySmashMotion(EntityLivingBase target) {
		
		target.field_70159_w *= horizontalMotion / 2;
		target.field_70181_x *= verticalMotion / 4;
		target.field_70179_y *= horizontalMotion / 2;
		
	}
	
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		
		// The attacker is passed as the explosion's source; strength, fire and block damage all
		// come from config.
		target.field_70170_p.func_72885_a(
				attacker,
				target.field_70165_t,
				target.field_70163_u,
				target.field_70161_v,
				GearConfig.CONTENT.SMASHBATS.BLASTING_SMASHBAT_EXPLOSION_STRENGTH,
				GearConfig.CONTENT.SMASHBATS.BLASTING_SMASHBAT_EXPLOSION_FIRE,
				GearConfig.CONTENT.SMASHBATS.BLASTING_SMASHBAT_EXPLOSION_DAMAGE);
		
		// This runs after the explosion, so the scaling also applies to the push the blast has
		// just given the target.
		setEntitySmashMotion(target);
		
		return super.func_77644_a(stack, target, attacker);
		
	}
	
}
