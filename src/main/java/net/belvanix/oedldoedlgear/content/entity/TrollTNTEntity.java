package net.belvanix.oedldoedlgear.content.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.world.World;
import net.belvanix.oedldoedlgear.init.ModEntityTypes;

/**
 * Primed troll TNT: a TNT entity that keeps the plain TNT explosion. The fuse starts at 80 ticks.
 */
public class TrollTNTEntity extends TNTEntity {
    // The entity that lit it, if any
    @Nullable
    private LivingEntity igniter;

    public TrollTNTEntity(EntityType<? extends TrollTNTEntity> type, World world) {
        super(type, world);
    }

    public TrollTNTEntity(World world, double x, double y, double z, @Nullable LivingEntity igniter) {
        this(ModEntityTypes.TROLL_TNT.get(), world);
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
}
