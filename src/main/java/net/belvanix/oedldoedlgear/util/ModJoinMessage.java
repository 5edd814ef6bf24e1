/*
 * Forge event subscriber that, on each player login, builds a chat line of "[", the mod name and
 * version in green, "] " and the translated message.oedldoedlcore.join text, then hands it to that
 * player through func_145747_a only when CoreConfig.join_messages is true.
 */
package net.belvanix.oedldoedlgear.util;

import net.minecraft.util.Util;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvanix.oedldoedlcore.config.CoreConfig;

@Mod.EventBusSubscriber
public class ModJoinMessage
{

    @SubscribeEvent
    public static void onPlayerWorldJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // The message is built on every login, before the config check and regardless of its
        // result.
        IFormattableTextComponent message = new StringTextComponent("[")
                .func_230529_a_(new StringTextComponent("Oedldoedl Gear v1.16.5-3.2.0").func_240699_a_(TextFormatting.GREEN))
                .func_230529_a_(new StringTextComponent("] "))
                .func_230529_a_(new TranslationTextComponent("message.oedldoedlcore.join"));

        if (CoreConfig.join_messages.get()) {
            event.getPlayer().func_145747_a(message, Util.field_240973_b_);
        }

    }
}
