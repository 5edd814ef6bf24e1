/*
 * Records, on the server, each entity this smashbat hits in a static map that every stack of the
 * item shares, so that a lightning strike can follow later. The constructor passes all arguments
 * through, and the hit result is left to ModSmashbatItemBase.
 */
package net.belvanix.oedldoedlgear.content.item.tool;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.belvanix.oedldoedlcore.api.ModSmashbatItemBase;

/**
 * Smashbat whose hit marks the target for a lightning strike once it falls (see
 * ModSmashbatEvents).
 */
public class ItemLightningSmashbat extends ModSmashbatItemBase {

    // Pending strikes, keyed by entity id; ModSmashbatEvents consumes them
    public static final Map<Integer, DelayedLightningEvent> lightningEvent = new HashMap<>();

    /**
     * This is the same argument list as the launching smashbat. Only the class and the ModItems
     * values differ.
     */
    public ItemLightningSmashbat(IItemTier itemTier, float attackDamage, float attackSpeed, double horizontalMotion, double verticalMotion, ModSmashbatItemBase.HitSound hitSound, Set<Block> effectiveBlocks, Rarity rarity, boolean effect, boolean fireproof, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(itemTier, attackDamage, attackSpeed, horizontalMotion, verticalMotion, hitSound, effectiveBlocks, rarity, effect, fireproof, tooltipLines, annotationLines, properties);
    }

    /**
     * The map is keyed by entity id, so hitting the same target again only overwrites its pending
     * entry. Client-side hits never reach the map, because the world's isRemote check fails there.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Server side only: record the hit target
        if (!target.field_70170_p.field_72995_K)
            lightningEvent.put(target.func_145782_y(), new DelayedLightningEvent(target));
        return super.func_77644_a(stack, target, attacker);
    }

    /**
     * A plain holder for the hit entity. It carries no position or time, so any later check must
     * read them from the entity.
     */
    public static class DelayedLightningEvent {
        public final Entity target;

        public DelayedLightningEvent(Entity target) {
            this.target = target;
        }
    }
}
