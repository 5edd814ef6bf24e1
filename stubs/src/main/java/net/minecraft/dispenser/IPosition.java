// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.dispenser;

public interface IPosition {
    double func_82615_a();

    double func_82617_b();

    double func_82616_c();
}
