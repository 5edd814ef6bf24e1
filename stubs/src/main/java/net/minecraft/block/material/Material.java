// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.block.material;

/**
 * Bare objects told apart only by identity; Minecraft's materials also carry colour, solidity,
 * flammability and push rules.
 */
public final class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151578_c = new Material();
    public static final Material field_151595_p = new Material();
    public static final Material field_151590_u = new Material();
    public static final Material field_151584_j = new Material();
    public static final Material field_151570_A = new Material();
    public static final Material field_151568_F = new Material();
    public static final Material field_151593_r = new Material();
    public static final Material field_242934_h = new Material();
    public static final Material field_203243_f = new Material();
    public static final Material field_151585_k = new Material();
    public static final Material field_204868_h = new Material();
    public static final Material field_151582_l = new Material();
    public static final Material field_151569_G = new Material();
    public static final Material field_151580_n = new Material();
}
