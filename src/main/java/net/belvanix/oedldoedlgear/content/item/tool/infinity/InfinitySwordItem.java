/*
 * A sword that never wears out and kills whatever it hits. On each hit, it forces the target's
 * death using the infinity damage source before the normal hit handling runs. It always carries
 * one fixed enchantment at level 10, added to the creative-tab stack and again on crafting. The
 * dropped item entity gets the largest possible lifespan, and the sword shows no glint.
 */
package net.belvanix.oedldoedlgear.content.item.tool.infinity;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.belvanix.oedldoedlcore.api.ModSwordItemBase;
import net.belvanix.oedldoedlgear.util.ModDamageSources;

public class InfinitySwordItem extends ModSwordItemBase {
    public InfinitySwordItem(IItemTier tier, int damage, float speed, Rarity rarity, boolean effect, boolean fireImmune, int tooltipLines, int annotationLines, Properties builder) {
        super(tier, damage, speed, rarity, effect, fireImmune, tooltipLines, annotationLines, builder);
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // Integer.MAX_VALUE ticks is roughly 3.4 years at 20 ticks per second.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean func_77645_m() {
        // False means hits never cost durability.
        return false;
    }

    @Override
    public boolean func_77636_d(ItemStack itemStack) {
        // Hides the glint even though the sword is enchanted.
        return false;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Health is set to zero and the death handler is called before any damage is dealt, so the
        // kill does not depend on the damage call being accepted.
        target.func_70606_j(0.0F);
        target.func_70645_a(ModDamageSources.INFINITY);
        // Integer.MAX_VALUE damage follows, using the same infinity source.
        target.func_70097_a(ModDamageSources.INFINITY, Integer.MAX_VALUE);
        // The base hit logic still runs afterwards, and its result is returned.
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Only this item's tab gets the pre-enchanted stack.
        if (func_194125_a(group)) {
            ItemStack stack = new ItemStack(this);
            stack.func_77966_a(Enchantments.field_185304_p, 10);
            items.add(stack);
        }
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn)
    {
        // The same enchantment at level 10 is applied to crafted swords.
        stack.func_77966_a(Enchantments.field_185304_p, 10);
        super.func_77622_d(stack, worldIn, playerIn);
    }
}
