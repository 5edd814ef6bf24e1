// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ProjectileEntity {
    private ItemStack item = ItemStack.field_190927_a;

    protected ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
        super(type, world);
    }

    protected ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity thrower, World world) {
        this(type, thrower.func_226277_ct_(), thrower.func_226280_cw_() - 0.1D, thrower.func_226281_cx_(), world);
        func_212361_a(thrower);
    }

    protected ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World world) {
        this(type, world);
        func_70107_b(x, y, z);
    }

    /**
     * Keeps the copy's count; Minecraft stores a one-item copy and skips an untagged stack of the
     * default item.
     */
    public void func_213884_b(ItemStack stack) {
        this.item = stack.func_77946_l();
    }

    public ItemStack func_184543_l() {
        return item;
    }
}
