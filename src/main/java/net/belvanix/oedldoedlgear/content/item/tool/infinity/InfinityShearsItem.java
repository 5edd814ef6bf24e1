/*
 * Shears that never wear out and always carry one fixed enchantment at level 10, added to the
 * creative-tab stack and again on crafting. Mining speed depends on the block's material. Any
 * material in the fixed set is cut at the efficiency of the shared infinity tier, and anything
 * else uses the base shears speed. The dropped item entity gets the largest possible lifespan, and
 * the stack shows no glint.
 */
package net.belvanix.oedldoedlgear.content.item.tool.infinity;

import com.google.common.collect.ImmutableSet;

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
import net.belvanix.oedldoedlcore.api.ModShearsItemBase;
import net.belvanix.oedldoedlgear.util.ModItemTier;

public class InfinityShearsItem extends ModShearsItemBase {
    public InfinityShearsItem(IItemTier tier, Rarity rarity, boolean effect, boolean fireImmune, int tooltipLines, int annotationLines, Properties builder) {
        super(tier, rarity, effect, fireImmune, tooltipLines, annotationLines, builder);
    }

    /**
     * An immutable set of eleven materials. Changing it means editing this line, and it applies to
     * every instance.
     */
    public static final Set<Material> EFFECTIVE_MATERIALS = ImmutableSet.of(Material.field_151570_A, Material.field_151568_F, Material.field_151593_r, Material.field_151584_j, Material.field_242934_h, Material.field_203243_f, Material.field_151585_k, Material.field_204868_h, Material.field_151582_l, Material.field_151569_G, Material.field_151580_n);

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // At 20 ticks per second, Integer.MAX_VALUE ticks lasts about 3.4 years.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean func_77645_m() {
        // False means the shears never lose durability.
        return false;
    }

    @Override
    public boolean func_77636_d(ItemStack itemStack) {
        // Hides the enchantment glint.
        return false;
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState state) {
        Material material = state.func_185904_a();
        // Unlike the axe, the speed comes from the INFINITY tier rather than this item's own
        // field. Changing that tier's efficiency therefore changes the shears as well.
        return EFFECTIVE_MATERIALS.contains(material) ? ModItemTier.INFINITY.func_200928_b() : super.func_150893_a(stack, state);
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Adds one stack, with the enchantment already applied, only to this item's tab.
        if (func_194125_a(group)) {
            ItemStack stack = new ItemStack(this);
            stack.func_77966_a(Enchantments.field_185305_q, 10);
            items.add(stack);
        }
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn)
    {
        // The same enchantment goes on crafted stacks before the base crafting logic runs.
        stack.func_77966_a(Enchantments.field_185305_q, 10);
        super.func_77622_d(stack, worldIn, playerIn);
    }
}
