// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraftforge.common.crafting.conditions;

import net.minecraft.util.ResourceLocation;

public interface ICondition {
    ResourceLocation getID();

    boolean test();
}
