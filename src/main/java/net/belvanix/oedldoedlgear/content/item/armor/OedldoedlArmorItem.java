/*
 * Oedldoedl armor pieces share one class. The only wearable effect is Night Vision, granted
 * whenever the Oedldoedl helmet is in the head slot and the emerald_effects config switch is on.
 * The tooltip adds annotation and information lines, and the helmet effect text only when that
 * same switch is on.
 */
package net.belvanix.oedldoedlgear.content.item.armor;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvanix.oedldoedlcore.api.ModArmorItemBase;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;

public class OedldoedlArmorItem extends ModArmorItemBase{

	/** CONSTRUCTOR **/
	public OedldoedlArmorItem(IArmorMaterial material, EquipmentSlotType slot, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Properties properties) {
		super(material, slot, rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
	} 
	
	
	@Override
	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {		
        // Only the head slot is checked, so the effect needs just the helmet, whichever worn
        // piece's tick runs this.
        ItemStack head = player.func_184582_a(EquipmentSlotType.HEAD);
		
		if (!head.func_190926_b() && head.func_77973_b() == ModItems.OEDLDOEDL_HELMET.get() && GearConfig.emerald_effects.get()) {
				// 400 ticks (20 seconds) at level I, reapplied every tick so it never runs out,
				// with no ambient marker and no particles.
				player.func_195064_c(new EffectInstance(Effects.field_76439_r, 400, 0, false, false)); // Night Vision
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		if(ModTooltips.showAnnotationTip())
			for(int i = 1; i <= annotationLines; i++)
				ModTooltips.addAnnotation(tooltip, this.func_77658_a(), i);
		
		if(ModTooltips.showInfoTip())
			for(int i = 1; i <= tooltipLines; i++)
					ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
		else if(ModTooltips.showInfoTipKey())
			if(tooltipLines != 0)
				ModTooltips.addKey(tooltip, "core.oedldoedl.info.key");
		
		// The effect header and its hint key are both gated by emerald_effects, so they disappear
		// together when onArmorTick stops applying the effect.
		if(ModTooltips.showEffectTip()) {
			if(GearConfig.emerald_effects.get()) {
				ModTooltips.addEffectHeader(tooltip, "core.oedldoedl.helmet.effects.tip");
				ModTooltips.addPotionEffect(tooltip, Effects.field_76439_r.func_76393_a(), false, 1, 400);
			}
		} else if (ModTooltips.showEffectTipKey())
			if(GearConfig.emerald_effects.get())
				ModTooltips.addKey(tooltip, "core.oedldoedl.effects.key");
		
	}
}
