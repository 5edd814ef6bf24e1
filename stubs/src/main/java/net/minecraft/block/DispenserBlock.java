// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.dispenser.IPosition;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.vector.Vector3d;

/** The dispenser's behaviour registry; a dispenser fires from its block's centre. */
public class DispenserBlock {
    public static final Map<Item, IDispenseItemBehavior> field_149943_a = new HashMap<>();

    public static void func_199774_a(IItemProvider item, IDispenseItemBehavior behavior) {
        field_149943_a.put(item.func_199767_j(), behavior);
    }

    public static IPosition func_149939_a(IBlockSource source) {
        return Vector3d.func_237489_a_(source.func_180699_d());
    }
}
