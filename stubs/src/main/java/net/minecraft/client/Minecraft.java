// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.client;

import net.minecraft.client.renderer.BlockRendererDispatcher;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final BlockRendererDispatcher blockRenderDispatcher = new BlockRendererDispatcher();

    public static Minecraft func_71410_x() {
        return instance;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return blockRenderDispatcher;
    }
}
