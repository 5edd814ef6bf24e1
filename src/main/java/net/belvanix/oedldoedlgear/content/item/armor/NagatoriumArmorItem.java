/*
 * Nagatorium armor: when all four pieces are worn and the config allows it, each armor tick grants
 * step height, air, Night Vision and Luck. It also swaps several harmful effects for beneficial
 * ones through effectToInvert, and strips a few more. A static hurt handler reads the attacker's
 * armor, not the victim's, and puts a batch of harmful effects on whatever a full-set player hits.
 * A per-tick update handler resets a raised step height. Durability comes from the material, the
 * durability bar is coloured with a hex string from config, and the tooltip mirrors the config
 * switches.
 */
package net.belvanix.oedldoedlgear.content.item.armor;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvanix.oedldoedlcore.api.ModArmorItemBase;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;
import net.belvanix.oedldoedlgear.util.ModArmorMaterial;

@Mod.EventBusSubscriber
public class NagatoriumArmorItem extends ModArmorItemBase {

	/** FIELDS **/
	public static final String ARMOR_NAME = "item.oedldoedlgear.nagatorium_armor";

	/** CONSTRUCTOR **/
	public NagatoriumArmorItem(IArmorMaterial material, EquipmentSlotType slot, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Properties properties) {
		super(material, slot, rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
	}	
	
	/** 
    **************************************************************************************************************
    **************************************************************************************************************
    DAMAGE ******************************************************************************************************
    **************************************************************************************************************
    **************************************************************************************************************	
	**/	 

	@OnlyIn(Dist.CLIENT)
	@Override
	public int getRGBDurabilityForDisplay(ItemStack stack) {
		// The bar colour is recomputed from config on every call, so a config change shows up
		// without a restart.
		return stringColorToInt();
	}
	
	// Include for custom colored items
	public int stringColorToInt() {
		String stringColor = GearConfig.nagatorium_rgb_color.get();
		// Parses the config string as base 16, so "FF00FF" becomes 16711935. A prefix such as "#"
		// or any other non-hex character throws NumberFormatException.
		return Integer.parseInt(stringColor, 16);
	}
	
	// This determines custom durability amount
	@Override
	public int getMaxDamage(ItemStack stack) {
		// Every slot returns the material's single durability value instead of a per-slot amount.
		return ModArmorMaterial.NAGATORIUM.getMaxDurability();
	}
	
	
    /** 
    **************************************************************************************************************
    **************************************************************************************************************
    EFFECT CHANGES **********************************************************************************************
    **************************************************************************************************************
    **************************************************************************************************************	
	**/	 
	
	public static void effectToInvert(PlayerEntity player, Effect effectIn, Effect effectOut) {
		// Acts only when effectIn is present. It removes effectIn and grants effectOut for 200
		// ticks (10 seconds) at amplifier 1 (level II), so the swap happens again only if the bad
		// effect comes back.
		if(player.func_70644_a(effectIn)) {
			player.func_195063_d(effectIn);
			player.func_195064_c(new EffectInstance(effectOut, 200, 1, false, false));
		}
	}
	
	@Override
	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
		ItemStack head = player.func_184582_a(EquipmentSlotType.HEAD);
        ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack feet = player.func_184582_a(EquipmentSlotType.FEET);
		
        // The same four-piece check gates onLivingHurt; any missing or different piece, or the
        // config flag set to off, skips all of the effects below.
        if (!head.func_190926_b() && head.func_77973_b() == ModItems.NAGATORIUM_HELMET.get() && !chest.func_190926_b() && chest.func_77973_b() == ModItems.NAGATORIUM_CHESTPLATE.get() && !legs.func_190926_b() && legs.func_77973_b() == ModItems.NAGATORIUM_LEGGINGS.get() && !feet.func_190926_b() && feet.func_77973_b() == ModItems.NAGATORIUM_BOOTS.get() && GearConfig.nagatorium_abilities.get()) {
        	player.field_70138_W = 1.1F; // step height
			player.func_70050_g(300); // air supply
			player.func_195064_c(new EffectInstance(Effects.field_76439_r, 400, 0, false, false)); // Night Vision
			// Amplifier 9 is Luck X for 200 ticks; the tooltip lists it as level 10 for 200.
			player.func_195064_c(new EffectInstance(Effects.field_188425_z, 200, 9, false, false)); // Luck
			
			// The inversions must run before the removals below, because otherwise a removed
			// effect could never be swapped. Both Poison and Wither turn into Regeneration.
			effectToInvert(player, Effects.field_76438_s, Effects.field_76443_y); // Hunger -> Saturation
			effectToInvert(player, Effects.field_76433_i, Effects.field_76432_h); // Instant Damage -> Instant Health
			effectToInvert(player, Effects.field_188424_y, Effects.field_204839_B); // Levitation -> Slow Falling
			effectToInvert(player, Effects.field_76419_f, Effects.field_76422_e); // Mining Fatigue -> Haste
			effectToInvert(player, Effects.field_76436_u, Effects.field_76428_l); // Poison -> Regeneration
			effectToInvert(player, Effects.field_76421_d, Effects.field_76424_c); // Slowness -> Speed
			effectToInvert(player, Effects.field_76437_t, Effects.field_76420_g); // Weakness -> Strength
			effectToInvert(player, Effects.field_82731_v, Effects.field_76428_l); // Wither -> Regeneration

			// These effects have no swap and are only cleared.
			player.func_195063_d(Effects.field_220309_E); // removes Bad Omen
			player.func_195063_d(Effects.field_76440_q); // removes Blindness
			player.func_195063_d(Effects.field_188423_x); // removes Glowing
			player.func_195063_d(Effects.field_76441_p); // removes Invisibility
			player.func_195063_d(Effects.field_76431_k); // removes nausea
			player.func_195063_d(Effects.field_189112_A); // removes unluck		
		}
	}

