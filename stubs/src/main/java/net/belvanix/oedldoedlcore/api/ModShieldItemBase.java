// Working replacement for oedldoedlcore, written from its callers in this mod.
package net.belvanix.oedldoedlcore.api;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.ShieldItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvanix.oedldoedlcore.util.ModTooltips;

/** A shield of a tier; repaired with its repair item, or without one with the tier's material. */
public class ModShieldItemBase extends ShieldItem {
    protected final String modid;
    protected final IItemTier material;
    @Nullable
    protected final Item repairItem;
    protected final boolean hasEffect;
    protected final int tooltipLines;
    protected final int annotationLines;

    public ModShieldItemBase(String modid, IItemTier material, @Nullable Item repairItem, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(ModItemBase.properties(properties, rarity, fireImmunity).func_200918_c(material.func_200926_a()));
        this.modid = modid;
        this.material = material;
        this.repairItem = repairItem;
        this.hasEffect = hasEffect;
        this.tooltipLines = tooltipLines;
        this.annotationLines = annotationLines;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return repairItem != null ? repair.func_77973_b() == repairItem : material.func_200924_f().test(repair);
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
