/*
 * Effect subclass whose func_76393_a override returns the public, mutable field_76416_I, paired
 * with static helpers that map between Effect instances and integer ids through
 * Registry.field_212631_t.
 */
package net.belvanix.oedldoedlgear.util;

import javax.annotation.Nullable;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.registry.Registry;

public class EffectGetter extends Effect {

    public String field_76416_I;

    public EffectGetter(EffectType typeIn, int liquidColorIn) {
        super(typeIn, liquidColorIn);
    }

    @Override
    public String func_76393_a() {
        return this.field_76416_I;
    }

    @Nullable
    public static Effect get(int potionID) {
        return Registry.field_212631_t.func_148745_a(potionID);
    }

    public static int getId(Effect potionIn) {
        return Registry.field_212631_t.func_148757_b(potionIn);
    }

}
