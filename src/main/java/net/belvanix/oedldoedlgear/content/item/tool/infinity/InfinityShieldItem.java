/*
 * A shield built on the attack-damage shield base that never wears out and always carries one
 * fixed enchantment at level 10. The enchantment is added to the creative-tab stack and again when
 * crafted. The prefix, tier, attack damage and repair material go straight to that base class. The
 * dropped item entity gets the largest possible lifespan, and the shield shows no glint.
 */
package net.belvanix.oedldoedlgear.content.item.tool.infinity;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.belvanix.oedldoedlgear.content.item.tool.misc.AttackDamageShieldItem;

public class InfinityShieldItem extends AttackDamageShieldItem {
    public InfinityShieldItem(String prefix, IItemTier tier, double attackDamage, Item repairMaterial, Rarity rarity, boolean effect, boolean fireImmune, int tooltipLines, int annotationLines, Properties builder) {
        super(prefix, tier, attackDamage, repairMaterial, rarity, effect, fireImmune, tooltipLines, annotationLines, builder);
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // At 20 ticks per second, Integer.MAX_VALUE ticks is roughly 3.4 years of game time.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean func_77645_m() {
        // False means blocking and other use never cost durability.
        return false;
    }

    @Override
    public boolean func_77636_d(ItemStack itemStack) {
        // Hides the glint even though the shield is enchanted.
        return false;
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Only this item's own tab receives the enchanted stack.
        if (func_194125_a(group)) {
            ItemStack stack = new ItemStack(this);
            stack.func_77966_a(Enchantments.field_185307_s, 10);
            items.add(stack);
        }
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn)
    {
        // Crafted shields get the same enchantment and level as the tab copy.
        stack.func_77966_a(Enchantments.field_185307_s, 10);
        super.func_77622_d(stack, worldIn, playerIn);
    }
}
