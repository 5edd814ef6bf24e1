// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(stack -> false);
    private final Predicate<ItemStack> matcher;

    private Ingredient(Predicate<ItemStack> matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean test(ItemStack stack) {
        // An empty stack never matches, though Minecraft's empty ingredient matches an empty
        // stack.
        return stack != null && !stack.func_190926_b() && matcher.test(stack);
    }
}
