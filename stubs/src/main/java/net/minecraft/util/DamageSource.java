// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public static final DamageSource field_76377_j = new DamageSource("generic");
    /**
     * Only the armour bypass is set; Minecraft also marks magic damage as magic.
     */
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public final String field_76373_n;
    private boolean unblockable;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public DamageSource func_76348_h() {
        this.unblockable = true;
        return this;
    }

    public boolean func_76363_c() {
        return unblockable;
    }

    public String func_76355_l() {
        return field_76373_n;
    }

    @Nullable
    public Entity func_76364_f() {
        return func_76346_g();
    }

    @Nullable
    public Entity func_76346_g() {
        return null;
    }

    public static DamageSource func_76365_a(PlayerEntity player) {
        return new EntityDamageSource("player", player);
    }

    /**
     * Minecraft marks thrown damage as projectile; this stub has no such flag.
     */
    public static DamageSource func_76356_a(Entity source, @Nullable Entity indirect) {
        return new IndirectEntityDamageSource("thrown", source, indirect);
    }

    public static DamageSource func_233549_a_(Entity skull, Entity shooter) {
        return new IndirectEntityDamageSource("witherSkull", skull, shooter);
    }
}
