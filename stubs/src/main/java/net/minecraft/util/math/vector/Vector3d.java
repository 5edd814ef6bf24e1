// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.util.math.vector;

import net.minecraft.dispenser.IPosition;

/**
 * Has no equals or hashCode, so two vectors match only when they are the same object; Minecraft's
 * compares coordinates.
 */
public class Vector3d implements IPosition {
    public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public static Vector3d func_237491_b_(Vector3i pos) {
        return new Vector3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public static Vector3d func_237489_a_(Vector3i pos) {
        return new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
    }

    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public Vector3d func_186678_a(double factor) {
        return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    public double func_72438_d(Vector3d other) {
        double dx = other.field_72450_a - field_72450_a;
        double dy = other.field_72448_b - field_72448_b;
        double dz = other.field_72449_c - field_72449_c;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public double func_82615_a() {
        return field_72450_a;
    }

    @Override
    public double func_82617_b() {
        return field_72448_b;
    }

    @Override
    public double func_82616_c() {
        return field_72449_c;
    }
}
