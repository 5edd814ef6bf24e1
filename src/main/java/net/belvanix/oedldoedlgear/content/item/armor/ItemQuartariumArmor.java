/*
 * Defines an armor piece whose full set strengthens its wearer and heals them on hits they deal.
 * onArmorTick checks the four QUARTARIUM items each tick and applies config-gated step height, air
 * and field_76439_r, plus field_76420_g at a fixed level. The static onLivingHurt handler is
 * registered on the Forge bus by @Mod.EventBusSubscriber. It runs the same full-set check on the
 * player credited with a hit, adds a quarter of the damage to that player and applies
 * field_76440_q to the target. The client-only tooltip lists the wearer effects and three custom
 * lines.
 */
package net.belvanix.oedldoedlgear.content.item.armor;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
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
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;

@Mod.EventBusSubscriber
public class ItemQuartariumArmor extends ModItemArmorBase {

    /**
     * Passed to addCustomEffectInformation with indices 1 to 3 in the tooltip.
     */
    public final static String ARMOR_NAME = "item.oedldoedlgear.quartarium_armor";

    public ItemQuartariumArmor(String modid, String name, CreativeTabs tab, ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, EnumRarity rarity, boolean hasEffect, int tooltipLines, int annotationLines) {
        super(modid, name, tab, material, renderIndex, slot, rarity, hasEffect, tooltipLines, annotationLines);
    }

    /**
     * Returns one fixed durability for every stack, regardless of the material given to the
     * constructor.
     */
    @Override
    public int getMaxDamage(ItemStack stack) {
        return 8758;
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
     * Forge calls this for each worn piece every tick. There is no else branch, so breaking the
     * set leaves step height at 1.1F until something else changes it.
     */
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        if (ModArmorHelper.hasFullArmorSet(player, ModItems.QUARTARIUM_HELMET, ModItems.QUARTARIUM_CHESTPLATE, ModItems.QUARTARIUM_LEGGINGS, ModItems.QUARTARIUM_BOOTS)) {
            if (GearConfig.PROPERTIES.ARMOR_STEP_UP) {
                player.field_70138_W = 1.1F;
            }
            if (GearConfig.PROPERTIES.ARMOR_UNLIMITED_AIR) {
                player.func_70050_g(300);
            }
            if (GearConfig.PROPERTIES.ARMOR_NIGHT_VISION) {
                // Reapplying a 400-tick effect every tick keeps it from running down; amplifier 0
                // is listed as level 1.
                player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 400, 0, false, false));
            }

            // Amplifier 1 for 200 ticks, shown in the tooltip as level 2.
            player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 200, 1, false, false));
        }
    }

    /**
     * Fires for every hurt living entity; the nested checks limit the effect to hits credited to a
     * player in the full set.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getSource() instanceof EntityDamageSource) {
            // Sources for which func_180139_w() is true are skipped.
            if (!((EntityDamageSource) event.getSource()).func_180139_w()) {
                // func_76346_g() is the entity credited with the damage, so this is the player the
                // heal goes to.
                if (event.getSource().func_76346_g() instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

                    if (ModArmorHelper.hasFullArmorSet(player, ModItems.QUARTARIUM_HELMET, ModItems.QUARTARIUM_CHESTPLATE, ModItems.QUARTARIUM_LEGGINGS, ModItems.QUARTARIUM_BOOTS)) {
                        // Adds a quarter of the event amount to the attacker's func_110143_aJ()
                        // value using float division. For example, an 8-point hit adds 2 and a
                        // 3-point hit adds 0.75.
                        player.func_70606_j(player.func_110143_aJ() + event.getAmount() / 4F);
                        // The target gets field_76440_q at amplifier 0 for 40 ticks, which is two
                        // seconds.
                        event.getEntityLiving().func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, false, false));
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
            // The key hint only appears when there are info lines for it to reveal.
            if (tooltipLines != 0) ModTooltips.addKey(tooltip, "key.oedldoedlcore.info");
        }
        if (ModTooltips.showEffectTip()) {
            ModTooltips.addEffectHeader(tooltip, "effect.oedldoedlcore.full.tip");
            // Matches onArmorTick: amplifier 0 for 400 ticks is level 1, and amplifier 1 for 200
            // ticks is level 2.
            ModTooltips.addPotionEffect(tooltip, MobEffects.field_76439_r.func_76393_a(), false, 1, 400);
            ModTooltips.addPotionEffect(tooltip, MobEffects.field_76420_g.func_76393_a(), false, 2, 200);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 1);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 2);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 3);

        } else if (ModTooltips.showEffectTipKey()) {
            ModTooltips.addKey(tooltip, "key.oedldoedlcore.effect");
        }
    }
}
