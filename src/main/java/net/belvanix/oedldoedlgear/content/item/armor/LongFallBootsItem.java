/*
 * Cancels fall damage for any player whose boots slot holds the Long Fall Boots, through a static
 * handler registered on the Forge event bus. The boots cannot be damaged, and their tooltip adds
 * annotation, information and one custom effect line, depending on ModTooltips switches.
 */
package net.belvanix.oedldoedlgear.content.item.armor;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvanix.oedldoedlcore.api.ModArmorItemBase;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.init.ModItems;

@Mod.EventBusSubscriber
public class LongFallBootsItem extends ModArmorItemBase {

	/** FIELDS **/
	public static final String ARMOR_NAME = "item.oedldoedlgear.long_fall_armor";
	
	/** CONSTRUCTOR **/
	public LongFallBootsItem(IArmorMaterial materialIn, EquipmentSlotType slot, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Properties properties) {
		super(materialIn, slot, rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
	}		
	
	/** 
    **************************************************************************************************************
    **************************************************************************************************************
    EVENTS ******************************************************************************************************
    **************************************************************************************************************
    **************************************************************************************************************	
	**/
	
	@SubscribeEvent
	public static void onLivingFall(LivingFallEvent event) {
		// The type test uses getEntity but the cast uses getEntityLiving; for a living fall event
		// both return the same player.
		if(event.getEntity() instanceof PlayerEntity){
			PlayerEntity player = (PlayerEntity) event.getEntityLiving();
			// Index 0 of the armor list is the feet slot, so only boots worn there count. An empty
			// slot yields the air item, which fails the equals test.
			if(player.field_71071_by.field_70460_b.get(0).func_77973_b().equals(ModItems.LONG_FALL_BOOTS.get())) {
				// A multiplier of 0 makes the fall deal no damage, and resetting the fall distance
				// also clears the accumulated height.
				event.setDamageMultiplier(0);
				player.field_70143_R = 0;
			}
		} 
	}	// Cancels fall damage while the boots are worn
	
	@Override
	public boolean func_77645_m() {	// Not damageable
		return false;
	}
	
	/** 
    **************************************************************************************************************
    **************************************************************************************************************
    STACK INFORMATION *******************************************************************************************
    **************************************************************************************************************
    **************************************************************************************************************	
	**/	
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		if(ModTooltips.showAnnotationTip())
			for(int i = 1; i <= annotationLines;i++)
				ModTooltips.addAnnotation(tooltip, this.func_77658_a(), i);
		
		// If information is hidden, only the hint key is shown, and only when tooltipLines is not
		// 0.
		if(ModTooltips.showInfoTip())
			for(int i = 1; i <= tooltipLines; i++)
				ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
		else if(ModTooltips.showInfoTipKey())
			if(tooltipLines != 0)
				ModTooltips.addKey(tooltip, "core.oedldoedl.info.key");
		
		// Unlike the set armors, the effect text here has no config gate, because the fall
		// protection in onLivingFall has none.
		if(ModTooltips.showEffectTip()) {
			ModTooltips.addEffectHeader(tooltip, "core.oedldoedl.boots.effects.tip");
			ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 1);
		} else if (ModTooltips.showEffectTipKey())
			ModTooltips.addKey(tooltip, "core.oedldoedl.effects.key");
	}
	
}
