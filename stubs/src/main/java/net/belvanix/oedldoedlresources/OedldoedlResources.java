// Working replacement for oedldoedlresources, written from its callers in this mod.
package net.belvanix.oedldoedlresources;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.belvanix.oedldoedlresources.config.ResourcesConfig;

@Mod("oedldoedlresources")
public class OedldoedlResources {
    public OedldoedlResources() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ResourcesConfig.SPEC);
    }
}
