// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SquidEntity extends MobEntity {
    public SquidEntity(EntityType<? extends SquidEntity> type, World world) {
        super(type, world);
    }
}
