// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/** On the server a hit hurts the entity (8 from a living owner, else 5) and every impact explodes (1.0) and removes the skull. */
public class WitherSkullEntity extends DamagingProjectileEntity {
    public WitherSkullEntity(EntityType<? extends WitherSkullEntity> type, World world) {
        super(type, world);
    }

    public WitherSkullEntity(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(EntityType.WITHER_SKULL, x, y, z, accelX, accelY, accelZ, world);
    }

    // As on easy difficulty: the stand-in has no difficulty, so no wither effect of its own
    @Override
    public void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        if (!field_70170_p.field_72995_K) {
            Entity entity = result.func_216348_a();
            Entity owner = func_234616_v_();
            if (owner instanceof LivingEntity) {
                if (entity.func_70097_a(DamageSource.func_233549_a_(this, owner), 8.0F)) {
                    if (entity.func_70089_S()) {
                        func_174815_a((LivingEntity) owner, entity);
                    } else {
                        ((LivingEntity) owner).func_70691_i(5.0F);
                    }
                }
            } else {
                entity.func_70097_a(DamageSource.field_76376_m, 5.0F);
            }
        }
    }

    @Override
    public void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K) {
            Explosion.Mode mode = ForgeEventFactory.getMobGriefingEvent(field_70170_p, func_234616_v_()) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
            field_70170_p.func_217398_a(this, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 1.0F, false, mode);
            func_70106_y();
        }
    }
}
