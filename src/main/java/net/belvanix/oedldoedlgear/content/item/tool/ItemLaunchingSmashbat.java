/*
 * Records, on the server, each entity this smashbat hits in a static map shared by every stack of
 * the item. Other code reads that map to act on the target later. The hit's own result and effects
 * come unchanged from ModSmashbatItemBase, and the constructor only forwards its arguments.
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
 * Smashbat whose hit marks the target for an explosion once it falls (see ModSmashbatEvents).
 */
public class ItemLaunchingSmashbat extends ModSmashbatItemBase {

    // Pending explosions, keyed by entity id; ModSmashbatEvents consumes them
    public static final Map<Integer, DelayedExplosionEvent> explosionEvent = new HashMap<>();

    /**
     * The argument order here is the one the ModItems suppliers follow for every smashbat.
     */
    public ItemLaunchingSmashbat(IItemTier itemTier, float attackDamage, float attackSpeed, double horizontalMotion, double verticalMotion, ModSmashbatItemBase.HitSound hitSound, Set<Block> effectiveBlocks, Rarity rarity, boolean effect, boolean fireproof, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(itemTier, attackDamage, attackSpeed, horizontalMotion, verticalMotion, hitSound, effectiveBlocks, rarity, effect, fireproof, tooltipLines, annotationLines, properties);
    }

    /**
     * A second hit on the same entity, before its entry is consumed, replaces that entry under the
     * same id. At most one explosion is pending per entity. The return value is whatever the base
     * class's hit handling returns.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Server side only: record the hit target
        if (!target.field_70170_p.field_72995_K)
            explosionEvent.put(target.func_145782_y(), new DelayedExplosionEvent(target));
        return super.func_77644_a(stack, target, attacker);
    }

    /**
     * Holds the entity object itself, so the consumer reaches it without looking the id up in the
     * world.
     */
    public static class DelayedExplosionEvent {
        public final Entity target;

        public DelayedExplosionEvent(Entity target) {
            this.target = target;
        }
    }
}
