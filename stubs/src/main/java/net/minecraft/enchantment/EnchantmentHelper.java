// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.registry.Registry;

public class EnchantmentHelper {
    /** The level stored in the stack's Enchantments list, 0 when absent. */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        if (stack.func_77978_p() == null) {
            return 0;
        }
        String id = Registry.field_212628_q.getKey(enchantment).toString();
        ListNBT list = stack.func_77978_p().func_150295_c("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT entry = list.func_150305_b(i);
            if (id.equals(entry.func_74779_i("id"))) {
                return entry.func_74762_e("lvl");
            }
        }
        return 0;
    }
}
