// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.stats;

import net.minecraft.item.Item;

public class Stats {
    public static final StatType<Item> field_75929_E = new StatType<>();
}
