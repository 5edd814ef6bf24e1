// Working replacement for oedldoedlcore, written from its callers in this mod.
package net.belvanix.oedldoedlcore.util;

import java.util.List;

import net.belvanix.oedldoedlcore.config.CoreConfig;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Tooltip lines. Annotations show while enabled; information shows while shift is held and
 * effects while control is held, otherwise their key hint shows.
 */
public class ModTooltips {
    public static boolean showAnnotationTip() {
        return CoreConfig.annotation_tooltips.get();
    }

    public static boolean showInfoTip() {
        return CoreConfig.information_tooltips.get() && Screen.func_231173_s_();
    }

    public static boolean showInfoTipKey() {
        return CoreConfig.information_tooltips.get() && !Screen.func_231173_s_();
    }

    public static boolean showEffectTip() {
        return CoreConfig.effect_tooltips.get() && Screen.func_231172_r_();
    }

    public static boolean showEffectTipKey() {
        return CoreConfig.effect_tooltips.get() && !Screen.func_231172_r_();
    }

    public static void addAnnotation(List<ITextComponent> tooltip, String key, int line) {
        tooltip.add(new TranslationTextComponent(key + ".annotation" + line).func_240699_a_(CoreConfig.information_annotation_formatting.get()));
    }

    public static void addInformation(List<ITextComponent> tooltip, String key, int line) {
        tooltip.add(new TranslationTextComponent(key + ".tip" + line).func_240699_a_(TextFormatting.GRAY));
    }

    public static void addKey(List<ITextComponent> tooltip, String key) {
        tooltip.add(new TranslationTextComponent(key).func_240699_a_(TextFormatting.DARK_GRAY));
    }

    public static void addEffectHeader(List<ITextComponent> tooltip, String key) {
        tooltip.add(new TranslationTextComponent(key).func_240699_a_(TextFormatting.GOLD));
    }

    /** The effect's name, level and duration (m:ss); harmful effects in red, others in blue. */
    public static void addPotionEffect(List<ITextComponent> tooltip, String effectKey, boolean harmful, int level, int durationTicks) {
        int seconds = durationTicks / 20;
        tooltip.add(new TranslationTextComponent(effectKey).func_230529_a_(new StringTextComponent(" " + level + " (" + seconds / 60 + ":" + String.format("%02d", seconds % 60) + ")")).func_240699_a_(harmful ? TextFormatting.RED : TextFormatting.BLUE));
    }

    public static void addCustomEffectInformation(List<ITextComponent> tooltip, String key, int line) {
        tooltip.add(new TranslationTextComponent(key + ".effect" + line).func_240699_a_(TextFormatting.BLUE));
    }

    /** A base item's own lines: annotations, then information or its key hint. */
    public static void addLines(List<ITextComponent> tooltip, String key, int tooltipLines, int annotationLines) {
        if (showAnnotationTip()) {
            for (int i = 1; i <= annotationLines; i++) {
                addAnnotation(tooltip, key, i);
            }
        }
        if (showInfoTip()) {
            for (int i = 1; i <= tooltipLines; i++) {
                addInformation(tooltip, key, i);
            }
        } else if (showInfoTipKey() && tooltipLines != 0) {
            addKey(tooltip, "core.oedldoedl.info.key");
        }
    }
}
