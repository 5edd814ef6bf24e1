// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> siblings = new ArrayList<>();
    /** The formattings applied to this component, in order. */
    public final List<TextFormatting> formatting = new ArrayList<>();

    protected abstract String contents();

    @Override
    public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public IFormattableTextComponent func_240699_a_(TextFormatting format) {
        formatting.add(format);
        return this;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return siblings;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(contents());
        for (ITextComponent sibling : siblings) {
            builder.append(sibling.getString());
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        // Gives the plain text; Minecraft's shows the style and siblings instead.
        return getString();
    }
}
