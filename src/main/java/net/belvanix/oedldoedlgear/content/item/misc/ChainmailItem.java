/*
 * On use, drops one of two stacks as an item entity at the player's position, half a block up.
 * Usually the drop is the vanilla Items.field_151121_aF, and rarely it is
 * ModItems.NOTE_OF_SUFFERING. It then takes one item from the held stack unless the player's
 * field_75098_d flag is set, plays a sound at the player's block position, and returns the stack
 * with a result chosen by worldIn.func_201670_d().
 */
package net.belvanix.oedldoedlgear.content.item.misc;

import java.util.Random;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.belvanix.oedldoedlcore.api.ModItemBase;
import net.belvanix.oedldoedlgear.init.ModItems;

public class ChainmailItem extends ModItemBase {

    public ChainmailItem(Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // A new Random is made on each call, so no roll state carries over between uses.
        Random random = new Random();

        // Rare 5% chance to drop the note instead of the regular item
        if (random.nextFloat() > 0.95F) {
            // nextFloat() lies in [0, 1), so only rolls strictly above 0.95 give the note. A roll
            // of 0.97 drops the note, while exactly 0.95 falls to the else branch.
            worldIn.func_217376_c(new ItemEntity(worldIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 0.5D, playerIn.func_226281_cx_(), new ItemStack(ModItems.NOTE_OF_SUFFERING.get())));
        } else {
            worldIn.func_217376_c(new ItemEntity(worldIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 0.5D, playerIn.func_226281_cx_(), new ItemStack(Items.field_151121_aF)));
        }

        // The drop is spawned before this check, so a player with the flag set gets the item and
        // the stack does not shrink.
        if(!playerIn.field_71075_bZ.field_75098_d) {
            itemstack.func_190918_g(1);
        }

        worldIn.func_184133_a(null, playerIn.func_233580_cy_(), SoundEvents.field_187719_p, SoundCategory.PLAYERS, 1.0F, 1.0F);

        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }

}
