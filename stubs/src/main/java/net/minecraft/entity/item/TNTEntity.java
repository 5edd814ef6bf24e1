// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity.item;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/** Primed TNT: the fuse counts down one a tick; at 0 it is removed and explodes on the server. */
public class TNTEntity extends Entity {
    @Nullable
    private LivingEntity tntPlacedBy;
    private int fuse = 80;

    public TNTEntity(EntityType<? extends TNTEntity> type, World world) {
        super(type, world);
    }

    public TNTEntity(World world, double x, double y, double z, @Nullable LivingEntity igniter) {
        this(EntityType.TNT, world);
        func_70107_b(x, y, z);
        this.tntPlacedBy = igniter;
    }

    @Override
    public void func_70071_h_() {
        --fuse;
        if (fuse <= 0) {
            func_70106_y();
            if (!field_70170_p.field_72995_K) {
                func_70515_d();
            }
        }
    }

    protected void func_70515_d() {
        field_70170_p.func_217385_a(this, func_226277_ct_(), func_226283_e_(0.0625D), func_226281_cx_(), 4.0F, Explosion.Mode.BREAK);
    }

    @Nullable
    public LivingEntity func_94083_c() {
        return tntPlacedBy;
    }

    public void func_184534_a(int fuse) {
        this.fuse = fuse;
    }

    public int func_184536_l() {
        return fuse;
    }
}
