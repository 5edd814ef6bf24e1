// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
    @Nullable
    private final Entity indirectEntity;

    public IndirectEntityDamageSource(String damageType, Entity source, @Nullable Entity indirect) {
        super(damageType, source);
        this.indirectEntity = indirect;
    }

    @Nullable
    @Override
    public Entity func_76364_f() {
        return field_76386_o;
    }

    @Nullable
    @Override
    public Entity func_76346_g() {
        return indirectEntity;
    }
}
