// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Dispensing adds the projectile to the world and uses one item. */
public abstract class ProjectileDispenseBehavior implements IDispenseItemBehavior {
    @Override
    public ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        World world = source.func_197524_h();
        ProjectileEntity projectile = func_82499_a(world, DispenserBlock.func_149939_a(source), stack);
        world.func_217376_c(projectile);
        stack.func_190918_g(1);
        return stack;
    }

    protected abstract ProjectileEntity func_82499_a(World world, IPosition position, ItemStack stack);
}
