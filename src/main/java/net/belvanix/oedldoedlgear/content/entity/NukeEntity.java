package net.belvanix.oedldoedlgear.content.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.belvanix.oedldoedlgear.init.ModEntityTypes;

/**
 * Primed nuke: its fuse ends in a strength 40 explosion.
 */
public class NukeEntity extends PrimedTNTEntity {
    public NukeEntity(EntityType<? extends NukeEntity> type, World world) {
        super(type, world);
    }

    public NukeEntity(World world, double x, double y, double z, @Nullable LivingEntity igniter) {
        super(ModEntityTypes.NUKE.get(), world, x, y, z, igniter);
    }

    @Override
    protected void func_70515_d() {
        // Asks the world for a block-breaking explosion of strength 40
        this.field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226283_e_(0.0625D), this.func_226281_cx_(), 40.0F, Explosion.Mode.BREAK);
    }
}
