/*
 * When used on a block, spawns two lightning bolts at the clicked position and reports success.
 * One item is removed first unless the player's field_75098_d flag is set. Each bolt is made from
 * EntityType.field_200728_aG, placed at the block through Vector3d.func_237491_b_, linked to the
 * player only if that player is a ServerPlayerEntity, and added to the player's world.
 */
package net.belvanix.oedldoedlgear.content.item.misc;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.belvanix.oedldoedlcore.api.ModItemBase;

public class ChargedEssenceItem extends ModItemBase {

    public ChargedEssenceItem(Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity playerentity = context.func_195999_j();
        BlockPos blockpos = context.func_195995_a();

        // The item is taken before either bolt is made, so it is spent even when neither bolt
        // spawns.
        if (!playerentity.field_71075_bZ.field_75098_d) {
            context.func_195996_i().func_190918_g(1);
        }

        LightningBoltEntity lightningbolt1 = EntityType.field_200728_aG.func_200721_a(playerentity.field_70170_p);
        // The factory may return null; that bolt is then skipped, and the second one is still
        // tried on its own.
        if (lightningbolt1 != null) {
            lightningbolt1.func_233576_c_(Vector3d.func_237491_b_(blockpos));
            // Any player that is not a ServerPlayerEntity gives null here, so the bolt has no
            // player attached.
            lightningbolt1.func_204809_d(playerentity instanceof ServerPlayerEntity ? (ServerPlayerEntity)playerentity : null);
            playerentity.field_70170_p.func_217376_c(lightningbolt1);
        }

        LightningBoltEntity lightningbolt2 = EntityType.field_200728_aG.func_200721_a(playerentity.field_70170_p);
        if (lightningbolt2 != null) {
            lightningbolt2.func_233576_c_(Vector3d.func_237491_b_(blockpos));
            lightningbolt2.func_204809_d(playerentity instanceof ServerPlayerEntity ? (ServerPlayerEntity)playerentity : null);
            playerentity.field_70170_p.func_217376_c(lightningbolt2);
        }

        // SUCCESS is returned on every path, including when no bolt was created.
        return ActionResultType.SUCCESS;
    }

}
