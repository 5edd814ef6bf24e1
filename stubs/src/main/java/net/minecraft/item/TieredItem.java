// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.item;

/** A tool of a tier: durability from the tier, repaired with the tier's material. */
public class TieredItem extends Item {
    private final IItemTier tier;

    public TieredItem(IItemTier tier, Item.Properties properties) {
        super(properties.func_200918_c(tier.func_200926_a()));
        this.tier = tier;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return tier.func_200924_f().test(repair) || super.func_82789_a(toRepair, repair);
    }
}
