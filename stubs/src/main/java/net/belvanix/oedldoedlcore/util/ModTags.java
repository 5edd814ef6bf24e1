// Working replacement for oedldoedlcore, written from its callers in this mod.
package net.belvanix.oedldoedlcore.util;

import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;

public class ModTags {
    public static class Items {
        public static final ITag.INamedTag<Item> FORGE_BEDROCK = ItemTags.func_199901_a("forge:bedrock");
    }
}
