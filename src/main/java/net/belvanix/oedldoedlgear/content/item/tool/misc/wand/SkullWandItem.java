package net.belvanix.oedldoedlgear.content.item.tool.misc.wand;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.WitherSkullEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.belvanix.oedldoedlcore.api.ModItemBase;
import net.belvanix.oedldoedlgear.util.ModTags;

/**
 * A wand that launches a wither skull. On top of the blast, a direct hit on an entity deals damage
 * and applies an effect. Stacks hold one item and repair with MAGIC_WOOD.
 */
public class SkullWandItem extends ModItemBase {

    public SkullWandItem(Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties
                .func_200918_c(250));
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        return 1;
    }

    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(@Nonnull World world, @Nonnull PlayerEntity playerEntity, @Nonnull Hand hand) {
        ItemStack stack = playerEntity.func_184586_b(hand);
        // All effects below run only when field_72995_K is false. SUCCESS is returned on both
        // sides, so the hand result matches.
        if (!world.field_72995_K) {
            // Play the shoot sound
            world.func_184133_a(null, playerEntity.func_233580_cy_(), SoundEvents.field_187853_gC, SoundCategory.AMBIENT, 1, 1);

            // Fire a skull from the player
            double vecX = -MathHelper.func_76126_a(playerEntity.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(playerEntity.field_70125_A / 180.0F * (float) Math.PI);
            // The degree-to-radian conversion is / 180 * pi. For example, 180 gives about
            // 3.1416. vecY depends only on field_70125_A.
            double vecY = -MathHelper.func_76126_a(playerEntity.field_70125_A / 180.0F * (float) Math.PI);
            double vecZ = MathHelper.func_76134_b(playerEntity.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(playerEntity.field_70125_A / 180.0F * (float) Math.PI);
            double deltaX = -MathHelper.func_76126_a(playerEntity.field_70177_z / 180.0F * (float) Math.PI);
            double deltaZ = MathHelper.func_76134_b(playerEntity.field_70177_z / 180.0F * (float) Math.PI);
            world.func_217376_c(new WitherSkullEntity(world, playerEntity.func_226277_ct_() + deltaX, playerEntity.func_226278_cu_() + 1.0, playerEntity.func_226281_cx_() + deltaZ, vecX, vecY, vecZ) {
                @Override
                public void func_70227_a(@Nonnull RayTraceResult result) {
                    // The hit is handed on as ProjectileEntity does, without the parent's own blast,
                    // so the blast below is the only one.
                    if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
                        this.func_213868_a((EntityRayTraceResult) result);
                    } else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
                        this.func_230299_a_((BlockRayTraceResult) result);
                    }
                    // The blast is 1.0F with false, smaller than the fire wand's. The skull is
                    // removed afterward, so one impact explodes once.
                    if (!this.field_70170_p.field_72995_K) {
                        // Set mode to destroy blocks if mob griefing is enabled
                        Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, func_234616_v_()) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;

                        // Create explosion
                        this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1.0F, false, explosionMode);

                        // Remove the skull
                        this.func_70106_y();
                    }
                }

                @Override
                public void func_213868_a(@Nonnull EntityRayTraceResult result) {
                    // The parent's entity hit is not run: it would deal the same damage first, and
                    // hurt immunity would then refuse the hit below with its heal and effect.
                    // seconds sets the effect length: 20 * 10 = 200, at amplifier 1. A value of 0
                    // or below skips the effect.
                    int seconds = 10;
                    if (!this.field_70170_p.field_72995_K) {
                        // Get entity
                        Entity entity = result.func_216348_a();
                        Entity owner = this.func_234616_v_();
                        boolean hurt;

                        // Check for living owner
                        if (owner instanceof LivingEntity) {
                            // Damage by the owner; the owner heals if the target was killed
                            LivingEntity livingOwner = (LivingEntity) owner;
                            // A living owner deals 8, against 5 without one. hurt is true only
                            // when the hit was accepted, and both the heal and the effect depend
                            // on it.
                            hurt = entity.func_70097_a(DamageSource.func_233549_a_(this, livingOwner), 8);
                            if (hurt) {
                                // If the target still passes func_70089_S, func_174815_a runs
                                // between owner and target instead of the heal.
                                if (entity.func_70089_S()) {
                                    func_174815_a(livingOwner, entity);
                                } else {
                                    livingOwner.func_70691_i(5);
                                }
                            }
                        } else {
                            // Damage without a living owner
                            hurt = entity.func_70097_a(DamageSource.field_76376_m, 5);
                        }

                        // Apply a potion effect to the hit entity
                        if (hurt && entity instanceof LivingEntity && seconds > 0) {
                            ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 20 * seconds, 1));
                        }
                    }
                }
            });

            playerEntity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            stack.func_222118_a(1, playerEntity, (entity) -> entity.func_213334_d(hand));
            // The cooldown of 20 is tied to the item, not to this stack.
            playerEntity.func_184811_cZ().func_185145_a(stack.func_77973_b(), 20);
        }

        return new ActionResult<>(ActionResultType.SUCCESS, stack);
    }

    public boolean isRepairable(ItemStack stack) {
        return true;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // A MAGIC_WOOD repair item matches. Otherwise the base rule decides.
        return ModTags.Items.MAGIC_WOOD.func_230235_a_(repair.func_77973_b()) || super.func_82789_a(toRepair, repair);
    }

}
