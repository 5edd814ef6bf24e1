// Working replacement for oedldoedlcore, written from its callers in this mod.
package net.belvanix.oedldoedlcore.api;

import java.util.List;

import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** Armor with the core's rarity, glint, fire immunity and tooltip lines. */
public class ModArmorItemBase extends ArmorItem {
    protected final boolean hasEffect;
    protected final int tooltipLines;
    protected final int annotationLines;

    public ModArmorItemBase(IArmorMaterial material, EquipmentSlotType slot, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(material, slot, ModItemBase.properties(properties, rarity, fireImmunity));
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
