// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.util.text;

/** No language files here: the text of a translation is its key. */
public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150268_i() {
        return key;
    }

    public Object[] func_200142_k() {
        return args;
    }

    @Override
    protected String contents() {
        return key;
    }
}
