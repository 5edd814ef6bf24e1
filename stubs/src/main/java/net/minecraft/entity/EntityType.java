// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.entity.projectile.WitherSkullEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<LightningBoltEntity> field_200728_aG = register("lightning_bolt", LightningBoltEntity::new, 0.0F, 0.0F);
    public static final EntityType<SquidEntity> field_200749_ao = register("squid", SquidEntity::new, 0.8F, 0.8F);
    public static final EntityType<BlazeEntity> BLAZE = register("blaze", BlazeEntity::new, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new, 0.25F, 0.25F);
    public static final EntityType<TNTEntity> TNT = register("tnt", TNTEntity::new, 0.98F, 0.98F);
    public static final EntityType<SnowballEntity> SNOWBALL = register("snowball", SnowballEntity::new, 0.25F, 0.25F);
    public static final EntityType<FireballEntity> FIREBALL = register("fireball", FireballEntity::new, 1.0F, 1.0F);
    public static final EntityType<WitherSkullEntity> WITHER_SKULL = register("wither_skull", WitherSkullEntity::new, 0.3125F, 0.3125F);
    public static final EntityType<PlayerEntity> PLAYER = register("player", null, 0.6F, 1.8F);

    private final EntityType.IFactory<T> factory;
    private final float width;
    private final float height;

    public EntityType(EntityType.IFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType.IFactory<T> factory, float width, float height) {
        return Registry.field_212629_r.register(new ResourceLocation(name), new EntityType<>(factory, width, height));
    }

    @Nullable
    public T func_200721_a(World world) {
        // The player type has no factory here, so this throws for it instead of giving null as in
        // Minecraft.
        return factory.create(this, world);
    }

    /** Creates the entity at the block's bottom centre without adding it to the world. */
    @Nullable
    public T func_220349_b(ServerWorld world, @Nullable CompoundNBT nbt, @Nullable ITextComponent name, @Nullable PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToSurface, boolean invertY) {
        // Ignores nbt, name, player, reason and both alignment flags; Minecraft applies the name
        // and tag data, may raise the height, sets a random yaw and finalizes mobs.
        T entity = func_200721_a(world);
        if (entity != null) {
            entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        }
        return entity;
    }

    public float func_220333_h() {
        return width;
    }

    public float func_220334_j() {
        return height;
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final EntityType.IFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityType.IFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The classification is dropped; Minecraft stores it on the built type.
         */
        public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
            return new EntityType.Builder<>(factory);
        }

        public EntityType.Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, width, height);
        }
    }
}
