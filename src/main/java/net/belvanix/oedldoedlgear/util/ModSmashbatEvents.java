/*
 * Forge event handlers, registered as static methods through @Mod.EventBusSubscriber, that act on
 * two static maps keyed by entity id: lightningEvent and explosionEvent. On a server-side living
 * update where field_70143_R is above 0.25, a pending entry is removed and acted on. A lightning
 * entry spawns a lightning bolt at the entity, and an explosion entry creates an explosion whose
 * settings come from the config. Fall and death events drop both entries, so an entry that has not
 * fired by then never fires.
 */
package net.belvanix.oedldoedlgear.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.content.item.tool.ItemLaunchingSmashbat;
import net.belvanix.oedldoedlgear.content.item.tool.ItemLightningSmashbat;

@Mod.EventBusSubscriber
public class ModSmashbatEvents 
{
    @SubscribeEvent
    public static void onEntityLivingFall(LivingFallEvent event)
    {
        // An entry still pending when this fall event arrives is discarded, so it cannot fire on a
        // later update.
        ItemLightningSmashbat.lightningEvent.remove(event.getEntity().func_145782_y());
        ItemLaunchingSmashbat.explosionEvent.remove(event.getEntity().func_145782_y());
    }

    @SubscribeEvent
    public static void onEntityLivingDead(LivingDeathEvent event)
    {
        // Clears entries on death, so the maps do not keep entries keyed by a dead entity's id.
        ItemLightningSmashbat.lightningEvent.remove(event.getEntity().func_145782_y());
        ItemLaunchingSmashbat.explosionEvent.remove(event.getEntity().func_145782_y());
    }

    @SubscribeEvent
    public static void onUpdate(LivingEvent.LivingUpdateEvent event)
    {
        final Entity entity = event.getEntity();

        // Worlds where field_72995_K is true are skipped. The effect needs field_70143_R strictly
        // above 0.25.
        if(!entity.field_70170_p.field_72995_K && entity.field_70143_R > 0.25)
        {
            final ItemLightningSmashbat.DelayedLightningEvent lightningImpact = ItemLightningSmashbat.lightningEvent.get(entity.func_145782_y());

            if(lightningImpact != null)
            {
                // The entry is removed before the bolt is spawned, so each entry fires only once.
                ItemLightningSmashbat.lightningEvent.remove(event.getEntity().func_145782_y());

                final LightningBoltEntity lightningBolt = EntityType.field_200728_aG.func_200721_a(entity.field_70170_p);
                // The factory result is checked for null before it is used.
                if(lightningBolt != null)
                {
                    lightningBolt.func_233576_c_(new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()));
                    entity.field_70170_p.func_217376_c(lightningBolt);
                }
            }
        }
        // This repeats the same condition, so an entity with entries in both maps gets lightning
        // and an explosion in the same update.
        if(!entity.field_70170_p.field_72995_K && entity.field_70143_R > 0.25)
        {
            final ItemLaunchingSmashbat.DelayedExplosionEvent explosionImpact = ItemLaunchingSmashbat.explosionEvent.get(entity.func_145782_y());

            if(explosionImpact != null)
            {
                ItemLaunchingSmashbat.explosionEvent.remove(event.getEntity().func_145782_y());

                // No source entity is passed. Strength and fire come from the config, and the
                // damage flag picks BREAK when true and NONE when false.
                entity.field_70170_p.func_217398_a(
                    null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), GearConfig.launching_smashbat_explosion_strength.get(), 
                    GearConfig.launching_smashbat_explosion_fire.get(),
                    GearConfig.launching_smashbat_explosion_damage.get() ? Explosion.Mode.BREAK : Explosion.Mode.NONE
                );
            }
        }
    }
}
