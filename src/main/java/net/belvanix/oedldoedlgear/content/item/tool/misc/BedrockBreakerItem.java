/*
 * A tool that, used on a block in the BEDROCK_BREAKER_BREAKABLE tag, removes the block and drops
 * it as an item on the server. It then starts a cooldown, costs one durability and may blind the
 * user. All three behaviours are switched or sized by GearConfig. The item is repaired with
 * anything in the forge bedrock item tag, or with whatever the base class accepts.
 */
package net.belvanix.oedldoedlgear.content.item.tool.misc;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.belvanix.oedldoedlcore.api.ModItemBase;
import net.belvanix.oedldoedlcore.util.ModTags;
import net.belvanix.oedldoedlgear.config.GearConfig;

public class BedrockBreakerItem extends ModItemBase {

    /**
     * Durability is fixed at 50 uses by setting it on the given properties before they reach
     * ModItemBase.
     */
    public BedrockBreakerItem(Rarity rarity, boolean effect, boolean fireproof, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(rarity, effect, fireproof, tooltipLines, annotationLines, properties.func_200918_c(50));
    }

    @Override
    public boolean isRepairable(ItemStack stack) {return true;}
    /**
     * An item in the bedrock tag repairs it; otherwise the base class decides.
     */
    @Override
    public boolean func_82789_a(ItemStack stack, ItemStack repair) {return ModTags.Items.FORGE_BEDROCK.func_230235_a_(repair.func_77973_b()) || super.func_82789_a(stack, repair); }

     @SuppressWarnings("deprecation")
     @Override
     public ActionResultType func_195939_a(ItemUseContext context) {
         World world = context.func_195991_k();
         BlockPos pos = context.func_195995_a();
         BlockState state = world.func_180495_p(pos);
         Block block = state.func_177230_c();
         PlayerEntity player = context.func_195999_j();
         ItemStack item = context.func_195996_i();
         Hand hand = context.func_221531_n();

         // The tag is checked on both sides, so client and server agree on the returned result.
         if (state.func_177230_c().func_203417_a(net.belvanix.oedldoedlgear.util.ModTags.Blocks.BEDROCK_BREAKER_BREAKABLE)) {
             // Only the server changes the world. The config switch is read on every use, so
             // toggling it takes effect on the next click.
             if (!world.field_72995_K && GearConfig.bedrock_breaker_enabled.get()) {
                 // Passing false breaks the block with its usual break effects but no loot, so the
                 // single item spawned below is the only drop.
                 world.func_175655_b(context.func_195995_a(), false);
                 world.func_217377_a(context.func_195995_a (), false);
                 // The drop spawns at the block's integer corner coordinates, not its centre. It
                 // holds one of the block's item form, regardless of loot tables.
                 world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(block.func_199767_j())));
                 // The cooldown tracker is keyed by item, so every bedrock breaker the player
                 // holds waits, not only this stack.
                 player.func_184811_cZ().func_185145_a(this, GearConfig.bedrock_breaker_cooldown.get());
                 // Each use costs one of the 50 points. If the stack breaks, the break animation
                 // plays for the hand that was used.
                 item.func_222118_a(1, player, p -> p.func_213334_d(hand));

                 if (GearConfig.bedrock_breaker_effects.get()) {
                     // 20 ticks is one second of blindness at amplifier 0, with the ambient and
                     // particle flags off.
                     player.func_195064_c(new EffectInstance(Effects.field_76440_q, 20, 0, false, false));
                 }
             }
             // Returns SUCCESS whenever the tag matches, even on the client or with the config
             // switch off, when nothing in the world changes. Blocks outside the tag return FAIL.
             return ActionResultType.SUCCESS;
         } else {
             return ActionResultType.FAIL;
         }
     }
}
