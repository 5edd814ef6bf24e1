/*
 * Adds no behaviour of its own: both constructors forward to PrimedTNTEntity, so the fuse, the
 * igniter and the spawn packet all come from there.
 */
package net.belvanix.oedldoedlgear.content.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import net.belvanix.oedldoedlgear.init.ModEntityTypes;

/**
 * Primed troll TNT: keeps the plain TNT explosion.
 */
public class TrollTNTEntity extends PrimedTNTEntity {
    /**
     * This is the factory shape that ModEntityTypes uses as TrollTNTEntity::new.
     */
    public TrollTNTEntity(EntityType<? extends TrollTNTEntity> type, World world) {
        super(type, world);
    }

    public TrollTNTEntity(World world, double x, double y, double z, @Nullable LivingEntity igniter) {
        super(ModEntityTypes.TROLL_TNT.get(), world, x, y, z, igniter);
    }
}
