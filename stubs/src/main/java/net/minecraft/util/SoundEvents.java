// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.util;

import net.minecraft.util.registry.Registry;

public class SoundEvents {
    public static final SoundEvent field_187797_fA = register("entity.snowball.throw");
    public static final SoundEvent field_187719_p = register("item.armor.equip_chain");
    public static final SoundEvent field_187725_r = register("item.armor.equip_generic");
    public static final SoundEvent field_187904_gd = register("entity.tnt.primed");
    public static final SoundEvent field_203819_X = register("item.bucket.empty_fish");
    public static final SoundEvent field_187616_bj = register("entity.ghast.shoot");
    public static final SoundEvent field_187853_gC = register("entity.wither.shoot");
    public static final SoundEvent field_187689_f = register("block.anvil.land");

    private static SoundEvent register(String name) {
        // The SoundEvent stub drops its name; Minecraft's SoundEvent keeps the location it was
        // built with.
        return Registry.field_212633_v.register(new ResourceLocation(name), new SoundEvent(new ResourceLocation(name)));
    }
}
