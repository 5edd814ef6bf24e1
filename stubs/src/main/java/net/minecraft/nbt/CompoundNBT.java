// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named values: booleans, ints and strings as they are, nested tags as INBT. */
public class CompoundNBT implements INBT {
    private final Map<String, Object> map = new HashMap<>();

    public void func_74757_a(String key, boolean value) {
        map.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(map.get(key));
    }

    public void func_74768_a(String key, int value) {
        map.put(key, value);
    }

    /**
     * Booleans read as 0 here; Minecraft stores them as bytes and reads 1 for true.
     */
    public int func_74762_e(String key) {
        Object value = map.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74778_a(String key, String value) {
        map.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_218657_a(String key, INBT value) {
        map.put(key, value);
    }

    /**
     * The type argument is ignored; Minecraft returns an empty list when the stored elements are
     * another type.
     */
    public ListNBT func_150295_c(String key, int type) {
        Object value = map.get(key);
        return value instanceof ListNBT ? (ListNBT) value : new ListNBT();
    }

    public boolean func_74764_b(String key) {
        return map.containsKey(key);
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            copy.map.put(entry.getKey(), entry.getValue() instanceof INBT ? ((INBT) entry.getValue()).func_74737_b() : entry.getValue());
        }
        return copy;
    }
}
