// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class Enchantments {
    public static final Enchantment field_180313_o = register("knockback");
    public static final Enchantment field_185304_p = register("looting");
    public static final Enchantment field_185305_q = register("efficiency");
    public static final Enchantment field_185306_r = register("silk_touch");
    public static final Enchantment field_185307_s = register("unbreaking");

    private static Enchantment register(String name) {
        // Each is built with no rarity, category or slots, which Minecraft's enchantments require.
        return Registry.field_212628_q.register(new ResourceLocation(name), new Enchantment());
    }
}
