/*
 * Smashbat whose hit first makes the attacker mount the struck entity and then passes the same
 * arguments to the base smashbat's hit handling. The constructor passes every parameter unchanged
 * to the base.
 */
package net.belvanix.oedldoedlgear.content.item.tool.misc;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.belvanix.oedldoedlcore.api.ModSmashbatItemBase;

public class RidingSmashbatItem extends ModSmashbatItemBase {

    public RidingSmashbatItem(IItemTier itemTier, float attackDamage, float attackSpeed, double horizontalMotion, double verticalMotion, ModSmashbatItemBase.HitSound hitSound, Set<Block> effectiveBlocks, Rarity rarity, boolean effect, boolean fireproof, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(itemTier, attackDamage, attackSpeed, horizontalMotion, verticalMotion, hitSound, effectiveBlocks, rarity, effect, fireproof, tooltipLines, annotationLines, properties);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity player) {
        // the attacker mounts the entity it hits
        player.func_184220_m(target);
        // The base logic runs after the mount is set up, and its result is returned unchanged.
        return super.func_77644_a(stack, target, player);
    }
}
