// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity.effect;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

/**
 * No tick here, so the bolt never burns, hurts or disappears, unlike Minecraft.
 */
public class LightningBoltEntity extends Entity {
    @Nullable
    private ServerPlayerEntity caster;

    public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
        super(type, world);
    }

    public void func_204809_d(@Nullable ServerPlayerEntity caster) {
        this.caster = caster;
    }

    @Nullable
    public ServerPlayerEntity getCaster() {
        return caster;
    }
}
