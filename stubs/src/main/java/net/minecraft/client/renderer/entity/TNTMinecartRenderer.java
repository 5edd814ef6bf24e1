// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;

/** Records the block state and flash flag of each TNT draw. */
public class TNTMinecartRenderer {
    public static BlockState lastState;
    public static boolean lastFlash;

    public static void func_229127_a_(BlockState state, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, boolean flash) {
        lastState = state;
        lastFlash = flash;
        matrixStack.calls.add("tnt flash=" + flash);
    }
}
