// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class Items {
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_151033_d = register("flint_and_steel", new Item(new Item.Properties().func_200918_c(64)));
    public static final Item field_151059_bz = register("fire_charge", new Item(new Item.Properties()));
    public static final Item field_151121_aF = register("paper", new Item(new Item.Properties()));
    public static final Item field_151055_y = register("stick", new Item(new Item.Properties()));
    public static final Item field_151133_ar = register("bucket", new Item(new Item.Properties().func_200917_a(16)));
    /**
     * A plain item here; Minecraft's water bucket is a BucketItem that leaves an empty bucket
     * after crafting.
     */
    public static final Item field_151131_as = register("water_bucket", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_221585_m = register("cobblestone", new Item(new Item.Properties()));
    public static final Item field_221574_b = register("stone", new BlockItem(Blocks.field_150348_b, new Item.Properties()));
    public static final Item field_221582_j = register("bedrock", new BlockItem(Blocks.field_150357_h, new Item.Properties()));

    private static Item register(String name, Item item) {
        return Registry.field_212630_s.register(new ResourceLocation(name), item);
    }
}
