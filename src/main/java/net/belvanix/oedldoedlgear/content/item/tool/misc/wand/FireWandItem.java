/*
 * A wand item that, when func_77659_a runs with world.field_72995_K false, plays a sound and
 * spawns an anonymous FireballEntity subclass beside the player. The spawn point is offset by
 * deltaX and deltaZ and raised by 1.0. On impact that projectile first hands the hit on, then sets
 * off its own explosion, choosing block damage from the mob-griefing event, and removes itself.
 * Each use also records a stat, wears the stack by 1 and passes the item with 20 to the player's
 * func_184811_cZ(). The wand stacks to 1 and accepts MAGIC_WOOD tagged items in func_82789_a.
 */
package net.belvanix.oedldoedlgear.content.item.tool.misc.wand;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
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
 * Holds no state of its own; all behaviour lives in the overrides below and in the projectile
 * built on each use.
 */
public class FireWandItem extends ModItemBase {

    public FireWandItem(Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        // The 250 is set on the caller's Properties after whatever the caller put there, so it
        // replaces any value passed in for the same setting.
        super(rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties
                .func_200918_c(250));
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        // Constant 1 for every stack, whatever the Properties passed in say.
        return 1;
    }

    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(@Nonnull World world, @Nonnull PlayerEntity playerEntity, @Nonnull Hand hand) {
        // This is the stack that is worn down below and returned at the end, so the result carries
        // its updated state.
        ItemStack stack = playerEntity.func_184586_b(hand);
        // All world changes sit inside this branch; when field_72995_K is true the method only
        // returns SUCCESS with the stack.
        if (!world.field_72995_K) {
            // Play the shoot sound
            world.func_184133_a(null, playerEntity.func_233580_cy_(), SoundEvents.field_187616_bj, SoundCategory.AMBIENT, 1, 1);

            // Fire a fireball from the player
            double vecX = -MathHelper.func_76126_a(playerEntity.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(playerEntity.field_70125_A / 180.0F * (float) Math.PI);
            // Each angle is turned from degrees to radians by / 180 * pi. For example, 90
            // becomes about 1.5708.
            double vecY = -MathHelper.func_76126_a(playerEntity.field_70125_A / 180.0F * (float) Math.PI);
            // vecX and vecZ share the factor taken from field_70125_A, while vecY uses that angle
            // alone, so field_70177_z only splits the motion between x and z. For example, a
            // field_70177_z of 45 turns into about 0.7854 before use.
            double vecZ = MathHelper.func_76134_b(playerEntity.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(playerEntity.field_70125_A / 180.0F * (float) Math.PI);
            // deltaX and deltaZ repeat the field_70177_z terms of vecX and vecZ without the
            // field_70125_A factor, so looking up or down never moves the spawn point.
            double deltaX = -MathHelper.func_76126_a(playerEntity.field_70177_z / 180.0F * (float) Math.PI);
            double deltaZ = MathHelper.func_76134_b(playerEntity.field_70177_z / 180.0F * (float) Math.PI);
            // The vec values go to the entity as computed, with no extra scaling here.
            world.func_217376_c(new FireballEntity(world, playerEntity.func_226277_ct_() + deltaX, playerEntity.func_226278_cu_() + 1.0, playerEntity.func_226281_cx_() + deltaZ, vecX, vecY, vecZ) {
                @Override
                public void func_70227_a(@Nonnull RayTraceResult result) {
                    // The hit is handed on as ProjectileEntity does, without the parent's own blast,
                    // so the blast below is the only one.
                    if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
                        this.func_213868_a((EntityRayTraceResult) result);
                    } else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
                        this.func_230299_a_((BlockRayTraceResult) result);
                    }
                    // Reached for every result type, including one that matches neither branch
                    // above, but only where this entity's world has field_72995_K false. The
                    // griefing check uses func_234616_v_() at impact time and picks DESTROY or
                    // NONE for a blast of 3.0F with true.
                    if (!this.field_70170_p.field_72995_K) {
                        // Set mode to destroy blocks if mob griefing is enabled
                        Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, func_234616_v_()) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;

                        // Create explosion
                        this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 3.0F, true, explosionMode);

                        // Remove the fireball
                        this.func_70106_y();
                    }
                }
            });

            // The stat, the wear of 1 and the 20 run once per spawned projectile, after it has
            // been added to the world.
            playerEntity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            // The lambda passes the same hand the stack came from, so entity.func_213334_d targets
            // the slot that was used.
            stack.func_222118_a(1, playerEntity, (entity) -> entity.func_213334_d(hand));
            // The item from func_77973_b() is passed rather than the stack, so the 20 applies to
            // that item in any stack that holds it.
            playerEntity.func_184811_cZ().func_185145_a(stack.func_77973_b(), 20);
        }

        // SUCCESS is returned on both sides, even when field_72995_K is true and nothing was
        // spawned.
        return new ActionResult<>(ActionResultType.SUCCESS, stack);
    }

    public boolean isRepairable(ItemStack stack) {
        // True for any stack; which material fits is left to func_82789_a.
        return true;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // The tag check comes first, so any MAGIC_WOOD item matches without consulting the base
        // class; other items fall back to super.
        return ModTags.Items.MAGIC_WOOD.func_230235_a_(repair.func_77973_b()) || super.func_82789_a(toRepair, repair);
    }

}
