/*
 * A hoe that never wears out and always carries one fixed enchantment at level 10. The enchantment
 * is added to the creative-tab stack and again to each crafted stack. Its dropped item entity gets
 * the largest possible lifespan, and it shows no glint.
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
import net.belvanix.oedldoedlcore.api.ModHoeItemBase;

public class InfinityHoeItem extends ModHoeItemBase {
    public InfinityHoeItem(IItemTier tier, int damage, float speed, Rarity rarity, boolean effect, boolean fireImmune, int tooltipLines, int annotationLines, Properties builder) {
        super(tier, damage, speed, rarity, effect, fireImmune, tooltipLines, annotationLines, builder);
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // Integer.MAX_VALUE ticks is about 3.4 years at 20 ticks per second.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean func_77645_m() {
        // False means no durability is lost on use.
        return false;
    }

    @Override
    public boolean func_77636_d(ItemStack itemStack) {
        // Hides the glint despite the enchantment.
        return false;
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Fills only the tab this item belongs to, with one stack that is already enchanted.
        if (func_194125_a(group)) {
            ItemStack stack = new ItemStack(this);
            stack.func_77966_a(Enchantments.field_185307_s, 10);
            items.add(stack);
        }
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn)
    {
        // Repeats the tab enchantment so crafted stacks get it too, then lets the base class
        // finish crafting.
        stack.func_77966_a(Enchantments.field_185307_s, 10);
        super.func_77622_d(stack, worldIn, playerIn);
    }
}
