// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    /** The packet a client creates a mod's entity from. */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity);
    }

    /** Carries the entity's type, id and position. */
    public static class SpawnEntity implements IPacket<Object> {
        public final EntityType<?> type;
        public final int entityId;
        public final double x;
        public final double y;
        public final double z;

        SpawnEntity(Entity entity) {
            this.type = entity.func_200600_R();
            this.entityId = entity.func_145782_y();
            this.x = entity.func_226277_ct_();
            this.y = entity.func_226278_cu_();
            this.z = entity.func_226281_cx_();
        }
    }
}
