/*
 * Gives a player who wears all four Infinity pieces a set of abilities on every armor tick: higher
 * step height, flight, full air and food, Night Vision, putting out fire, and clearing a fixed
 * list of effects. When the set is incomplete, the same tick takes those abilities back instead.
 * Invulnerability is switched on or off by its own full-set check, which reads a separate config
 * flag. Dropped stacks do not expire, cannot be damaged and never show a glint. The client tooltip
 * builds annotation, information and effect lines from config switches and the ModTooltips
 * helpers.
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

public class InfinityArmorItem extends ModArmorItemBase{

	/** FIELDS **/
	public static final String ARMOR_NAME = "item.oedldoedlgear.infinity_armor";
	
	/** CONSTRUCTOR **/
	public InfinityArmorItem(IArmorMaterial material, EquipmentSlotType slot, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Properties properties) {
		super(material, slot, rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
	}	

    /** 
    **************************************************************************************************************
    **************************************************************************************************************
    EVENTS ******************************************************************************************************
    **************************************************************************************************************
    **************************************************************************************************************	
	**/
    
	// Dropped item entities effectively never despawn
	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
        // Lifespan is counted in ticks, so Integer.MAX_VALUE is about 107 million seconds, roughly
        // 3.4 years, at 20 ticks per second.
        return Integer.MAX_VALUE;
    }
	
	@Override
	public boolean func_77645_m() {	// Not damageable
		return false;
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack) {	// No enchantment glint
		return false;
	}
	
    /** 
    **************************************************************************************************************
    **************************************************************************************************************
    STACK MANAGEMENT ********************************************************************************************
    **************************************************************************************************************
    **************************************************************************************************************	
	**/	 

	@Override
	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
		
		// The four slots are read once and reused by both full-set checks below, so abilities and
		// invulnerability always judge the same equipment.
		ItemStack head = player.func_184582_a(EquipmentSlotType.HEAD);
        ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack feet = player.func_184582_a(EquipmentSlotType.FEET);
		
		// Applies only while the full set is worn
		if (!head.func_190926_b() && head.func_77973_b() == ModItems.INFINITY_HELMET.get() && !chest.func_190926_b() && chest.func_77973_b() == ModItems.INFINITY_CHESTPLATE.get() && !legs.func_190926_b() && legs.func_77973_b() == ModItems.INFINITY_LEGGINGS.get() && !feet.func_190926_b() && feet.func_77973_b() == ModItems.INFINITY_BOOTS.get() && GearConfig.infinity_abilities.get()) {
			// Raised from 0.6, the value the else branch restores, so the wearer walks straight up
			// one-block ledges.
			player.field_70138_W = 1.1F; // step height
			// 300 is the full air supply, so the breath bar never drains while the set is worn.
			player.func_70050_g(300); // air supply
			// 400 ticks is 20 seconds, and it is reapplied every tick so it never runs out;
			// amplifier 0 is level I, and the two false flags hide the ambient marker and the
			// particles.
			player.func_195064_c(new EffectInstance(Effects.field_76439_r, 400, 0, false, false)); // Night Vision
			// Three times the 0.05 that the else branch puts back.
			player.field_71075_bZ.func_195931_a(0.15F); // fly speed
			player.field_71075_bZ.field_75101_c = true; // can fly
			// Tops up hunger to 20 and saturation to 20 on every tick.
			player.func_71024_bL().func_75122_a(20, 20); // food and saturation
			if (player.func_70027_ad()) // to check if the player is in fire
				player.func_70066_B(); // to extinguish fire
			
			 // List of effects to remove on tick
			player.func_195063_d(Effects.field_220309_E); // Bad Omen
			player.func_195063_d(Effects.field_76440_q); // Blindness
			player.func_195063_d(Effects.field_76438_s); // Hunger
			player.func_195063_d(Effects.field_188423_x); // Glowing
			player.func_195063_d(Effects.field_76433_i); // Instant Damage
			player.func_195063_d(Effects.field_76441_p); // Invisibility
			player.func_195063_d(Effects.field_188424_y); // Levitation
			player.func_195063_d(Effects.field_76419_f); // Mining Fatigue
			player.func_195063_d(Effects.field_76431_k); // Nausea
			player.func_195063_d(Effects.field_76436_u); // Poison
			player.func_195063_d(Effects.field_204839_B); // Slow Falling
			player.func_195063_d(Effects.field_76421_d); // Slowness
			player.func_195063_d(Effects.field_189112_A); // Unluck
			player.func_195063_d(Effects.field_76437_t); // Weakness
			player.func_195063_d(Effects.field_82731_v); // Wither
			
		} else {
			// Creative and spectator players keep their flight; everyone else loses both the
			// ability to fly and any flight in progress once the set is broken.
			if (!player.func_184812_l_() && !player.func_175149_v()) { // so creative players don't lose flight & can still fly with only a little speed
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75100_b = false;
			}
			// Fly speed and step height are reset for every game mode, which is why a creative
			// player still flies after the set is broken, only at the normal speed.
			player.field_71075_bZ.func_195931_a(0.05F);
			player.field_70138_W = 0.6F;
		}

		// Full set makes the player invulnerable if enabled in the config
		if (!head.func_190926_b() && head.func_77973_b() == ModItems.INFINITY_HELMET.get() && !chest.func_190926_b() && chest.func_77973_b() == ModItems.INFINITY_CHESTPLATE.get() && !legs.func_190926_b() && legs.func_77973_b() == ModItems.INFINITY_LEGGINGS.get() && !feet.func_190926_b() && feet.func_77973_b() == ModItems.INFINITY_BOOTS.get() && GearConfig.infinity_invulnerability.get())
			player.func_184224_h(true);
		else
			player.func_184224_h(false);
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
			for(int i = 1; i <= annotationLines; i++)
				ModTooltips.addAnnotation(tooltip, this.func_77658_a(), i);
		
		// When the full information text is hidden, only a hint key is shown, and only if the item
		// has information lines to reveal.
		if(ModTooltips.showInfoTip())
			for(int i = 1; i <= tooltipLines; i++)
				ModTooltips.addInformation(tooltip, this.func_77658_a(), i);		
		else if(ModTooltips.showInfoTipKey())
			if(tooltipLines != 0)
				ModTooltips.addKey(tooltip, "core.oedldoedl.info.key");
		
		if(ModTooltips.showEffectTip()) {
			// The header appears only if at least one of the two features is enabled, so with both
			// off the effect section stays empty.
			if(GearConfig.infinity_abilities.get() || GearConfig.infinity_invulnerability.get())
				ModTooltips.addEffectHeader(tooltip, "core.oedldoedl.full.effects.tip");
			// The tooltip shows Night Vision as level 1 for 400 ticks, which matches the effect
			// onArmorTick applies.
			if(GearConfig.infinity_abilities.get()) 
				ModTooltips.addPotionEffect(tooltip, Effects.field_76439_r.func_76393_a(), false, 1, 400);
			if(GearConfig.infinity_invulnerability.get()) {
				ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 1);
				ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 2);
			}	
			if(GearConfig.infinity_abilities.get()) {
				ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 3);
				ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 4);
				ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 5);
			}
		} else if (ModTooltips.showEffectTipKey()) 
			if (GearConfig.infinity_abilities.get() || GearConfig.infinity_invulnerability.get())
				ModTooltips.addKey(tooltip, "core.oedldoedl.effects.key");
		
	}
}
