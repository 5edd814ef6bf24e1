/*
 * Item that, on use, plays a sound and spawns four particles ahead of the player. It also charges
 * one point of damage to the held stack and gives five potion effects to every living entity in a
 * box moved in front of the player. The tooltip lists the same effects from hard-coded numbers, so
 * those numbers and the ones in the use method must be changed together. Only
 * Items.field_151131_as is accepted as repair material.
 */
package net.belvanix.oedldoedlgear.content.item.tool.misc;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvanix.oedldoedlcore.api.ModItemBase;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.init.ModSounds;

public class BrefPowerItem extends ModItemBase {

    public BrefPowerItem(Rarity rarity, boolean effect, boolean fireproof, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(rarity, effect, fireproof, tooltipLines, annotationLines, properties.func_200918_c(250));
    }

    @Override
    public boolean isRepairable(ItemStack stack) {return true;}

    @Override
    public boolean func_82789_a(ItemStack stack, ItemStack repair) {return repair.func_77973_b() == Items.field_151131_as; }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack handstack = player.func_184586_b(hand);
        // (float) Math.PI / 180F turns the degree angles into radians, so an angle of 180 becomes
        // about 3.1416 before the trigonometry.
        double dx = -MathHelper.func_76126_a(player.field_70177_z * ((float) Math.PI / 180F));
        double dz = MathHelper.func_76134_b(player.field_70177_z * ((float) Math.PI / 180F));
        double dy = -MathHelper.func_76126_a(player.field_70125_A * ((float) Math.PI / 180F));

        // nextFloat is in [0, 1), so volume falls in [0.5, 1.5) and pitch in [0.75, 1.25).
        world.func_184133_a(player, player.func_233580_cy_(), ModSounds.QUIEK.get(), SoundCategory.AMBIENT, world.field_73012_v.nextFloat() + 0.5F, player.field_70170_p.field_73012_v.nextFloat() * 0.5F + 0.75F);
        // Four identical calls place particles twice the dx and dz offsets out horizontally. Their
        // height is 0.6 times func_70047_e plus 2*dy plus 1; for example, 1.62 and dy 0 give an
        // offset of 1.972.
        world.func_195594_a(ParticleTypes.field_197600_K, player.func_226277_ct_() + dx * 2, player.func_226278_cu_() + (player.func_70047_e() * 0.6) + (dy * 2) + 1, player.func_226281_cx_() + dz * 2, 0.5F, 0.5F / 2, 0.5F);
        world.func_195594_a(ParticleTypes.field_197600_K, player.func_226277_ct_() + dx * 2, player.func_226278_cu_() + (player.func_70047_e() * 0.6) + (dy * 2) + 1, player.func_226281_cx_() + dz * 2, 0.5F, 0.5F / 2, 0.5F);
        world.func_195594_a(ParticleTypes.field_197600_K, player.func_226277_ct_() + dx * 2, player.func_226278_cu_() + (player.func_70047_e() * 0.6) + (dy * 2) + 1, player.func_226281_cx_() + dz * 2, 0.5F, 0.5F / 2, 0.5F);
        world.func_195594_a(ParticleTypes.field_197600_K, player.func_226277_ct_() + dx * 2, player.func_226278_cu_() + (player.func_70047_e() * 0.6) + (dy * 2) + 1, player.func_226281_cx_() + dz * 2, 0.5F, 0.5F / 2, 0.5F);

        // Charges 1 against the stack, passing a callback that gets the player and calls
        // func_213334_d with the hand used.
        handstack.func_222118_a(1, player, p -> p.func_213334_d(hand));

        // The player's box is grown by 1 and then shifted by a BlockPos built from func_70040_Z
        // scaled by 2. BlockPos rounds each part down, so 1.6 becomes 1 and -0.4 becomes -1.
        AxisAlignedBB boundingBox = player.func_174813_aQ().func_186662_g(1);
        boundingBox = boundingBox.func_186670_a(new BlockPos(player.func_70040_Z().func_186678_a(2)));

        List<Entity> nearbyEntities = world.func_72839_b(player, boundingBox);

        // Only LivingEntity instances are affected. Durations are in ticks and amplifiers count
        // from zero, so 200 is ten seconds and amplifier 4 is level 5.
        for (Entity target : nearbyEntities) {
            if (target instanceof LivingEntity) {
                ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76440_q, 200, 0, false, false));
                ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0, false, false));
                ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 4, false, false));
                ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76436_u, 100, 1, false, false));
                ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 1, false, false));
            }
        }

        // The stack is returned with func_226248_a_ whether or not any entity was found.
        return ActionResult.func_226248_a_(handstack);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        if (ModTooltips.showAnnotationTip()) {
            for (int i = 1; i <= annotationLines; i ++)
                ModTooltips.addAnnotation(tooltip, this.func_77658_a(), i);
        }
        if (ModTooltips.showInfoTip()) {
            for (int i = 1; i <= tooltipLines; i ++)
                ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
        } else if (ModTooltips.showInfoTipKey() && tooltipLines != 0) {
            ModTooltips.addKey(tooltip, "core.oedldoedl.info.key");
        }
        if (ModTooltips.showEffectTip() ) {
            ModTooltips.addEffectHeader(tooltip, "core.oedldoedl.enemy.effects.tip");
            // Each level here is one more than the matching amplifier in func_77659_a (0 to 1, 1
            // to 2, 4 to 5), and the durations are the same.
            ModTooltips.addPotionEffect(tooltip, Effects.field_76440_q.func_76393_a(), true, 1, 200);
            ModTooltips.addPotionEffect(tooltip, Effects.field_76437_t.func_76393_a(), true, 2, 100);
            ModTooltips.addPotionEffect(tooltip, Effects.field_76421_d.func_76393_a(), true, 5, 100);
            ModTooltips.addPotionEffect(tooltip, Effects.field_76431_k.func_76393_a(), true, 1, 200);
            ModTooltips.addPotionEffect(tooltip, Effects.field_76436_u.func_76393_a(), true, 2, 100);
        } else if (ModTooltips.showEffectTipKey()) {
            ModTooltips.addKey(tooltip, "core.oedldoedl.effects.key");
        }
    }
}
