// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material field_149764_J;
    protected final SoundType field_149762_H;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_149764_J = properties.material;
        this.field_149762_H = properties.soundType;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public void func_220066_a(World world, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
    }

    public static class Properties {
        private final Material material;
        /**
         * Stays null unless func_200947_a is called, whereas Minecraft's Properties starts every
         * block with the stone sound type.
         */
        private SoundType soundType;

        private Properties(Material material) {
            this.material = material;
        }

        public static AbstractBlock.Properties func_200945_a(Material material) {
            return new AbstractBlock.Properties(material);
        }

        public AbstractBlock.Properties func_200947_a(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }
    }
}
