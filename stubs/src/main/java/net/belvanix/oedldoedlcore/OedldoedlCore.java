// Working replacement for oedldoedlcore, written from its callers in this mod.
package net.belvanix.oedldoedlcore;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.belvanix.oedldoedlcore.config.CoreConfig;

@Mod("oedldoedlcore")
public class OedldoedlCore {
    public OedldoedlCore() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CoreConfig.SPEC);
    }
}
