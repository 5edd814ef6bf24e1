// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    public Attribute(String name) {
    }
}
