/*
 * Defers building the mod's two TNT-style blocks until Forge's block registry event. OedldoedlGear
 * hooks BLOCKS to the mod bus, and ModItems wraps each entry in a BlockItem. The registry names
 * match the entity type names in ModEntityTypes.
 */
package net.belvanix.oedldoedlgear.init;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.belvanix.oedldoedlgear.content.block.NukeBlock;
import net.belvanix.oedldoedlgear.content.block.TrollTNTBlock;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "oedldoedlgear");

    /**
     * Both suppliers pass identical arguments, including TNT material, so a change meant for both
     * blocks must be made on each line.
     */
    public static final RegistryObject<Block> NUKE = BLOCKS.register("nuke",
            () -> new NukeBlock(SoundType.field_185850_c, 0, 0.0F, 0.0F, 0,
                    AbstractBlock.Properties.func_200945_a(Material.field_151590_u)));
    public static final RegistryObject<Block> TROLL_TNT = BLOCKS.register("troll_tnt",
            () -> new TrollTNTBlock(SoundType.field_185850_c, 0, 0.0F, 0.0F, 0,
                    AbstractBlock.Properties.func_200945_a(Material.field_151590_u)));
}
