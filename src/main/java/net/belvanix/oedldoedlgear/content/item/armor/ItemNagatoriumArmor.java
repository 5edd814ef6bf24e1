/*
 * Defines an armor piece whose full set changes both its wearer and anything the wearer hits.
 * onArmorTick checks the four NAGATORIUM items each tick and then applies config-gated step
 * height, air and field_76439_r. It then hands seven effect pairs to ModPotionUtil.invertEffect,
 * strips six effects and applies field_189112_A at a fixed level. The static onLivingHurt handler,
 * registered on the Forge bus by @Mod.EventBusSubscriber, runs the same full-set check on the
 * player behind a hit and puts a batch of effects on the target. The client-only tooltip lists the
 * wearer effects with levels derived from their amplifiers.
 */
package net.belvanix.oedldoedlgear.content.item.armor;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.belvanix.oedldoedlcore.api.armor.ModItemArmorBase;
import net.belvanix.oedldoedlcore.util.ModArmorHelper;
import net.belvanix.oedldoedlcore.util.ModPotionUtil;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;

@Mod.EventBusSubscriber
public class ItemNagatoriumArmor extends ModItemArmorBase {

    /**
     * Passed to addCustomEffectInformation with indices 1 to 5 in the tooltip.
     */
    public final static String ARMOR_NAME = "item.oedldoedlgear.nagatorium_armor";

    public ItemNagatoriumArmor(String modid, String name, CreativeTabs tab, ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, EnumRarity rarity, boolean hasEffect, int tooltipLines, int annotationLines) {
        super(modid, name, tab, material, renderIndex, slot, rarity, hasEffect, tooltipLines, annotationLines);
    }

    /**
     * Returns one fixed durability for every stack, regardless of the material given to the
     * constructor.
     */
    @Override
    public int getMaxDamage(ItemStack stack) {
        return 7656;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
        // Only a query for this piece's own slot, field_77881_a, gets the extra modifier; queries
        // for other slots get the parent's map unchanged.
        if (slot == field_77881_a) {
            if (GearConfig.PROPERTIES.ARMOR_KNOCKBACK_RESISTANCE) {
                ModArmorHelper.addFullArmorModifier(multimap, stack, slot, SharedMonsterAttributes.field_111266_c, "Oedldoedl Knockback Resistance Attribute", 1, 0);
            }

        }
        return multimap;
    }

