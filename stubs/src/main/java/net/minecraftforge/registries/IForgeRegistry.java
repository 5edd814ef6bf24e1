// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    <E extends V> E register(ResourceLocation name, E value);

    V getValue(ResourceLocation name);

    ResourceLocation getKey(V value);

    Collection<V> getValues();
}
