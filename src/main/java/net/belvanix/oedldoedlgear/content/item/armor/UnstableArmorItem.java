/*
 * Armor item that punishes being thrown away and sets off a small blast on the target when used to
 * hit. The static toss handler is put on the event bus by the class annotation and uses check to
 * recognise these stacks. Both paths first read GearConfig.unstable_equipment_explosions, so when
 * it is off, tosses and hits behave as for plain armor.
 */
package net.belvanix.oedldoedlgear.content.item.armor;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.Explosion;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvanix.oedldoedlcore.api.ModArmorItemBase;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlresources.util.ModDamageSources;

@Mod.EventBusSubscriber
public class UnstableArmorItem extends ModArmorItemBase {
    public UnstableArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(materialIn, slot, rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
    }

    /**
     * Acts only when all four conditions hold; check comes first, so the config value is not read
     * for other items. A strength-10 explosion with Explosion.Mode.NONE goes off at the player's
     * position with the player as its source. Then func_70097_a is called with
     * ModDamageSources.UNSTABLE and 1000. Cancelling the event keeps the tossed entity out of the
     * world.
     */
    @SubscribeEvent
    public static void onItemDrop(ItemTossEvent e) {
        PlayerEntity p = e.getPlayer();
        ItemEntity entityItem = e.getEntityItem();
        ItemStack stack = entityItem.func_92059_d();
        if(UnstableArmorItem.check(stack) && GearConfig.unstable_equipment_explosions.get() && !p.func_184812_l_() && !p.func_175149_v()) {
            p.field_70170_p.func_217385_a(e.getPlayer(), e.getPlayer().func_226277_ct_(), e.getPlayer().func_226278_cu_(), e.getPlayer().func_226281_cx_(), 10, Explosion.Mode.NONE);
            p.func_70097_a(ModDamageSources.UNSTABLE, 1000);
            e.setCanceled(true);
        }
    }

    /**
     * True when the stack's item is an UnstableArmorItem or a subclass; instanceof gives false if
     * func_77973_b returns null.
     */
    public static boolean check(ItemStack stack) {
        return stack.func_77973_b() instanceof UnstableArmorItem;
    }

    @Override
    public boolean func_77645_m() {
        return false;
    }

    /**
     * The strength-1 explosion uses the target as its source and runs before super, whose result
     * is returned unchanged.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if(GearConfig.unstable_equipment_explosions.get())
            target.field_70170_p.func_217385_a(target, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 1, Explosion.Mode.NONE);
        return super.func_77644_a(stack, target, attacker);
    }
}