    /**
     * Forge calls this for each worn piece every tick, so with a full set the body runs up to four
     * times per tick. Unlike the other set pieces, there is no else branch, so breaking the set
     * resets nothing here.
     */
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        if (ModArmorHelper.hasFullArmorSet(player, ModItems.NAGATORIUM_HELMET, ModItems.NAGATORIUM_CHESTPLATE, ModItems.NAGATORIUM_LEGGINGS, ModItems.NAGATORIUM_BOOTS)) {
            if (GearConfig.PROPERTIES.ARMOR_STEP_UP) {
                // Written every tick while the set is worn and never reset by this class.
                player.field_70138_W = 1.1F;
            }
            if (GearConfig.PROPERTIES.ARMOR_UNLIMITED_AIR) {
                player.func_70050_g(300);
            }
            if (GearConfig.PROPERTIES.ARMOR_NIGHT_VISION) {
                // A 400-tick effect reapplied each tick never runs down; amplifier 0 is listed as
                // level 1.
                player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 400, 0, false, false));
            }

            // Each call pairs two effects with 200 and 0; field_76428_l is the second effect for
            // both field_76436_u and field_82731_v.
            ModPotionUtil.invertEffect(player, MobEffects.field_76438_s, MobEffects.field_76443_y, 200, 0);
            ModPotionUtil.invertEffect(player, MobEffects.field_76433_i, MobEffects.field_76432_h, 200, 0);
            ModPotionUtil.invertEffect(player, MobEffects.field_76419_f, MobEffects.field_76422_e, 200, 0);
            ModPotionUtil.invertEffect(player, MobEffects.field_76436_u, MobEffects.field_76428_l, 200, 0);
            ModPotionUtil.invertEffect(player, MobEffects.field_76421_d, MobEffects.field_76424_c, 200, 0);
            ModPotionUtil.invertEffect(player, MobEffects.field_76437_t, MobEffects.field_76420_g, 200, 0);
            ModPotionUtil.invertEffect(player, MobEffects.field_82731_v, MobEffects.field_76428_l, 200, 0);

            // field_189112_A is removed before it is added again below, so the effect always ends
            // up at exactly amplifier 9 and 200 ticks. Without the removal, vanilla merging would
            // keep an existing higher amplifier or longer duration.
            player.func_184589_d(MobEffects.field_188424_y);
            player.func_184589_d(MobEffects.field_76440_q);
            player.func_184589_d(MobEffects.field_188423_x);
            player.func_184589_d(MobEffects.field_76441_p);
            player.func_184589_d(MobEffects.field_76431_k);
            player.func_184589_d(MobEffects.field_189112_A);

            // Amplifier 9 is shown in the tooltip as level 10 for 200 ticks.
            player.func_70690_d(new PotionEffect(MobEffects.field_189112_A, 200, 9, false, false));
        }
    }

    /**
     * Fires for every living entity that is hurt, so the checks below narrow it to hits caused by
     * a player wearing the full set.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getSource() instanceof EntityDamageSource) {
            // Sources for which func_180139_w() is true are skipped.
            if (!((EntityDamageSource) event.getSource()).func_180139_w()) {
                // func_76346_g() is the entity credited with the damage, so the check uses that
                // entity rather than the immediate source.
                if (event.getSource().func_76346_g() instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
                    // The set check is on the attacker; the effects below go to the entity being
                    // hurt.
                    if (ModArmorHelper.hasFullArmorSet(player, ModItems.NAGATORIUM_HELMET, ModItems.NAGATORIUM_CHESTPLATE, ModItems.NAGATORIUM_LEGGINGS, ModItems.NAGATORIUM_BOOTS)) {
                        EntityLivingBase target = event.getEntityLiving();
                        // Durations are in ticks at 20 per second, so 60 is three seconds and 100
                        // is five. Each amplifier is one below the level shown, so 3 is level 4
                        // and 9 is level 10.
                        target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 60, 0, false, false));
                        target.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 60, 3, false, false));
                        target.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 0, false, false));
                        target.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 60, 4, false, false));
                        target.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0, false, false));
                        target.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 60, 3, false, false));
                        target.func_70690_d(new PotionEffect(MobEffects.field_189112_A, 60, 9, false, false));
                        target.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 60, 2, false, false));
                        target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 60, 2, false, false));
                        // Only while player.func_70093_af() is true does the target also get
                        // field_188424_y at amplifier 100 for 100 ticks.
                        if (player.func_70093_af()) {
                            target.func_70690_d(new PotionEffect(MobEffects.field_188424_y, 100, 100, false, false));
                        }
                    }
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {

        // Annotation lines run 1 to annotationLines; with 0 none are added.
        if (ModTooltips.showAnnotationTip()) {
            for (int i = 1; i <= annotationLines; i++) {
                ModTooltips.addAnnotation(tooltip, func_77658_a(), i);
            }
        }
        if (ModTooltips.showInfoTip()) {
            for (int i = 1; i <= tooltipLines; i++) {
                ModTooltips.addInformation(tooltip, func_77658_a(), i);
            }
        } else if (ModTooltips.showInfoTipKey()) {
            // The key hint only appears when there are info lines behind it.
            if (tooltipLines != 0) ModTooltips.addKey(tooltip, "key.oedldoedlcore.info");
        }
        if (ModTooltips.showEffectTip()) {
            ModTooltips.addEffectHeader(tooltip, "effect.oedldoedlcore.full.tip");
            // Matches onArmorTick: amplifier 0 for 400 ticks is level 1, and amplifier 9 for 200
            // ticks is level 10. The second entry is the only one that passes true.
            ModTooltips.addPotionEffect(tooltip, MobEffects.field_76439_r.func_76393_a(), false, 1, 400);
            ModTooltips.addPotionEffect(tooltip, MobEffects.field_189112_A.func_76393_a(), true, 10, 200);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 1);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 2);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 3);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 4);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 5);
        } else if (ModTooltips.showEffectTipKey()) {
            ModTooltips.addKey(tooltip, "key.oedldoedlcore.effect");
        }
    }
}
