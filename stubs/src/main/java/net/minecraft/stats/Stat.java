// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.stats;

public class Stat<T> {
    Stat(StatType<T> type, T value) {
    }
}
