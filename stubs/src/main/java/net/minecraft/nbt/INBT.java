// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.nbt;

public interface INBT {
    INBT func_74737_b();
}
