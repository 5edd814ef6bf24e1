// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

/** Armor takes its durability from the material for its slot. */
public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
        super(properties.func_200918_c(material.func_200896_a(slot)));
        this.field_77881_a = slot;
    }

    public EquipmentSlotType func_185083_B_() {
        return field_77881_a;
    }
}
