// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraftforge.event;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class ForgeEventFactory {
    /** No listener changes the answer here: the world's mobGriefing rule decides. */
    public static boolean getMobGriefingEvent(World world, @Nullable Entity entity) {
        return world.func_82736_K().func_223586_b(GameRules.field_223599_b);
    }
}
