/*
 * Shield on the mod's base shield that always reports itself repairable and chooses its repair
 * material by whether repairItem is set.
 */
package net.belvanix.oedldoedlgear.content.item.tool.misc;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.tags.ItemTags;
import net.belvanix.oedldoedlcore.api.ModShieldItemBase;

public class StoneShieldItem extends ModShieldItemBase {

    public StoneShieldItem(String modid, IItemTier material, Item repairItem, Rarity rarity, boolean effect, boolean fireproof, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(modid, material, repairItem, rarity, effect, fireproof, tooltipLines, annotationLines, properties);
    }

    @Override
    public boolean isRepairable(ItemStack stack) {
        return true;
    }

    @Override
    public boolean func_82789_a(ItemStack stack, ItemStack repair) {
        // With no repairItem, any item in ItemTags.field_232909_aa_ or anything the base check
        // accepts will work. With repairItem set, only that exact item matches, and the tag and
        // base check are skipped.
        if (repairItem == null) {
            return ItemTags.field_232909_aa_.func_230235_a_(repair.func_77973_b()) || super.func_82789_a(stack, repair);
        } else {
            return repair.func_77973_b() == repairItem;
        }
    }
}
