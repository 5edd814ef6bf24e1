/*
 * Item with a container item, so each use hands back a single copy with one more damage until it
 * reaches the maximum read from the needle_durability config. Its tooltip shows the remaining uses
 * as maximum minus current damage, then the info lines or their key hint.
 */
package net.belvanix.oedldoedlgear.content.item.tool.misc;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvanix.oedldoedlcore.api.ModItemBase;
import net.belvanix.oedldoedlcore.config.CoreConfig;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;

public class NeedleItem extends ModItemBase {

    public NeedleItem(Rarity rarity, boolean effect, boolean fireproof, int tooltipLines, int annotationLines, Item.Properties properties) {
        // A max damage makes the needle damageable (one per stack); getMaxDamage gives its uses
        super(rarity, effect, fireproof, tooltipLines, annotationLines, properties.func_200915_b(64));
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // This is read from config on each call, so it replaces the 64 given to the properties and
        // also applies to existing stacks.
        return GearConfig.needle_durability.get();
    }

    @Override
    public boolean hasContainerItem(ItemStack stack) { return true; }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        // The copy keeps the stack's data, but its count is set to 1, so a single needle comes
        // back even from a larger stack.
        ItemStack copy = itemStack.func_77946_l();
        copy.func_190920_e(1);

        // When func_77645_m is false, the copy is returned with no damage added.
        if (!func_77645_m()) return copy;

        copy.func_196085_b(itemStack.func_77952_i() + 1);
        // With maximum 64, damage 63 becomes 64, meets the bound, and is replaced by
        // ItemStack.field_190927_a; damage 62 comes back at 63.
        if (copy.func_77952_i() >= itemStack.func_77958_k())
            return ItemStack.field_190927_a;

        return copy;
    }

    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        // Remaining uses follow the annotation text in yellow, so maximum 64 with damage 10 shows
        // " 54".
        if (ModTooltips.showAnnotationTip())
            tooltip.add(new TranslationTextComponent(this.func_77658_a() + ".annotation1").func_240699_a_(CoreConfig.information_annotation_formatting.get()).func_230529_a_(new StringTextComponent(" " + (stack.func_77958_k() - stack.func_77952_i())).func_240699_a_(TextFormatting.YELLOW)));
        // Info lines show when enabled; otherwise a key hint shows only if tooltipLines is not 0.
        if (ModTooltips.showInfoTip()) {
            for (int i = 1; i <= tooltipLines; i++)
                ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
        } else if (ModTooltips.showInfoTipKey() && tooltipLines != 0) {
            ModTooltips.addKey(tooltip, "core.oedldoedl.info.key");
        }
    }
}
