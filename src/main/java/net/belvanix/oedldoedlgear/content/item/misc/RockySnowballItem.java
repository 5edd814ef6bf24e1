/*
 * Throws a snowball that only damages the entity it strikes and causes no explosion. A hit first
 * deals 3 thrower-credited damage to blazes or 0 to anything else, and then deals a further 3 from
 * DamageSource.field_76377_j to every target. The constructor caps stacks at 16, and there is no
 * cooldown. Like the other thrown items, each use plays the throw sound, spawns only when
 * field_72995_K is false, counts the use statistic, and removes one item unless field_75098_d is
 * set.
 */
package net.belvanix.oedldoedlgear.content.item.misc;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.belvanix.oedldoedlcore.api.ModItemBase;

public class RockySnowballItem extends ModItemBase {

    public RockySnowballItem(Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        // The stack limit of 16 is set on the passed properties before they reach the base
        // constructor.
        super(rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties.func_200917_a(16));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        if (!worldIn.field_72995_K) {
            // Only the entity-hit hook is overridden, so hitting a block keeps the plain
            // SnowballEntity behaviour.
            SnowballEntity snowballEntity = new SnowballEntity(worldIn, playerIn) {
                @Override
                public void func_213868_a(EntityRayTraceResult result) {
                    super.func_213868_a(result);

                    Entity entity = result.func_216348_a();
                    // This first call names the thrower as the attacker, but only blazes are meant
                    // to lose health from it.
                    if (entity instanceof BlazeEntity) {
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 3);
                    } else {
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 0);
                    }
                    // This second hit is not tied to the thrower and asks for 3.0 on every entity,
                    // blazes included. A blaze therefore receives a 3-point request from each of
                    // the two calls.
                    entity.func_70097_a(DamageSource.field_76377_j, 3.0F);
                }
            };
            snowballEntity.func_213884_b(itemstack);
            snowballEntity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
            worldIn.func_217376_c(snowballEntity);
        }

        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        if (!playerIn.field_71075_bZ.field_75098_d) {
            // The stack is reduced after the projectile has been handed the stack and spawned.
            itemstack.func_190918_g(1);
        }

        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }

}
