/*
 * Throws a snowball that blows up on impact, using the strength in
 * GearConfig.charged_dynamite_strength and Explosion.Mode.BREAK. func_77659_a plays the throw
 * sound, and only when worldIn.field_72995_K is false does it build an anonymous SnowballEntity
 * subclass, put the item on cooldown, aim it and add it to the world. The two overridden hooks
 * place the blasts: a hit on an entity explodes at that entity, and an impact explodes at the
 * snowball itself. Afterwards the use statistic is counted, and one item is removed unless the
 * player's field_75098_d flag is set.
 */
package net.belvanix.oedldoedlgear.content.item.misc;

import net.minecraft.entity.Entity;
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
import net.belvanix.oedldoedlgear.config.GearConfig;

public class ChargedDynamiteItem extends ModItemBase {

    public ChargedDynamiteItem(Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // Pitch is 0.4 divided by a value in [0.8, 1.2), so it ranges from about 0.33 to 0.5. A
        // nextFloat of 0.5 gives 0.4 / 1.0 = 0.4.
        worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        if (!worldIn.field_72995_K) {
            SnowballEntity snowballEntity = new SnowballEntity(worldIn, playerIn) {
                @Override
                public void func_213868_a(EntityRayTraceResult result) {
                    super.func_213868_a(result);

                    Entity entity = result.func_216348_a();
                    entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 0.0F);
                    // The strength is read with get() at the moment of impact, so changing the
                    // setting also affects snowballs already in flight.
                    entity.field_70170_p.func_217385_a(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), GearConfig.charged_dynamite_strength.get(), Explosion.Mode.BREAK);
                }

                @Override
                public void func_70227_a(RayTraceResult result) {
                    super.func_70227_a(result);

                    // Only when field_72995_K is false: the status byte is sent, the snowball is
                    // removed, and then the blast fires at its last position with no source
                    // entity.
                    if (!this.field_70170_p.field_72995_K) {
                        this.field_70170_p.func_72960_a(this, (byte)3);
                        this.func_70106_y();
                        field_70170_p.func_217385_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), GearConfig.charged_dynamite_strength.get(), Explosion.Mode.BREAK);
                    }
                }
            };
            // The 10-tick cooldown is keyed on this item, so every stack of it waits, not just the
            // held one.
            playerIn.func_184811_cZ().func_185145_a(this, 10);
            // The held stack is handed over before it shrinks below, while it still has the item
            // in it.
            snowballEntity.func_213884_b(itemstack);
            // Aimed from the player's pitch and yaw, with a zero roll offset, speed 1.5 and
            // inaccuracy 1.0.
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
