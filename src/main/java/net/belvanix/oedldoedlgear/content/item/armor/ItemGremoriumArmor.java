/*
 * Defines an armor piece whose full set gives the wearer effects on every tick. The set is
 * detected in onArmorTick by ModArmorHelper.hasFullArmorSet against the four GREMORIUM items in
 * ModItems. While the full set is worn, the wearer gets step height, air and the effect behind
 * ARMOR_NIGHT_VISION, each gated by GearConfig. Three effects are stripped and field_76422_e is
 * refreshed. getAttributeModifiers adds a full-set modifier for this piece's own slot, and the
 * client-only tooltip method lists the same effects with levels and durations that match those
 * applied.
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
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.belvanix.oedldoedlcore.api.armor.ModItemArmorBase;
import net.belvanix.oedldoedlcore.util.ModArmorHelper;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;

public class ItemGremoriumArmor extends ModItemArmorBase {

    /**
     * Passed to addCustomEffectInformation with indices 1 to 4 in the tooltip, so adding a custom
     * line means adding a call with the next index under this key.
     */
    public final static String ARMOR_NAME = "item.oedldoedlgear.gremorium_armor";

    public ItemGremoriumArmor(String modid, String name, CreativeTabs tab, ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, EnumRarity rarity, boolean hasEffect, int tooltipLines, int annotationLines) {
        super(modid, name, tab, material, renderIndex, slot, rarity, hasEffect, tooltipLines, annotationLines);
    }

    /**
     * Returns one fixed durability for every stack, regardless of the material given to the
     * constructor.
     */
    @Override
    public int getMaxDamage(ItemStack stack) {
        return 9958;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
        // Only a query for this piece's own slot, field_77881_a, gets the extra modifier; queries
        // for other slots get the parent's map unchanged.
        if (slot == field_77881_a) {
            if (GearConfig.PROPERTIES.ARMOR_KNOCKBACK_RESISTANCE) {
                // Added only while ARMOR_KNOCKBACK_RESISTANCE is on; the attribute, label, 1 and 0
                // are all passed through to ModArmorHelper, which also receives the stack and
                // slot.
                ModArmorHelper.addFullArmorModifier(multimap, stack, slot, SharedMonsterAttributes.field_111266_c, "Oedldoedl Knockback Resistance Attribute", 1, 0);
            }

        }
        return multimap;
    }

    /**
     * Forge calls this each tick for each worn armor piece, so with a full set the body runs once
     * per piece per tick; every step only rewrites the same values or refreshes the same effects.
     */
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        if (ModArmorHelper.hasFullArmorSet(player, ModItems.GREMORIUM_HELMET, ModItems.GREMORIUM_CHESTPLATE, ModItems.GREMORIUM_LEGGINGS, ModItems.GREMORIUM_BOOTS)) {

            if (GearConfig.PROPERTIES.ARMOR_STEP_UP) {
                // 1.1F is written every tick while the set is worn; the else branch writes 0.6F
                // back.
                player.field_70138_W = 1.1F;
            }
            if (GearConfig.PROPERTIES.ARMOR_UNLIMITED_AIR) {
                // Writing 300 every tick keeps this value from dropping while the full set is
                // worn.
                player.func_70050_g(300);
            }
            if (GearConfig.PROPERTIES.ARMOR_NIGHT_VISION) {
                // Reapplying a 400-tick effect every tick means it never runs down; amplifier 0
                // appears as level 1 in the tooltip.
                player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 400, 0, false, false));
            }
            // Runs only when world.field_72995_K is true, with 0.1F here against 0.05F in the else
            // branch.
            if (world.field_72995_K) {
                player.field_71075_bZ.func_75092_a(0.1F);
            }
            // Set to true on every tick of a full set, with no config switch.
            player.field_71075_bZ.field_75101_c = true;

            // Cleared every tick, so these three effects end at once even if something reapplies
            // them.
            player.func_184589_d(MobEffects.field_76436_u);
            player.func_184589_d(MobEffects.field_76433_i);
            player.func_184589_d(MobEffects.field_82731_v);

            // Amplifier 1 for 200 ticks, shown in the tooltip as level 2 for 200.
            player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 200, 1, false, false));
        } else {
            // Reached when this piece is worn without the rest of the set; players for whom
            // func_184812_l_() or func_175149_v() is true keep their field_75101_c and
            // field_75100_b as they are.
            if (!player.func_184812_l_() && !player.func_175149_v()) {
                player.field_71075_bZ.field_75101_c = false;
                player.field_71075_bZ.field_75100_b = false;
            }
            if (world.field_72995_K) {
                player.field_71075_bZ.func_75092_a(0.05F);
            }
            // Written every tick without checking ARMOR_STEP_UP, so the default comes back as soon
            // as the set is broken.
            player.field_70138_W = 0.6F;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {

        // Annotation lines are numbered 1 to annotationLines; with 0 the loop adds nothing.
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
            // The key hint is only added when there are info lines for it to reveal.
            if (tooltipLines != 0) ModTooltips.addKey(tooltip, "key.oedldoedlcore.info");
        }
        if (ModTooltips.showEffectTip()) {
            // Mirrors onArmorTick: amplifier 0 for 400 ticks is listed as level 1, and amplifier 1
            // for 200 ticks as level 2.
            ModTooltips.addEffectHeader(tooltip, "effect.oedldoedlcore.full.tip");
            ModTooltips.addPotionEffect(tooltip, MobEffects.field_76439_r.func_76393_a(), false, 1, 400);
            ModTooltips.addPotionEffect(tooltip, MobEffects.field_76422_e.func_76393_a(), false, 2, 200);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 1);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 2);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 3);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 4);
        } else if (ModTooltips.showEffectTipKey()) {
            ModTooltips.addKey(tooltip, "key.oedldoedlcore.effect");
        }
    }
}
