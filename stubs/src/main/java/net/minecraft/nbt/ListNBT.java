// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
    public CompoundNBT func_150305_b(int index) {
        return (CompoundNBT) get(index);
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT element : this) {
            copy.add(element.func_74737_b());
        }
        return copy;
    }
}
