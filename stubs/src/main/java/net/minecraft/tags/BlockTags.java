// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.util.registry.Registry;

public class BlockTags {
    private static final TagRegistry<Block> REGISTRY = new TagRegistry<>("blocks", Registry.field_212618_g);

    public static ITag.INamedTag<Block> func_199894_a(String id) {
        return REGISTRY.func_232937_a_(id);
    }
}
