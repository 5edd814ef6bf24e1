package net.belvanix.oedldoedlgear.content.item.misc;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.belvanix.oedldoedlcore.api.ModItemBase;

public class ExplosionCoreItem extends ModItemBase {

    public ExplosionCoreItem(Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity playerentity = context.func_195999_j();
        BlockPos blockpos = context.func_195995_a();

        // Creative players keep the item.
        if (!playerentity.field_71075_bZ.field_75098_d) {
            context.func_195996_i().func_190918_g(1);
        }

        // Uses the block's integer corner, not its centre. The strength is a fixed 4.0, with no
        // fire and block breaking on. The player is passed as the exploder. Only the server
        // explodes; the client is told of it.
        if (!playerentity.field_70170_p.field_72995_K) {
            playerentity.field_70170_p.func_217398_a(playerentity, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), 4.0F, false, Explosion.Mode.BREAK);
        }

        return ActionResultType.SUCCESS;
    }

}
