/*
 * A smashbat that never wears out and always carries one fixed enchantment at level 10. The
 * enchantment is added to the creative-tab stack and again on crafting. The horizontal push,
 * vertical limit, hit sound and block set all go straight to the smashbat base class, which holds
 * that behaviour. The dropped item entity gets the largest possible lifespan, and the stack shows
 * no glint.
 */
package net.belvanix.oedldoedlgear.content.item.tool.infinity;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.belvanix.oedldoedlcore.api.ModSmashbatItemBase;

public class InfinitySmashbatItem extends ModSmashbatItemBase {
    public InfinitySmashbatItem(IItemTier tier, float damage, float speed, double horizontal, double verticalLimit, HitSound sound, Set<Block> blocks, Rarity rarity, boolean effect, boolean fireImmune, int tooltipLines, int annotationLines, Properties builder) {
        super(tier, damage, speed, horizontal, verticalLimit, sound, blocks, rarity, effect, fireImmune, tooltipLines, annotationLines, builder);
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // At 20 ticks per second, Integer.MAX_VALUE ticks is about 3.4 years of game time.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean func_77645_m() {
        // False means the bat never loses durability from hits.
        return false;
    }

    @Override
    public boolean func_77636_d(ItemStack itemStack) {
        // Hides the enchantment glint.
        return false;
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Adds one enchanted stack, only to the tab this item belongs to.
        if (func_194125_a(group)) {
            ItemStack stack = new ItemStack(this);
            stack.func_77966_a(Enchantments.field_180313_o, 10);
            items.add(stack);
        }
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn)
    {
        // Crafted stacks receive the same enchantment and level 10 before the base crafting step
        // runs.
        stack.func_77966_a(Enchantments.field_180313_o, 10);
        super.func_77622_d(stack, worldIn, playerIn);
    }
}
