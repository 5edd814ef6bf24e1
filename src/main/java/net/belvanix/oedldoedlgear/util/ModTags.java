package net.belvanix.oedldoedlgear.util;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;

/**
 * Tags of the mod, loaded from data/oedldoedlgear/tags.
 */
public class ModTags {

    public static class Items {
        // Repair material of the wands and staffs
        public static final ITag.INamedTag<Item> MAGIC_WOOD = ItemTags.func_199901_a("oedldoedlgear:magic_wood");
    }

    public static class Blocks {
        // Blocks the bedrock breaker can break
        public static final ITag.INamedTag<Block> BEDROCK_BREAKER_BREAKABLE = BlockTags.func_199894_a("oedldoedlgear:bedrock_breaker_breakable");
    }
}
