// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    /** Cooldown ticks set for each item. */
    public final Map<Item, Integer> cooldowns = new HashMap<>();

    public void func_185145_a(Item item, int ticks) {
        cooldowns.put(item, ticks);
    }
}
