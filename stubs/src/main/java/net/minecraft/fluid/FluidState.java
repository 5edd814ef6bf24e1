// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

/** No fluid blocks here: every fluid state stands as air. */
public class FluidState {
    public BlockState func_206883_i() {
        return Blocks.field_150350_a.func_176223_P();
    }
}
