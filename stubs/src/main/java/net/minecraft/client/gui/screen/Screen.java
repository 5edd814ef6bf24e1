// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.client.gui.screen;

/** Which modifier keys are held; set by whoever plays the keyboard. */
public class Screen {
    public static boolean shiftDown;
    public static boolean controlDown;

    public static boolean func_231173_s_() {
        return shiftDown;
    }

    public static boolean func_231172_r_() {
        return controlDown;
    }
}
