// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_192395_m = new ItemGroup("search");
    public static final ItemGroup field_78040_i = new ItemGroup("tools");
    public static final ItemGroup field_78037_j = new ItemGroup("combat");
    public static final ItemGroup field_78026_f = new ItemGroup("misc");
    public static final ItemGroup field_78028_d = new ItemGroup("redstone");

    /**
     * Drops the label, which Minecraft keeps.
     */
    public ItemGroup(String label) {
    }
}
