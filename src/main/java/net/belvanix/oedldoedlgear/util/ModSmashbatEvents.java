package net.belvanix.oedldoedlgear.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.content.item.tool.ItemLaunchingSmashbat;
import net.belvanix.oedldoedlgear.content.item.tool.ItemLightningSmashbat;

/**
 * Each pending smashbat entry, keyed by entity id, is consumed at most once: by landing, death or
 * the update check.
 */
@Mod.EventBusSubscriber
public class ModSmashbatEvents 
{
    /**
     * Landing before the update check fires drops both the strike and the explosion.
     */
    @SubscribeEvent
    public static void onEntityLivingFall(LivingFallEvent event)
    {
        ItemLightningSmashbat.lightningEvent.remove(event.getEntity().func_145782_y());
        ItemLaunchingSmashbat.explosionEvent.remove(event.getEntity().func_145782_y());
    }

    @SubscribeEvent
    public static void onEntityLivingDead(LivingDeathEvent event)
    {
        ItemLightningSmashbat.lightningEvent.remove(event.getEntity().func_145782_y());
        ItemLaunchingSmashbat.explosionEvent.remove(event.getEntity().func_145782_y());
    }

    @SubscribeEvent
    public static void onUpdate(LivingEvent.LivingUpdateEvent event)
    {
        final Entity entity = event.getEntity();

        // Triggers on the first tick the fall distance exceeds 0.25; a shorter drop ends in the
        // landing handler instead.
        if(!entity.field_70170_p.field_72995_K && entity.field_70143_R > 0.25)
        {
            final ItemLightningSmashbat.DelayedLightningEvent lightningImpact = ItemLightningSmashbat.lightningEvent.get(entity.func_145782_y());

            if(lightningImpact != null)
            {
                // Removed before spawning, so later ticks with the same fall distance cannot
                // strike again.
                ItemLightningSmashbat.lightningEvent.remove(event.getEntity().func_145782_y());

                entity.field_70170_p.func_72942_c(
                    new EntityLightningBolt(
                        entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, false
                    )
                );
            }
        }
        // Separate check, so an entity with both entries gets the bolt and the explosion on one
        // tick.
        if(!entity.field_70170_p.field_72995_K && entity.field_70143_R > 0.25)
        {
            final ItemLaunchingSmashbat.DelayedExplosionEvent explosionImpact = ItemLaunchingSmashbat.explosionEvent.get(entity.func_145782_y());

            if(explosionImpact != null)
            {
                ItemLaunchingSmashbat.explosionEvent.remove(event.getEntity().func_145782_y());

                entity.field_70170_p.func_72885_a(
                    null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, GearConfig.CONTENT.SMASHBATS.LAUNCHING_SMASHBAT_EXPLOSION_STRENGTH, 
                    GearConfig.CONTENT.SMASHBATS.LAUNCHING_SMASHBAT_EXPLOSION_FIRE,
                    GearConfig.CONTENT.SMASHBATS.LAUNCHING_SMASHBAT_EXPLOSION_DAMAGE
                );
            }
        }
    }
}
