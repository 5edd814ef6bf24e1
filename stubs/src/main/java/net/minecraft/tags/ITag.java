// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.tags;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public interface ITag<T> {
    boolean func_230235_a_(T element);

    List<T> func_230236_b_();

    interface INamedTag<T> extends ITag<T> {
        ResourceLocation func_230234_a_();
    }
}
