// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/** On the server every impact explodes (power 1, fire and block damage with mob griefing) and removes the fireball. */
public class FireballEntity extends DamagingProjectileEntity {
    public FireballEntity(EntityType<? extends FireballEntity> type, World world) {
        super(type, world);
    }

    public FireballEntity(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(EntityType.FIREBALL, x, y, z, accelX, accelY, accelZ, world);
    }

    @Override
    public void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K) {
            boolean griefing = ForgeEventFactory.getMobGriefingEvent(field_70170_p, func_234616_v_());
            field_70170_p.func_217398_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 1.0F, griefing, griefing ? Explosion.Mode.DESTROY : Explosion.Mode.NONE);
            func_70106_y();
        }
    }
}
