/*
 * An axe that never wears out and always carries one fixed enchantment at level 10. The
 * enchantment is added both to the stack placed in the creative tab and to a stack a player
 * crafts. Its dropped item entity gets the largest possible lifespan, and it shows no enchantment
 * glint. Blocks whose material is in its material set are mined at the tool's own efficiency, and
 * all other blocks fall back to the base axe rule.
 */
package net.belvanix.oedldoedlgear.content.item.tool.infinity;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.belvanix.oedldoedlcore.api.ModAxeItemBase;

public class InfinityAxeItem extends ModAxeItemBase {
    public InfinityAxeItem(IItemTier tier, float damage, float speed, Rarity rarity, boolean effect, boolean fireImmune, int tooltipLines, int annotationLines, Properties builder) {
        super(tier, damage, speed, rarity, effect, fireImmune, tooltipLines, annotationLines, builder);
    }

    /**
     * A mutable static set shared by all instances, so adding a material widens the fast-mining
     * rule for every axe of this class.
     */
    public static final Set<Material> EFFECTIVE_MATERIALS = Sets.newHashSet(Material.field_151584_j);

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // At 20 ticks per second, Integer.MAX_VALUE ticks is about 107 million seconds, roughly
        // 3.4 years of game time.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean func_77645_m() {
        // False means the stack takes no durability damage.
        return false;
    }

    @Override
    public boolean func_77636_d(ItemStack itemStack) {
        // Hides the glint even though the stack is enchanted.
        return false;
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Adds the enchanted stack only when the requested tab matches this item.
        if (func_194125_a(group)) {
            ItemStack stack = new ItemStack(this);
            stack.func_77966_a(Enchantments.field_185306_r, 10);
            items.add(stack);
        }
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn)
    {
        // Applied again on crafting so a crafted stack matches the enchanted copy shown in the
        // tab.
        stack.func_77966_a(Enchantments.field_185306_r, 10);
        super.func_77622_d(stack, worldIn, playerIn);
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState state) {
        Material material = state.func_185904_a();
        // A block with a listed material returns field_77864_a directly and skips the base speed
        // check.
        return EFFECTIVE_MATERIALS.contains(material) ? field_77864_a : super.func_150893_a(stack, state);
    }
}
