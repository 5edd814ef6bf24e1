/*
 * A shield that swaps its main-hand attribute modifiers for a single flat attack-damage bonus. The
 * amount is fixed per item at construction; all other constructor arguments go to
 * ModShieldItemBase.
 */
package net.belvanix.oedldoedlgear.content.item.tool.misc;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.belvanix.oedldoedlcore.api.ModShieldItemBase;

/**
 * Shield that also adds attack damage while held in the main hand.
 */
public class AttackDamageShieldItem extends ModShieldItemBase {
    /**
     * This amount is added directly to the holder's attack-damage attribute.
     */
    private final double attackDamage;

    public AttackDamageShieldItem(String prefix, IItemTier tier, double attackDamage, Item repairMaterial, Rarity rarity, boolean effect, boolean fireImmune, int tooltipLines, int annotationLines, Properties builder) {
        super(prefix, tier, repairMaterial, rarity, effect, fireImmune, tooltipLines, annotationLines, builder);
        this.attackDamage = attackDamage;
    }

    /**
     * The main-hand map holds only this modifier, so any main-hand modifiers from the base class
     * are replaced, not merged. It uses Item's shared attack-damage UUID, as vanilla weapons do,
     * so it replaces rather than stacks with another held weapon's bonus. Example: 20.0 on a
     * player with base attack damage 1 gives 21.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        // Only the main hand gets the damage modifier; other slots keep the base modifiers.
        if (slot == EquipmentSlotType.MAINHAND)
            return ImmutableMultimap.of(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        return super.func_111205_h(slot);
    }
}
