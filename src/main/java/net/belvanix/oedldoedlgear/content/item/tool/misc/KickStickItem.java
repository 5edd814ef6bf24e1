/*
 * Admin item that acts when it hits a player while the enable_admin_tools config flag is on. It
 * builds a kick command from the target's profile name and the kick_stick reason, runs it through
 * the world's server, and tells the user with a chat line made from translation keys. Both steps
 * happen only where field_72995_K is false. The superclass result is always returned.
 * Integer.MAX_VALUE is the largest lifespan an int holds.
 */
package net.belvanix.oedldoedlgear.content.item.tool.misc;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.Util;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.belvanix.oedldoedlcore.api.ModItemBase;
import net.belvanix.oedldoedlgear.config.GearConfig;

public class KickStickItem extends ModItemBase {

    public KickStickItem(Rarity rarity, boolean effect, boolean fireproof, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(rarity, effect, fireproof, tooltipLines, annotationLines, properties.func_200917_a(1));
    }

    @Override
    public boolean func_77645_m() {
        return false;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity entity, LivingEntity player) {
        // A non-player target or a disabled flag skips everything but the superclass call.
        if (entity instanceof PlayerEntity && GearConfig.enable_admin_tools.get()) {
            PlayerEntity user = (PlayerEntity) player;
            PlayerEntity target = (PlayerEntity) entity;
            World world = user.func_130014_f_();

            // The client has no server to run the command; the server's hit does it
            if (entity instanceof PlayerEntity && !world.field_72995_K) {
                // The text is "/kick", the profile name and the reason, with single spaces between
                // them. For example, name P and reason "afk" give "/kick P afk". It runs with the
                // source from func_195573_aM.
                world.func_73046_m().func_195571_aL().func_197059_a(world.func_73046_m().func_195573_aM(), "/kick " + target.func_146103_bH().getName()
                        + " " + GearConfig.kick_stick_reason_message.get());
                // The result is "[<item name>] <tip2 text>", with the name in red and the tip in
                // italics.
                IFormattableTextComponent message = new StringTextComponent("[")
                        .func_230529_a_(new TranslationTextComponent(this.func_77658_a()).func_240699_a_(TextFormatting.RED))
                        .func_230529_a_(new StringTextComponent("] "))
                        .func_230529_a_(new TranslationTextComponent(this.func_77658_a() + ".tip2").func_240699_a_(TextFormatting.ITALIC));
                user.func_145747_a(message, Util.field_240973_b_);
            }
        }
        return super.func_77644_a(stack, entity, player);
    }
}
