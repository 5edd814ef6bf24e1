/*
 * Defines eight armor materials as enum constants. Each carries a durability factor, four per-slot
 * protection values, enchantability, toughness and knockback resistance. The interface methods
 * read these fields by the slot's index, so the per-slot arrays and MAX_DAMAGE_ARRAY must follow
 * that index's order. Durability is the shared base array times the factor. Every material returns
 * the same sound field_187725_r and the same ingredient field_193370_a. The texture name puts the
 * mod namespace before the material name.
 */
package net.belvanix.oedldoedlgear.util;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Armor materials of the mod. Arrays are indexed by slot index: feet, legs, chest, head.
 */
public enum ModArmorMaterial implements IArmorMaterial {
    /**
     * Arguments in order are name, durability factor, protection for feet, legs, chest and head,
     * enchantability, toughness and knockback resistance. INFINITY's chest piece gets 16 × 200 =
     * 3200 durability.
     */
    INFINITY("infinity", 200, new int[]{6, 12, 16, 6}, 30, 10.0F, 1.0F),
    NAGATORIUM("nagatorium", 50, new int[]{4, 7, 9, 4}, 25, 4.0F, 0.2F),
    OEDLDOEDL("oedldoedl", 35, new int[]{3, 6, 8, 3}, 15, 2.0F, 0.0F),
    QUARTARIUM("quartarium", 50, new int[]{4, 7, 9, 4}, 25, 4.0F, 0.2F),
    SAKURAJIMARIUM("sakurajimarium", 50, new int[]{4, 7, 9, 4}, 25, 4.0F, 0.2F),
    UNSTABLE("unstable", 40, new int[]{4, 7, 9, 4}, 20, 3.0F, 0.1F),
    LONG_FALL("long_fall", 15, new int[]{2, 5, 6, 2}, 9, 0.0F, 0.0F),
    TRAVELLERS("travellers", 15, new int[]{2, 5, 6, 2}, 10, 0.0F, 0.0F);

    // Base durability per slot, multiplied by the material's factor
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
    private final String name;
    private final int maxDamageFactor;
    private final int[] damageReductionAmountArray;
    private final int enchantability;
    private final float toughness;
    private final float knockbackResistance;

    /**
     * The protection array is stored as passed. It must hold exactly four entries, or a slot
     * lookup throws ArrayIndexOutOfBoundsException.
     */
    ModArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability, float toughness, float knockbackResistance) {
        this.name = name;
        this.maxDamageFactor = maxDamageFactor;
        this.damageReductionAmountArray = damageReductionAmountArray;
        this.enchantability = enchantability;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int func_200896_a(EquipmentSlotType slot) {
        // Example: NAGATORIUM feet gives MAX_DAMAGE_ARRAY[0] 13 × 50 = 650, and its chest gives 16
        // × 50 = 800.
        return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * this.maxDamageFactor;
    }

    @Override
    public int func_200902_b(EquipmentSlotType slot) {
        return this.damageReductionAmountArray[slot.func_188454_b()];
    }

    @Override
    public int func_200900_a() {
        return this.enchantability;
    }

    @Override
    public SoundEvent func_200899_b() {
        return SoundEvents.field_187725_r;
    }

    @Override
    public Ingredient func_200898_c() {
        return Ingredient.field_193370_a;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public String func_200897_d() {
        // Yields a name such as oedldoedlgear:long_fall. The method is marked client-only, so
        // server-side code must not call it.
        return "oedldoedlgear:" + this.name;
    }

    @Override
    public float func_200901_e() {
        return this.toughness;
    }

    @Override
    public float func_230304_f_() {
        return this.knockbackResistance;
    }

    /**
     * Durability of the chest piece, the highest of the four slots.
     */
    public int getMaxDurability() {
        // This is the same product as the per-slot durability, fixed at the chest index: OEDLDOEDL
        // gives 16 × 35 = 560. The test compares a helmet's maximum against it.
        return MAX_DAMAGE_ARRAY[EquipmentSlotType.CHEST.func_188454_b()] * this.maxDamageFactor;
    }
}
