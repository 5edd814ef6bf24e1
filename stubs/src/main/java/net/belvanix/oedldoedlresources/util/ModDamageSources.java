// Working replacement for oedldoedlresources, written from its callers in this mod.
package net.belvanix.oedldoedlresources.util;

import net.minecraft.util.DamageSource;

public class ModDamageSources {
    public static final DamageSource UNSTABLE = new DamageSource("unstable").func_76348_h();
}
