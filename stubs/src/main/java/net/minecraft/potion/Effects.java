// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/** The effects, under their numeric ids. */
public class Effects {
    /**
     * Only some of Minecraft's effects appear; ids 11, 13, 21, 22, 29, 30 and 32 are not
     * registered.
     */
    public static final Effect field_76424_c = register(1, "speed", EffectType.BENEFICIAL);
    public static final Effect field_76421_d = register(2, "slowness", EffectType.HARMFUL);
    public static final Effect field_76422_e = register(3, "haste", EffectType.BENEFICIAL);
    public static final Effect field_76419_f = register(4, "mining_fatigue", EffectType.HARMFUL);
    public static final Effect field_76420_g = register(5, "strength", EffectType.BENEFICIAL);
    public static final Effect field_76432_h = register(6, "instant_health", EffectType.BENEFICIAL);
    public static final Effect field_76433_i = register(7, "instant_damage", EffectType.HARMFUL);
    public static final Effect field_76430_j = register(8, "jump_boost", EffectType.BENEFICIAL);
    public static final Effect field_76431_k = register(9, "nausea", EffectType.HARMFUL);
    public static final Effect field_76428_l = register(10, "regeneration", EffectType.BENEFICIAL);
    public static final Effect field_76426_n = register(12, "fire_resistance", EffectType.BENEFICIAL);
    public static final Effect field_76441_p = register(14, "invisibility", EffectType.BENEFICIAL);
    public static final Effect field_76440_q = register(15, "blindness", EffectType.HARMFUL);
    public static final Effect field_76439_r = register(16, "night_vision", EffectType.BENEFICIAL);
    public static final Effect field_76438_s = register(17, "hunger", EffectType.HARMFUL);
    public static final Effect field_76437_t = register(18, "weakness", EffectType.HARMFUL);
    public static final Effect field_76436_u = register(19, "poison", EffectType.HARMFUL);
    public static final Effect field_82731_v = register(20, "wither", EffectType.HARMFUL);
    public static final Effect field_76443_y = register(23, "saturation", EffectType.BENEFICIAL);
    public static final Effect field_188423_x = register(24, "glowing", EffectType.NEUTRAL);
    public static final Effect field_188424_y = register(25, "levitation", EffectType.HARMFUL);
    public static final Effect field_188425_z = register(26, "luck", EffectType.BENEFICIAL);
    public static final Effect field_189112_A = register(27, "unluck", EffectType.HARMFUL);
    public static final Effect field_204839_B = register(28, "slow_falling", EffectType.BENEFICIAL);
    public static final Effect field_220309_E = register(31, "bad_omen", EffectType.NEUTRAL);

    /**
     * Each effect gets colour 0, and the Effect stub keeps neither colour nor type; Minecraft's
     * effects keep both.
     */
    private static Effect register(int id, String name, EffectType type) {
        return Registry.field_212631_t.register(id, new ResourceLocation(name), new Effect(type, 0));
    }
}
