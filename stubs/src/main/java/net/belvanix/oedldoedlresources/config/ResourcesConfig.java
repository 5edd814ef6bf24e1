// Working replacement for oedldoedlresources, written from its callers in this mod.
package net.belvanix.oedldoedlresources.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ResourcesConfig {
    public static final ForgeConfigSpec SPEC;
    public static ForgeConfigSpec.BooleanValue enable_unstable_explosion;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        enable_unstable_explosion = builder.comment("Tossing unstable items explodes.").define("enable_unstable_explosion", true);
        SPEC = builder.build();
    }
}
