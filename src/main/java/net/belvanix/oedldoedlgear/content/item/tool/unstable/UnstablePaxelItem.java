/*
 * A paxel that punishes being tossed and blasts what it hits. A static Forge handler gets every
 * ItemTossEvent. For this class's items, while unstable_equipment_explosions is on and both player
 * checks are false, it triggers a size 10 explosion at the player, deals 1000 via
 * ModDamageSources.UNSTABLE and cancels the toss. func_77644_a sets off a size 1 explosion at the
 * target, then hands over to the base class.
 */
package net.belvanix.oedldoedlgear.content.item.tool.unstable;

import java.util.Set;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.Explosion;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvanix.oedldoedlcore.api.ModPaxelItemBase;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlresources.util.ModDamageSources;

/**
 * The annotation makes Forge subscribe the static onItemDrop, which then hears tosses of all
 * items.
 */
@Mod.EventBusSubscriber
public class UnstablePaxelItem extends ModPaxelItemBase {

    public UnstablePaxelItem(IItemTier itemTier, float attackDamage, float attackSpeed, Set<Block> effectiveBlocks, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        // effectiveBlocks goes to the base class unchanged; this class adds no block rules of its
        // own.
        super(itemTier, attackDamage, attackSpeed, effectiveBlocks, rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
    }

    @SubscribeEvent
    public static void onItemDrop(ItemTossEvent e) {
        final PlayerEntity p = e.getPlayer();
        final ItemEntity entityItem = e.getEntityItem();
        final ItemStack stack = entityItem.func_92059_d();

        // The type filter comes first because the handler hears every toss; other items return
        // with nothing done.
        if (!check(stack))
            return;

        // The config flag is read live on each toss, and again on each hit below.
        if (!GearConfig.unstable_equipment_explosions.get())
            return;

        if (!p.func_184812_l_() && !p.func_175149_v()) {
            p.field_70170_p.func_217385_a(e.getPlayer(), e.getPlayer().func_226277_ct_(), e.getPlayer().func_226278_cu_(), e.getPlayer().func_226281_cx_(), 10.0f, Explosion.Mode.NONE);
            p.func_70097_a(ModDamageSources.UNSTABLE, 1000.0f);
            // Cancelling keeps the item entity out of the world; when either check on p is true,
            // nothing here runs and the toss completes.
            e.setCanceled(true);
        }
    }

    public static boolean check(ItemStack stack) {
        // True for this class and its subclasses, never for the other unstable tools, each of
        // which has its own check.
        return stack.func_77973_b() instanceof UnstablePaxelItem;
    }

    public boolean func_77645_m() {
        return false;
    }

    public boolean func_77644_a(@Nonnull ItemStack stack, @Nonnull LivingEntity target, @Nonnull LivingEntity attacker) {
        // The target explodes as the source entity with Mode NONE, so blocks stay; the base result
        // is returned in both cases.
        if (GearConfig.unstable_equipment_explosions.get())
            target.field_70170_p.func_217385_a(target, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 1.0f, Explosion.Mode.NONE);
        return super.func_77644_a(stack, target, attacker);
    }

}
