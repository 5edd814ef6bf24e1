// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    protected Effect(EffectType type, int liquidColor) {
    }

    /** The translation key, from the registry name. */
    public String func_76393_a() {
        ResourceLocation name = Registry.field_212631_t.getKey(this);
        return "effect." + name.func_110624_b() + "." + name.func_110623_a();
    }
}
