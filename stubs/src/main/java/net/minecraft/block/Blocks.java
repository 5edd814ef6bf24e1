// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class Blocks {
    public static final Block field_150350_a = register("air", Material.field_151579_a);
    public static final Block field_150348_b = register("stone", Material.field_151576_e);
    public static final Block field_150357_h = register("bedrock", Material.field_151576_e);
    /**
     * Clay, snow blocks, snow layers, grass blocks and mycelium share dirt's material in this
     * stub, while in Minecraft each of them has its own material (grass blocks and mycelium share
     * one).
     */
    public static final Block field_150435_aG = register("clay", Material.field_151578_c);
    public static final Block field_150346_d = register("dirt", Material.field_151578_c);
    public static final Block field_196660_k = register("coarse_dirt", Material.field_151578_c);
    public static final Block field_196661_l = register("podzol", Material.field_151578_c);
    public static final Block field_150458_ak = register("farmland", Material.field_151578_c);
    public static final Block field_196658_i = register("grass_block", Material.field_151578_c);
    public static final Block field_150351_n = register("gravel", Material.field_151595_p);
    public static final Block field_150391_bh = register("mycelium", Material.field_151578_c);
    public static final Block field_150354_m = register("sand", Material.field_151595_p);
    public static final Block field_196611_F = register("red_sand", Material.field_151595_p);
    public static final Block field_196604_cC = register("snow_block", Material.field_151578_c);
    public static final Block field_150433_aE = register("snow", Material.field_151578_c);
    public static final Block field_150425_aM = register("soul_sand", Material.field_151595_p);
    public static final Block field_185774_da = register("grass_path", Material.field_151578_c);
    public static final Block field_196860_iS = register("white_concrete_powder", Material.field_151595_p);
    public static final Block field_196862_iT = register("orange_concrete_powder", Material.field_151595_p);
    public static final Block field_196864_iU = register("magenta_concrete_powder", Material.field_151595_p);
    public static final Block field_196866_iV = register("light_blue_concrete_powder", Material.field_151595_p);
    public static final Block field_196868_iW = register("yellow_concrete_powder", Material.field_151595_p);
    public static final Block field_196870_iX = register("lime_concrete_powder", Material.field_151595_p);
    public static final Block field_196872_iY = register("pink_concrete_powder", Material.field_151595_p);
    public static final Block field_196874_iZ = register("gray_concrete_powder", Material.field_151595_p);
    public static final Block field_196877_ja = register("light_gray_concrete_powder", Material.field_151595_p);
    public static final Block field_196878_jb = register("cyan_concrete_powder", Material.field_151595_p);
    public static final Block field_196879_jc = register("purple_concrete_powder", Material.field_151595_p);
    public static final Block field_196880_jd = register("blue_concrete_powder", Material.field_151595_p);
    public static final Block field_196881_je = register("brown_concrete_powder", Material.field_151595_p);
    public static final Block field_196882_jf = register("green_concrete_powder", Material.field_151595_p);
    public static final Block field_196883_jg = register("red_concrete_powder", Material.field_151595_p);
    public static final Block field_196884_jh = register("black_concrete_powder", Material.field_151595_p);
    public static final Block field_235336_cN_ = register("soul_soil", Material.field_151578_c);

    private static Block register(String name, Material material) {
        // Each entry is a plain Block with no sound type, unlike Minecraft, which builds many of
        // these, such as sand, gravel, grass and snow, as their own block subclasses.
        return Registry.field_212618_g.register(new ResourceLocation(name), new Block(AbstractBlock.Properties.func_200945_a(material)));
    }
}
