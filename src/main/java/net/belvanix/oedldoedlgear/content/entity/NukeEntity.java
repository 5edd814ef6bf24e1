package net.belvanix.oedldoedlgear.content.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.belvanix.oedldoedlgear.init.ModEntityTypes;

/**
 * Primed nuke: a TNT entity whose fuse ends in a strength 40 explosion. The fuse starts at 80
 * ticks.
 */
public class NukeEntity extends TNTEntity {
    // The entity that lit it, if any
    @Nullable
    private LivingEntity igniter;

    public NukeEntity(EntityType<? extends NukeEntity> type, World world) {
        super(type, world);
    }

    public NukeEntity(World world, double x, double y, double z, @Nullable LivingEntity igniter) {
        this(ModEntityTypes.NUKE.get(), world);
        this.func_70107_b(x, y, z);
        this.igniter = igniter;
    }

    @Nullable
    @Override
    public LivingEntity func_94083_c() {
        return this.igniter;
    }

    public int getFuse() {
        return this.func_184536_l();
    }

    public void setFuse(int fuse) {
        this.func_184534_a(fuse);
    }

    @Override
    protected void func_70515_d() {
        // Asks the world for a block-breaking explosion of strength 40
        this.field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226283_e_(0.0625D), this.func_226281_cx_(), 40.0F, Explosion.Mode.BREAK);
    }
}
