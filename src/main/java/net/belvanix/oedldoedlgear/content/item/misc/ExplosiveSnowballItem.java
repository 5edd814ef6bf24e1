/*
 * Throws a snowball that deals 3 damage to blazes and 0 to anything else it hits, then sets off a
 * strength-1 explosion that breaks blocks. The constructor caps stacks at 16. Unlike the dynamite
 * items there is no cooldown. Each use plays the throw sound, spawns the projectile only when
 * field_72995_K is false, counts the use statistic, and takes one item unless the player's
 * field_75098_d flag is set.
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
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.belvanix.oedldoedlcore.api.ModItemBase;

public class ExplosiveSnowballItem extends ModItemBase {

    public ExplosiveSnowballItem(Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        // func_200917_a(16) is applied to the passed properties before the base constructor sees
        // them, replacing any stack size the caller set.
        super(rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties.func_200917_a(16));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // Pitch is 0.4 divided by a value in [0.8, 1.2), giving about 0.33 to 0.5. A nextFloat of
        // 1 near its limit gives roughly 0.33.
        worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        if (!worldIn.field_72995_K) {
            SnowballEntity snowballEntity = new SnowballEntity(worldIn, playerIn) {
                @Override
                public void func_213868_a(EntityRayTraceResult result) {
                    super.func_213868_a(result);

                    Entity entity = result.func_216348_a();
                    // Blazes take 3 and every other entity takes 0. The damage call is still made
                    // for all of them, so the thrower is credited as the attacker.
                    if (entity instanceof BlazeEntity) {
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 3);
                    } else {
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 0);
                    }
                    // The strength here is a fixed 1, not a config value. The blast is centred on
                    // the struck entity, uses that entity as its source, and breaks blocks.
                    entity.field_70170_p.func_217385_a(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 1, Explosion.Mode.BREAK);
                }

                @Override
                public void func_70227_a(RayTraceResult raytraceResultIn) {
                    super.func_70227_a(raytraceResultIn);

                    // On the server only: the snowball is removed after the status byte is sent,
                    // then a second strength-1 blast goes off at its own position with no source
                    // entity.
                    if (!this.field_70170_p.field_72995_K) {
                        this.field_70170_p.func_72960_a(this, (byte)3);
                        this.func_70106_y();
                        field_70170_p.func_217385_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1, Explosion.Mode.BREAK);
                    }
                }
            };
            // No cooldown is set, so the item can be thrown again on the very next use.
            snowballEntity.func_213884_b(itemstack);
            snowballEntity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
            worldIn.func_217376_c(snowballEntity);
        }

        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        if (!playerIn.field_71075_bZ.field_75098_d) {
            itemstack.func_190918_g(1);
        }

        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }

}
