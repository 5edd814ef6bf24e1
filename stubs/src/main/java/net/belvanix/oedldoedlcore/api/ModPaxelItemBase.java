// Working replacement for oedldoedlcore, written from its callers in this mod.
package net.belvanix.oedldoedlcore.api;

import java.util.List;
import java.util.Set;

import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.ToolItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** A paxel: digs its effective blocks at the tier's speed. */
public class ModPaxelItemBase extends ToolItem {
    protected final boolean hasEffect;
    protected final int tooltipLines;
    protected final int annotationLines;

    public ModPaxelItemBase(IItemTier tier, float attackDamage, float attackSpeed, Set<Block> effectiveBlocks, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, effectiveBlocks, ModItemBase.properties(properties, rarity, fireImmunity));
        this.hasEffect = hasEffect;
        this.tooltipLines = tooltipLines;
        this.annotationLines = annotationLines;
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return hasEffect || super.func_77636_d(stack);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        ModTooltips.addLines(tooltip, func_77658_a(), tooltipLines, annotationLines);
    }
}
