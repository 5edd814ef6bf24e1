// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.fluid;

public class Fluid {
    private final FluidState defaultState = new FluidState();

    public FluidState func_207188_f() {
        return defaultState;
    }
}
