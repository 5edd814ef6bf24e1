/*
 * Three tool tiers as enum constants. Their getters return the constructor values unchanged, and
 * every tier returns the same ingredient field_193370_a.
 */
package net.belvanix.oedldoedlgear.util;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;

/**
 * Tool tiers of the mod.
 */
public enum ModItemTier implements IItemTier {
    /**
     * Arguments in order are uses, efficiency, attack damage, harvest level and enchantability.
     * INFINITY's 9999 uses and 9999.0 efficiency sit far above the two other tiers, while INFINITY
     * and UNSTABLE share harvest level 4.
     */
    INFINITY(9999, 9999.0F, 96.0F, 4, 30),
    UNSTABLE(2000, 12.0F, 5.0F, 4, 20),
    STONE(131, 4.0F, 1.0F, 1, 5);

    private final int maxUses;
    private final float efficiency;
    private final float attackDamage;
    private final int harvestLevel;
    private final int enchantability;

    ModItemTier(int maxUses, float efficiency, float attackDamage, int harvestLevel, int enchantability) {
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.attackDamage = attackDamage;
        this.harvestLevel = harvestLevel;
        this.enchantability = enchantability;
    }

    @Override
    public int func_200926_a() {
        return this.maxUses;
    }

    @Override
    public float func_200928_b() {
        return this.efficiency;
    }

    @Override
    public float func_200929_c() {
        return this.attackDamage;
    }

    @Override
    public int func_200925_d() {
        return this.harvestLevel;
    }

    @Override
    public int func_200927_e() {
        return this.enchantability;
    }

    // No repair material; items that repair define their own rule
    @Override
    public Ingredient func_200924_f() {
        return Ingredient.field_193370_a;
    }
}
