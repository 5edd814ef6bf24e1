/*
 * Punishes a survival player for throwing this item away. A static handler on the Forge event bus
 * sees every item toss. When the tossed stack holds this item and the config switch is on, it sets
 * off an explosion at the player, hurts them and cancels the toss.
 */
package net.belvanix.oedldoedlgear.content.item.misc;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.Explosion;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvanix.oedldoedlcore.api.ModItemBase;
import net.belvanix.oedldoedlresources.config.ResourcesConfig;
import net.belvanix.oedldoedlresources.util.ModDamageSources;

@Mod.EventBusSubscriber
public class UnstableToolkitItem extends ModItemBase {
    public UnstableToolkitItem(Rarity rarity, boolean effect, boolean fireImmune, int tooltipLines, int annotationLines, Properties builder) {
        super(rarity, effect, fireImmune, tooltipLines, annotationLines, builder);
    }

    @SubscribeEvent
    public static void onItemDrop(ItemTossEvent e) {
        PlayerEntity p = e.getPlayer();
        ItemEntity entityItem = e.getEntityItem();
        ItemStack stack = entityItem.func_92059_d();
        // Creative and spectator players are exempt. The config flag is read again on every toss.
        if (check(stack) && ResourcesConfig.enable_unstable_explosion.get() && !p.func_184812_l_() && !p.func_175149_v()) {
            // Mode NONE leaves blocks intact. The thrower is passed as the exploding entity, and
            // the blast has strength 10 and is centred on their position.
            p.field_70170_p.func_217385_a(e.getPlayer(), e.getPlayer().func_226277_ct_(), e.getPlayer().func_226278_cu_(), e.getPlayer().func_226281_cx_(), 10.0F, Explosion.Mode.NONE);
            // The damage uses the resources module's unstable damage source.
            p.func_70097_a(ModDamageSources.UNSTABLE, 1000);
            e.setCanceled(true);
        }
    }

    public static boolean check(ItemStack stack) {
        // The instanceof test also matches subclasses of this item.
        return stack.func_77973_b() instanceof UnstableToolkitItem;
    }
}
