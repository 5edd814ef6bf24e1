// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.item;

import java.util.Collections;

public class AxeItem extends ToolItem {
    public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, Collections.emptySet(), properties);
    }
}
