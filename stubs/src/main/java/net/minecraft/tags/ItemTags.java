// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraft.util.registry.Registry;

public class ItemTags {
    private static final TagRegistry<Item> REGISTRY = new TagRegistry<>("items", Registry.field_212630_s);
    public static final ITag.INamedTag<Item> field_232909_aa_ = func_199901_a("stone_crafting_materials");

    public static ITag.INamedTag<Item> func_199901_a(String id) {
        return REGISTRY.func_232937_a_(id);
    }
}
