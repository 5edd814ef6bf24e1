package net.belvanix.oedldoedlgear.content.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Primed TNT of the mod's blocks: keeps the entity that lit it and gives the fuse the names the
 * blocks use. The fuse starts at 80 ticks.
 */
public abstract class PrimedTNTEntity extends TNTEntity {
    // The entity that lit it, if any
    @Nullable
    private LivingEntity igniter;

    protected PrimedTNTEntity(EntityType<? extends PrimedTNTEntity> type, World world) {
        super(type, world);
    }

    protected PrimedTNTEntity(EntityType<? extends PrimedTNTEntity> type, World world, double x, double y, double z, @Nullable LivingEntity igniter) {
        this(type, world);
        this.func_70107_b(x, y, z);
        this.igniter = igniter;
    }

    @Nullable
    @Override
    public LivingEntity func_94083_c() {
        return this.igniter;
    }

    // Clients create entities of a mod's type only from Forge's spawn packet
    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public int getFuse() {
        return this.func_184536_l();
    }

    public void setFuse(int fuse) {
        this.func_184534_a(fuse);
    }
}
