// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double amount;
    private final AttributeModifier.Operation operation;

    /**
     * The id and name are dropped here; Minecraft keeps both on the modifier.
     */
    public AttributeModifier(UUID id, String name, double amount, AttributeModifier.Operation operation) {
        this.amount = amount;
        this.operation = operation;
    }

    public double func_111164_d() {
        return amount;
    }

    public AttributeModifier.Operation func_220375_c() {
        return operation;
    }

    public enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
    }
}
