// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
    }
}
