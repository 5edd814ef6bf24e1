/*
 * A shovel that never wears out, always carries one fixed enchantment at level 10 and can switch
 * into an area-breaking mode. The mode is a boolean "Excavator" flag kept in the stack's NBT.
 * Sneak-using the shovel flips the flag, and the flag is checked whenever a block is broken. The
 * tooltip shows the current flag value. Both the toggle and the area break also need the
 * infinity_tools_aoe gear config switch to be on.
 */
package net.belvanix.oedldoedlgear.content.item.tool.infinity;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvanix.oedldoedlcore.api.ModShovelItemBase;
import net.belvanix.oedldoedlcore.config.CoreConfig;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.util.AOEBreaker;

public class InfinityShovelItem extends ModShovelItemBase {
    public InfinityShovelItem(IItemTier tier, float damage, float speed, Rarity rarity, boolean effect, boolean fireImmune, int tooltipLines, int annotationLines, Properties builder) {
        super(tier, damage, speed, rarity, effect, fireImmune, tooltipLines, annotationLines, builder);
    }

    /**
     * The blocks handed to the area breaker, along with the material set below. It is a mutable
     * static set shared by all instances.
     */
    public static final Set<Block> EFFECTIVE_ON = Sets.newHashSet(Blocks.field_150435_aG, Blocks.field_150346_d, Blocks.field_196660_k, Blocks.field_196661_l, Blocks.field_150458_ak, Blocks.field_196658_i, Blocks.field_150351_n, Blocks.field_150391_bh, Blocks.field_150354_m, Blocks.field_196611_F, Blocks.field_196604_cC, Blocks.field_150433_aE, Blocks.field_150425_aM, Blocks.field_185774_da, Blocks.field_196860_iS, Blocks.field_196862_iT, Blocks.field_196864_iU, Blocks.field_196866_iV, Blocks.field_196868_iW, Blocks.field_196870_iX, Blocks.field_196872_iY, Blocks.field_196874_iZ, Blocks.field_196877_ja, Blocks.field_196878_jb, Blocks.field_196879_jc, Blocks.field_196880_jd, Blocks.field_196881_je, Blocks.field_196882_jf, Blocks.field_196883_jg, Blocks.field_196884_jh, Blocks.field_235336_cN_);
    /**
     * Immutable, with one material. It is passed to the area breaker together with EFFECTIVE_ON.
     */
    public static final Set<Material> EFFECTIVE_MATERIALS = ImmutableSet.of(Material.field_151595_p);

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // At 20 ticks per second, Integer.MAX_VALUE ticks is about 3.4 years.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean func_77645_m() {
        // False means no durability is lost, even when many blocks break in area mode.
        return false;
    }

    @Override
    public boolean func_77636_d(ItemStack itemStack) {
        // Hides the glint despite the enchantment.
        return false;
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Adds the stack, enchanted at level 10, only to this item's tab.
        if (func_194125_a(group)) {
            ItemStack stack = new ItemStack(this);
            stack.func_77966_a(Enchantments.field_185306_r, 10);
            items.add(stack);
        }
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn)
    {
        // Crafted shovels get the same enchantment as the tab copy.
        stack.func_77966_a(Enchantments.field_185306_r, 10);
        super.func_77622_d(stack, worldIn, playerIn);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        // The stack in the hand that was used. This is the stack whose flag is toggled.
        ItemStack stack = player.func_184586_b(hand);
        // Needs both sneaking and the config switch. Otherwise the use passes, so normal
        // right-click behaviour still applies.
        if (player.func_225608_bj_() && GearConfig.infinity_tools_aoe.get()) {
            CompoundNBT tags = stack.func_196082_o();
            // A missing key reads as false. On a fresh stack, the first sneak-use sets the flag to
            // true and the second sets it back to false.
            tags.func_74757_a("Excavator", !tags.func_74767_n("Excavator"));
            stack.func_77982_d(tags);
            // Swings the arm as visible feedback, and SUCCESS reports that the use was consumed.
            player.func_184609_a(hand);
            return new ActionResult(ActionResultType.SUCCESS, stack);
        } else {
            return new ActionResult(ActionResultType.PASS, stack);
        }
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        // Only players trigger area breaking, because the area breaker takes a PlayerEntity.
        if (entityLiving instanceof PlayerEntity) {
            // The config switch is checked again here, so turning it off stops area breaking even
            // on stacks whose flag is still true.
            if (stack.func_196082_o().func_74767_n("Excavator") && GearConfig.infinity_tools_aoe.get()) {
                // Hands the broken position, the player and both target sets to the area breaker,
                // with the trailing flag set to true.
                AOEBreaker.areaAttempt(world, pos, (PlayerEntity)entityLiving, EFFECTIVE_ON, EFFECTIVE_MATERIALS, true);
            }
        }
        // The base handler runs in every case, whether or not the area break happened.
        return super.func_179218_a(stack, world, state, pos, entityLiving);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        if (ModTooltips.showAnnotationTip()) {
            // Builds the annotation line from the item's translation key plus ".annotation1" in
            // the configured formatting, then appends the flag as " true" or " false" in yellow.
            tooltip.add(new TranslationTextComponent(this.func_77658_a() + ".annotation1").func_240699_a_(CoreConfig.information_annotation_formatting.get()).func_230529_a_(new StringTextComponent(" " + stack.func_196082_o().func_74767_n("Excavator")).func_240699_a_(TextFormatting.YELLOW)));
        }
        if (ModTooltips.showInfoTip()) {
            // Adds one information line per index from 1 to tooltipLines. With tooltipLines at 0,
            // the loop adds nothing.
            for (int i = 1; i <= this.tooltipLines; ++i) {
                ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
            }
        } else if (ModTooltips.showInfoTipKey() && tooltipLines != 0) {
            ModTooltips.addKey(tooltip, "core.oedldoedl.info.key");
        }
    }
}
