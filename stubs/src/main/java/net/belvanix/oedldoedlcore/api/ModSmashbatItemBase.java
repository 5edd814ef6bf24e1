// Working replacement for oedldoedlcore, written from its callers in this mod.
package net.belvanix.oedldoedlcore.api;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.ToolItem;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvanix.oedldoedlcore.util.ModTooltips;

/** A smashbat: a hit knocks the target away along the attacker's look and up, with its hit sound. */
public class ModSmashbatItemBase extends ToolItem {
    protected final double horizontalMotion;
    protected final double verticalMotion;
    protected final ModSmashbatItemBase.HitSound hitSound;
    protected final boolean hasEffect;
    protected final int tooltipLines;
    protected final int annotationLines;

    public ModSmashbatItemBase(IItemTier tier, float attackDamage, float attackSpeed, double horizontalMotion, double verticalMotion, ModSmashbatItemBase.HitSound hitSound, Set<Block> effectiveBlocks, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, effectiveBlocks, ModItemBase.properties(properties, rarity, fireImmunity));
        this.horizontalMotion = horizontalMotion;
        this.verticalMotion = verticalMotion;
        this.hitSound = hitSound;
        this.hasEffect = hasEffect;
        this.tooltipLines = tooltipLines;
        this.annotationLines = annotationLines;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Vector3d look = attacker.func_70040_Z();
        target.func_213293_j(look.field_72450_a * horizontalMotion, verticalMotion, look.field_72449_c * horizontalMotion);
        if (hitSound.sound != null) {
            target.field_70170_p.func_184148_a(null, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), hitSound.sound, SoundCategory.PLAYERS, 1.0F, 1.0F);
        }
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return hasEffect || super.func_77636_d(stack);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        ModTooltips.addLines(tooltip, func_77658_a(), tooltipLines, annotationLines);
    }

    public enum HitSound {
        NONE(null), BONK(SoundEvents.field_187689_f);

        @Nullable
        public final SoundEvent sound;

        HitSound(@Nullable SoundEvent sound) {
            this.sound = sound;
        }
    }
}
