// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

/** One registry: names and numeric ids both ways. Also serves as the Forge registry. */
public class Registry<T> implements IForgeRegistry<T> {
    public static final Registry<SoundEvent> field_212633_v = new Registry<>();
    public static final Registry<Block> field_212618_g = new Registry<>();
    public static final Registry<Item> field_212630_s = new Registry<>();
    public static final Registry<Effect> field_212631_t = new Registry<>();
    public static final Registry<EntityType<?>> field_212629_r = new Registry<>();
    public static final Registry<Enchantment> field_212628_q = new Registry<>();

    private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> names = new IdentityHashMap<>();
    private final Map<Integer, T> byId = new LinkedHashMap<>();
    private final Map<T, Integer> ids = new IdentityHashMap<>();

    @Override
    public <E extends T> E register(ResourceLocation name, E value) {
        // Ids count from 1 here; Minecraft numbers from 0.
        return register(byId.size() + 1, name, value);
    }

    public <E extends T> E register(int id, ResourceLocation name, E value) {
        if (byName.containsKey(name)) {
            throw new IllegalStateException("Duplicate registration " + name);
        }
        byName.put(name, value);
        names.put(value, name);
        byId.put(id, value);
        ids.put(value, id);
        if (value instanceof ForgeRegistryEntry && ((ForgeRegistryEntry<?>) value).getRegistryName() == null) {
            ((ForgeRegistryEntry<?>) value).setRegistryName(name);
        }
        return value;
    }

    @Nullable
    public T func_148745_a(int id) {
        return byId.get(id);
    }

    public int func_148757_b(@Nullable T value) {
        Integer id = ids.get(value);
        return id == null ? -1 : id;
    }

    @Nullable
    @Override
    public T getValue(ResourceLocation name) {
        // Unknown names give null in every registry here; Forge's registries with a default, such
        // as blocks and items, give air.
        return byName.get(name);
    }

    @Nullable
    @Override
    public ResourceLocation getKey(T value) {
        return names.get(value);
    }

    @Override
    public Collection<T> getValues() {
        return new ArrayList<>(byName.values());
    }
}