	@SubscribeEvent
	public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		// Each tick starts from the normal step height; onArmorTick raises it again only while the
		// full set is worn, so taking a piece off puts it back.
		if (event.getEntityLiving() instanceof PlayerEntity && event.getEntityLiving().field_70138_W == 1.1F) {
			// The exact float compare works because both armor classes assign the same 1.1F
			// literal. Any player at 1.1 is reset, including Infinity wearers.
			event.getEntityLiving().field_70138_W = 0.6F;
		}
	}
	
	/** 
    **************************************************************************************************************
    **************************************************************************************************************
    EFFECT APPLICATIONS *****************************************************************************************
    **************************************************************************************************************
    **************************************************************************************************************	
	**/
	
	@SubscribeEvent // For all Nagatorium Effects
	public static void onLivingHurt(LivingHurtEvent event) {
		// Only entity-caused damage counts, and sources that report the func_180139_w flag are
		// skipped.
		if(event.getSource() instanceof EntityDamageSource) {
			if(!(((EntityDamageSource) event.getSource()).func_180139_w())) {
				// func_76346_g gives the entity credited with the damage; the effects apply only
				// when that entity is a player.
				if(event.getSource().func_76346_g() instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) event.getSource().func_76346_g();
					LivingEntity target = event.getEntityLiving();
					
					// The slots read are the attacker's, so the set works offensively, whatever
					// the target is wearing.
					ItemStack head = player.func_184582_a(EquipmentSlotType.HEAD);
			        ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
			        ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
			        ItemStack feet = player.func_184582_a(EquipmentSlotType.FEET);
					
			        if (!head.func_190926_b() && head.func_77973_b() == ModItems.NAGATORIUM_HELMET.get() && !chest.func_190926_b() && chest.func_77973_b() == ModItems.NAGATORIUM_CHESTPLATE.get() && !legs.func_190926_b() && legs.func_77973_b() == ModItems.NAGATORIUM_LEGGINGS.get() && !feet.func_190926_b() && feet.func_77973_b() == ModItems.NAGATORIUM_BOOTS.get() && GearConfig.nagatorium_abilities.get()) {
			        	// Most debuffs last 60 ticks (3 seconds), and Glowing lasts 100.
			        	// Amplifiers count from 0, so 3 is level IV, 4 is level V, 9 is level X
			        	// and 2 is level III.
			        	target.func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 0, false, false));  // Blindness
			        	target.func_195064_c(new EffectInstance(Effects.field_76438_s, 60, 3, false, false));  // Hunger
			        	target.func_195064_c(new EffectInstance(Effects.field_188423_x, 100, 0, false, false));  // Glowing
			        	target.func_195064_c(new EffectInstance(Effects.field_76419_f, 60, 4, false, false));  // Mining Fatigue
			        	target.func_195064_c(new EffectInstance(Effects.field_76431_k, 60, 0, false, false)); // Nausea
			        	target.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 3, false, false)); // Poison
			        	target.func_195064_c(new EffectInstance(Effects.field_204839_B, 60, 0, false, false)); // Slow Falling
			        	target.func_195064_c(new EffectInstance(Effects.field_189112_A, 60, 9, false, false)); // Unluck
			        	target.func_195064_c(new EffectInstance(Effects.field_76437_t, 60, 2, false, false)); // Weakness
			        	target.func_195064_c(new EffectInstance(Effects.field_82731_v, 60, 2, false, false)); // Wither
			        	
			        	// Levitation at amplifier 100 for 100 ticks lifts the target sharply for 5
			        	// seconds, and only while the attacker sneaks.
			        	if(player.func_225608_bj_())
			        		target.func_195064_c(new EffectInstance(Effects.field_188424_y, 100, 100, false, false)); // Levitation while the attacker sneaks
			        		
					}
				}
			}
		}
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
		
		if(ModTooltips.showInfoTip())
			for(int i = 1; i <= tooltipLines; i++)
				ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
		else if(ModTooltips.showInfoTipKey())
			if(tooltipLines != 0)
				ModTooltips.addKey(tooltip, "core.oedldoedl.info.key");
		
		// With abilities disabled in config, the effect section and its hint key are both left
		// out, matching the gates in onArmorTick and onLivingHurt.
		if (ModTooltips.showEffectTip()) {
			if(GearConfig.nagatorium_abilities.get()) {
			ModTooltips.addEffectHeader(tooltip, "core.oedldoedl.full.effects.tip");
			ModTooltips.addPotionEffect(tooltip, Effects.field_76439_r.func_76393_a(), false, 1, 400);
			// Amplifier 9 in onArmorTick shows here as level 10, and the duration is 200 ticks.
			ModTooltips.addPotionEffect(tooltip, Effects.field_188425_z.func_76393_a(), false, 10, 200);
			ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 1);
			ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 2);
			ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 3); 
			ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 4);
			ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 5);
			}
		} else if (ModTooltips.showEffectTipKey())
			if(GearConfig.nagatorium_abilities.get())
				ModTooltips.addKey(tooltip, "core.oedldoedl.effects.key");
	}
}
