/*
 * Holds one shared DamageSource named "infinity", with func_76348_h applied once when the class
 * loads.
 */
package net.belvanix.oedldoedlgear.util;

import net.minecraft.util.DamageSource;

public class ModDamageSources {
    public static final DamageSource INFINITY = new DamageSource("infinity").func_76348_h();
}
