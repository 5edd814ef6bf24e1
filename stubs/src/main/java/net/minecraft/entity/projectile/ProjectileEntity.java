// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** A projectile; the host calls func_70227_a when it hits something. */
public abstract class ProjectileEntity extends Entity {
    @Nullable
    private Entity owner;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void func_212361_a(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity func_234616_v_() {
        return owner;
    }

    /**
     * Sets the motion straight from the angles and ignores the inaccuracy and the shooter;
     * Minecraft adds random spread and the shooter's motion, and turns the projectile along its
     * path.
     */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
        float radians = (float) Math.PI / 180F;
        double x = -Math.sin(yaw * radians) * Math.cos(pitch * radians);
        double y = -Math.sin((pitch + roll) * radians);
        double z = Math.cos(yaw * radians) * Math.cos(pitch * radians);
        func_213317_d(new Vector3d(x, y, z).func_186678_a(velocity));
    }

    public void func_70227_a(RayTraceResult result) {
        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
            func_213868_a((EntityRayTraceResult) result);
        } else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
            func_230299_a_((BlockRayTraceResult) result);
        }
    }

    public void func_213868_a(EntityRayTraceResult result) {
    }

    protected void func_230299_a_(BlockRayTraceResult result) {
        BlockState state = field_70170_p.func_180495_p(result.func_216350_a());
        state.func_177230_c().func_220066_a(field_70170_p, state, result, this);
    }
}
