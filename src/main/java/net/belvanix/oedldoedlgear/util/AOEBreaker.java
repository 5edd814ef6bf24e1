package net.belvanix.oedldoedlgear.util;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class AOEBreaker {

    /**
     * Breaks the eight blocks around pos in the plane facing the player's look. The centre is left
     * to the caller's own break. Only blocks in effectiveOn or of a material in effectiveMaterials
     * are broken.
     */
    public static void areaAttempt(World world, BlockPos pos, PlayerEntity player, Set<Block> effectiveOn, Set<Material> effectiveMaterials, boolean dropBlocks) {
        Vector3d look = player.func_70040_Z();
        double ax = Math.abs(look.field_72450_a);
        double ay = Math.abs(look.field_72448_b);
        double az = Math.abs(look.field_72449_c);

        for (int a = -1; a <= 1; a++) {
            for (int b = -1; b <= 1; b++) {
                if (a == 0 && b == 0)
                    continue;

                BlockPos p;
                if (ay >= ax && ay >= az)
                    p = pos.func_177982_a(a, 0, b); // looking up or down: x/z plane
                else if (ax >= az)
                    p = pos.func_177982_a(0, a, b); // looking along x: y/z plane
                else
                    p = pos.func_177982_a(a, b, 0); // looking along z: x/y plane

                BlockState state = world.func_180495_p(p);
                if (effectiveOn.contains(state.func_177230_c()) || effectiveMaterials.contains(state.func_185904_a()))
                    world.func_175655_b(p, dropBlocks);
            }
        }
    }
}
