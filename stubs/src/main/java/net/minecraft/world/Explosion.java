// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.projectile.ProjectileEntity;

/** An explosion that was asked for: who, where, how strong, fire, mode. */
public class Explosion {
    public final World world;
    @Nullable
    public final Entity exploder;
    public final double x;
    public final double y;
    public final double z;
    public final float size;
    public final boolean causesFire;
    public final Explosion.Mode mode;

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.causesFire = causesFire;
        this.mode = mode;
    }

    @Nullable
    public LivingEntity func_94613_c() {
        if (exploder instanceof TNTEntity) {
            return ((TNTEntity) exploder).func_94083_c();
        } else if (exploder instanceof LivingEntity) {
            return (LivingEntity) exploder;
        } else if (exploder instanceof ProjectileEntity && ((ProjectileEntity) exploder).func_234616_v_() instanceof LivingEntity) {
            return (LivingEntity) ((ProjectileEntity) exploder).func_234616_v_();
        }
        return null;
    }

    public enum Mode {
        NONE, BREAK, DESTROY
    }
}
