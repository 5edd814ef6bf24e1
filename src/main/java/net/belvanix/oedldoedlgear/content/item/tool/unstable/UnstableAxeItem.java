/*
 * An axe that punishes being tossed and blasts what it hits. A static Forge handler sees every
 * ItemTossEvent. For this class's items, when unstable_equipment_explosions is on and both checks
 * on the player are false, it sets off a size 10 explosion at the player, deals 1000 through
 * ModDamageSources.UNSTABLE and cancels the toss. func_77644_a adds a size 1 explosion at the
 * target, then returns the base result.
 */
package net.belvanix.oedldoedlgear.content.item.tool.unstable;

import javax.annotation.Nonnull;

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
import net.belvanix.oedldoedlcore.api.ModAxeItemBase;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlresources.util.ModDamageSources;

/**
 * The annotation has Forge register the static onItemDrop on the event bus, so it receives tosses
 * of every item, not only this one.
 */
@Mod.EventBusSubscriber
public class UnstableAxeItem extends ModAxeItemBase {

    public UnstableAxeItem(IItemTier itemTier, float attackDamage, float attackSpeed, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(itemTier, attackDamage, attackSpeed, rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
    }

    @SubscribeEvent
    public static void onItemDrop(ItemTossEvent e) {
        final PlayerEntity p = e.getPlayer();
        final ItemEntity entityItem = e.getEntityItem();
        final ItemStack stack = entityItem.func_92059_d();

        // check runs first because the handler sees every toss; stacks of other items leave here
        // untouched.
        if (!check(stack))
            return;

        // The config is read on each toss, so turning it off stops both this blast and the hit
        // blast below.
        if (!GearConfig.unstable_equipment_explosions.get())
            return;

        if (!p.func_184812_l_() && !p.func_175149_v()) {
            p.field_70170_p.func_217385_a(e.getPlayer(), e.getPlayer().func_226277_ct_(), e.getPlayer().func_226278_cu_(), e.getPlayer().func_226281_cx_(), 10.0f, Explosion.Mode.NONE);
            p.func_70097_a(ModDamageSources.UNSTABLE, 1000.0f);
            // Cancelling keeps the tossed item entity out of the world; when either check on p is
            // true, the toss goes through as usual.
            e.setCanceled(true);
        }
    }

    public static boolean check(ItemStack stack) {
        // Matches this class and its subclasses only, so the other unstable tools rely on their
        // own check and handler.
        return stack.func_77973_b() instanceof UnstableAxeItem;
    }

    public boolean func_77645_m() {
        return false;
    }

    public boolean func_77644_a(@Nonnull ItemStack stack, @Nonnull LivingEntity target, @Nonnull LivingEntity attacker) {
        // The target is the exploding entity and Mode NONE leaves blocks whole; the base result is
        // returned whether the blast ran or not.
        if (GearConfig.unstable_equipment_explosions.get())
            target.field_70170_p.func_217385_a(target, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 1.0f, Explosion.Mode.NONE);
        return super.func_77644_a(stack, target, attacker);
    }

}
