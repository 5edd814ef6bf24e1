// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    /** The plain text: literal text or translation key, then the siblings'. */
    String getString();

    List<ITextComponent> func_150253_a();
}
