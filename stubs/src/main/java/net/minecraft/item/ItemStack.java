// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;

/** A count of an item with an optional tag; the damage lives in the tag as "Damage". */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundNBT tag;

    public ItemStack(@Nullable IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(@Nullable IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int amount) {
        func_190920_e(count + amount);
    }

    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public void func_77982_d(@Nullable CompoundNBT tag) {
        this.tag = tag;
    }

    public int func_77952_i() {
        return tag == null ? 0 : tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    public int func_77958_k() {
        return func_77973_b().getMaxDamage(this);
    }

    public boolean func_77984_f() {
        return !func_190926_b() && func_77973_b().isDamageable(this);
    }

    /** Adds damage; true when the stack is used up. */
    public boolean func_96631_a(int amount) {
        // No Unbreaking roll or advancement trigger here; Minecraft's version takes a random
        // source and an optional server player for them.
        if (!func_77984_f()) {
            return false;
        }
        func_196085_b(func_77952_i() + amount);
        return func_77952_i() >= func_77958_k();
    }

    /** Damages the stack unless the user is a creative player; a broken stack calls onBroken and shrinks. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        if (!entity.field_70170_p.field_72995_K && !(entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
            // Forge's damageItem hook, which lets the item change the amount, is not called here.
            if (func_96631_a(amount)) {
                onBroken.accept(entity);
                func_190918_g(1);
                func_196085_b(0);
            }
        }
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        ListNBT list = func_196082_o().func_150295_c("Enchantments", 10);
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(Registry.field_212628_q.getKey(enchantment)));
        // Stored as an int; Minecraft casts the level to byte and then short, so a level of 200
        // reads back as -56 there but as 200 here.
        entry.func_74768_a("lvl", level);
        list.add(entry);
        tag.func_218657_a("Enchantments", list);
    }

    public boolean func_77948_v() {
        return tag != null && !tag.func_150295_c("Enchantments", 10).isEmpty();
    }

    public boolean func_77962_s() {
        return func_77973_b().func_77636_d(this);
    }

    public void onArmorTick(World world, PlayerEntity player) {
        func_77973_b().onArmorTick(this, world, player);
    }

    public boolean hasContainerItem() {
        return func_77973_b().hasContainerItem(this);
    }

    public ItemStack getContainerItem() {
        return func_77973_b().getContainerItem(this);
    }
}
