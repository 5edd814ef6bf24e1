// Working replacement for oedldoedlcore, written from its callers in this mod.
package net.belvanix.oedldoedlcore.config;

import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.ForgeConfigSpec;

public class CoreConfig {
    public static final ForgeConfigSpec SPEC;
    public static ForgeConfigSpec.BooleanValue join_messages;
    public static ForgeConfigSpec.BooleanValue annotation_tooltips;
    public static ForgeConfigSpec.BooleanValue information_tooltips;
    public static ForgeConfigSpec.BooleanValue effect_tooltips;
    public static ForgeConfigSpec.EnumValue<TextFormatting> information_annotation_formatting;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        join_messages = builder.comment("Greet players with each mod's join message.").define("join_messages", true);
        annotation_tooltips = builder.comment("Show annotation lines in tooltips.").define("annotation_tooltips", true);
        information_tooltips = builder.comment("Show information lines in tooltips (hold shift).").define("information_tooltips", true);
        effect_tooltips = builder.comment("Show effect lines in tooltips (hold control).").define("effect_tooltips", true);
        information_annotation_formatting = builder.comment("Formatting of annotation lines.").defineEnum("information_annotation_formatting", TextFormatting.DARK_GRAY);
        SPEC = builder.build();
    }
}
