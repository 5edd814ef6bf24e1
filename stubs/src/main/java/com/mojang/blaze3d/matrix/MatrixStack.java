// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package com.mojang.blaze3d.matrix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.vector.Quaternion;

/** Records each transform call, in order, instead of keeping matrices. */
public class MatrixStack {
    public final List<String> calls = new ArrayList<>();

    public void func_227860_a_() {
        calls.add("push");
    }

    public void func_227865_b_() {
        calls.add("pop");
    }

    public void func_227861_a_(double x, double y, double z) {
        calls.add("translate " + x + " " + y + " " + z);
    }

    public void func_227862_a_(float x, float y, float z) {
        calls.add("scale " + x + " " + y + " " + z);
    }

    public void func_227863_a_(Quaternion rotation) {
        calls.add("rotate " + rotation.degrees);
    }
}
