// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.Registry;

public class ForgeRegistries {
    /**
     * Vanilla registries serve directly; Forge uses its own registry objects.
     */
    public static final IForgeRegistry<Block> BLOCKS = Registry.field_212618_g;
    public static final IForgeRegistry<Item> ITEMS = Registry.field_212630_s;
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = Registry.field_212633_v;
    public static final IForgeRegistry<EntityType<?>> ENTITIES = Registry.field_212629_r;
}
