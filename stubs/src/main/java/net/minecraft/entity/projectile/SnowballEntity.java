// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** A snowball hurts blazes by 3, others by 0, and is removed on impact on the server. */
public class SnowballEntity extends ProjectileItemEntity {
    public SnowballEntity(EntityType<? extends SnowballEntity> type, World world) {
        super(type, world);
    }

    public SnowballEntity(World world, LivingEntity thrower) {
        super(EntityType.SNOWBALL, thrower, world);
    }

    public SnowballEntity(World world, double x, double y, double z) {
        super(EntityType.SNOWBALL, x, y, z, world);
    }

    @Override
    public void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        entity.func_70097_a(DamageSource.func_76356_a(this, func_234616_v_()), entity instanceof BlazeEntity ? 3 : 0);
    }

    @Override
    public void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K) {
            field_70170_p.func_72960_a(this, (byte) 3);
            func_70106_y();
        }
    }
}
