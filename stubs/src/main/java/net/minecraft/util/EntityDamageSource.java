// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    @Nullable
    protected final Entity field_76386_o;
    private boolean isThornsDamage;

    public EntityDamageSource(String damageType, @Nullable Entity source) {
        super(damageType);
        this.field_76386_o = source;
    }

    public EntityDamageSource func_188406_j() {
        this.isThornsDamage = true;
        return this;
    }

    public boolean func_180139_w() {
        return isThornsDamage;
    }

    @Nullable
    @Override
    public Entity func_76346_g() {
        return field_76386_o;
    }
}
