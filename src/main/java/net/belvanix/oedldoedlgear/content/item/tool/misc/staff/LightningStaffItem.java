package net.belvanix.oedldoedlgear.content.item.tool.misc.staff;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvanix.oedldoedlcore.api.ModItemBase;
import net.belvanix.oedldoedlcore.config.CoreConfig;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.util.ModTags;

/**
 * Staff used on the server side: traces a ray from the player's eyes along the look direction and
 * strikes four lightning bolts at one spot where it ends. There is no explosion, sound or user
 * effect, only a cooldown and one point of item damage.
 */
public class LightningStaffItem extends ModItemBase
{
    public LightningStaffItem(Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties)
    {
        // The 100 is written into the passed properties before the base constructor sees them, so
        // every lightning staff gets this value whatever the caller set before.
        super(rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties.func_200918_c(100));
    }

    /**
     * One staff per stack, so damage, cooldown and repair always act on a single item.
     */
    @Override
    public int getItemStackLimit(ItemStack stack) { return 1; }

    @Override
    public boolean isRepairable(ItemStack stack) {
        return true;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        // Any item in the MAGIC_WOOD tag repairs the staff; for anything else the base class
        // decides.
        return ModTags.Items.MAGIC_WOOD.func_230235_a_(repair.func_77973_b()) || super.func_82789_a(toRepair, repair);
    }

    /**
     * Only the server acts. The client, and a server with wands disabled in config, get a pass
     * result with the stack unchanged.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
    {
        // Get item in player's active hand
        ItemStack stack = player.func_184586_b(hand);

        // Server side logic
        if (!world.field_72995_K && GearConfig.enable_wands.get())
        {
            // Player's look vector
            Vector3d lookVec = player.func_70040_Z();

            // Ray trace start vector
            Vector3d start = new Vector3d(player.func_226277_ct_(), player.func_226278_cu_() + player.func_70047_e(), player.func_226281_cx_());

            // Variables
            int distance = GearConfig.lightning_wand_range.get();
            boolean gothrough = false;

            // If player is crouching decrease wand range
            if (player.func_225608_bj_()) distance = distance/2;

            //Ray trace end vector
            Vector3d end = start.func_72441_c(lookVec.field_72450_a * distance, lookVec.field_72448_b * distance, lookVec.field_72449_c * distance);

            // Create ray trace and find block it hits
            RayTraceResult position;

            if (gothrough)
            {
                position = null;
            }
            else
            {
                // Crouching halved distance with integer division: a range of 15 gives 7, and a
                // range of 1 gives 0, which puts end on start. COLLIDER with FluidMode.NONE lets
                // the ray pass through fluids and stop at the first block collision shape.
                RayTraceContext context = new RayTraceContext(start, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, player);
                position = world.func_217299_a(context);
            }

            // If ray trace hit nothing summon lightning in front of the player
            if (position == null || position.func_216346_c() == RayTraceResult.Type.MISS)
            {
                // In this branch the strike point is lifted one block before flooring, so an end y
                // of 63.4 becomes block y 64. All four bolts share that position. Each is created
                // separately, so one null result skips only that bolt.
                if (!gothrough)
                {
                    // Variables
                    BlockPos blockPos = new BlockPos(end.field_72450_a, end.field_72448_b + 1.0, end.field_72449_c);

                    // Create a new bolt at specified location
                    LightningBoltEntity lightningBolt = EntityType.field_200728_aG.func_200721_a(player.field_70170_p);

                    // Summon lightning bolt if it's not null
                    if (lightningBolt != null)
                    {
                        // Set location of the bolt
                        lightningBolt.func_233576_c_(Vector3d.func_237491_b_(blockPos));

                        // Set the player as the cause of the bolt
                        lightningBolt.func_204809_d(player instanceof ServerPlayerEntity ? (ServerPlayerEntity) player : null);

                        // Add lightning bolt to the world
                        player.field_70170_p.func_217376_c(lightningBolt);
                    }

                    // Create a new bolt at specified location
                    LightningBoltEntity lightningBolt2 = EntityType.field_200728_aG.func_200721_a(player.field_70170_p);

                    // Summon lightning bolt if it's not null
                    if (lightningBolt2 != null)
                    {
                        // Set location of the bolt
                        lightningBolt2.func_233576_c_(Vector3d.func_237491_b_(blockPos));

                        // Set the player as the cause of the bolt
                        lightningBolt2.func_204809_d(player instanceof ServerPlayerEntity ? (ServerPlayerEntity) player : null);

                        // Add lightning bolt to the world
                        player.field_70170_p.func_217376_c(lightningBolt2);
                    }

                    // Create a new bolt at specified location
                    LightningBoltEntity lightningBolt3 = EntityType.field_200728_aG.func_200721_a(player.field_70170_p);

                    // Summon lightning bolt if it's not null
                    if (lightningBolt3 != null)
                    {
                        // Set location of the bolt
                        lightningBolt3.func_233576_c_(Vector3d.func_237491_b_(blockPos));

                        // Set the player as the cause of the bolt
                        lightningBolt3.func_204809_d(player instanceof ServerPlayerEntity ? (ServerPlayerEntity) player : null);

                        // Add lightning bolt to the world
                        player.field_70170_p.func_217376_c(lightningBolt3);
                    }

                    // Create a new bolt at specified location
                    LightningBoltEntity lightningBolt4 = EntityType.field_200728_aG.func_200721_a(player.field_70170_p);

                    // Summon lightning bolt if it's not null
                    if (lightningBolt4 != null)
                    {
                        // Set location of the bolt
                        lightningBolt4.func_233576_c_(Vector3d.func_237491_b_(blockPos));

                        // Set the player as the cause of the bolt
                        lightningBolt4.func_204809_d(player instanceof ServerPlayerEntity ? (ServerPlayerEntity) player : null);

                        // Add lightning bolt to the world
                        player.field_70170_p.func_217376_c(lightningBolt4);
                    }

                    // Set cooldown for spell
                    player.func_184811_cZ().func_185145_a(this, GearConfig.lightning_wand_cooldown.get());

                    // Add damage to the item
                    stack.func_222118_a(1, player, e -> e.func_213334_d(hand));
                }

                // Return success
                return ActionResult.func_226248_a_(stack);
            }
            else
            {
                // Convert ray trace result to block ray trace result
                BlockRayTraceResult result = (BlockRayTraceResult) position;

                // Get block position from block ray trace result
                BlockPos blockPos = result.func_216350_a();

                // Create a new bolt at specified location
                LightningBoltEntity lightningBolt = EntityType.field_200728_aG.func_200721_a(player.field_70170_p);
                // All four bolts strike the hit block position itself, one block lower than the
                // lifted point used when nothing was hit.
                if (lightningBolt != null)
                {
                    // Set location of the bolt
                    lightningBolt.func_233576_c_(Vector3d.func_237491_b_(blockPos));

                    // Set the player as the cause of the bolt
                    lightningBolt.func_204809_d(player instanceof ServerPlayerEntity ? (ServerPlayerEntity) player : null);

                    // Add lightning bolt to the world
                    player.field_70170_p.func_217376_c(lightningBolt);
                }

                // Create a new bolt at specified location
                LightningBoltEntity lightningBolt2 = EntityType.field_200728_aG.func_200721_a(player.field_70170_p);
                // Second bolt, same position and caster rule: a ServerPlayerEntity is recorded as
                // the caster, any other player leaves it null.
                if (lightningBolt2 != null)
                {
                    // Set location of the bolt
                    lightningBolt2.func_233576_c_(Vector3d.func_237491_b_(blockPos));

                    // Set the player as the cause of the bolt
                    lightningBolt2.func_204809_d(player instanceof ServerPlayerEntity ? (ServerPlayerEntity) player : null);

                    // Add lightning bolt to the world
                    player.field_70170_p.func_217376_c(lightningBolt2);
                }

                // Create a new bolt at specified location
                LightningBoltEntity lightningBolt3 = EntityType.field_200728_aG.func_200721_a(player.field_70170_p);
                if (lightningBolt3 != null)
                {
                    // Set location of the bolt
                    lightningBolt3.func_233576_c_(Vector3d.func_237491_b_(blockPos));

                    // Set the player as the cause of the bolt
                    lightningBolt3.func_204809_d(player instanceof ServerPlayerEntity ? (ServerPlayerEntity) player : null);

                    // Add lightning bolt to the world
                    player.field_70170_p.func_217376_c(lightningBolt3);
                }

                // Create a new bolt at specified location
                LightningBoltEntity lightningBolt4 = EntityType.field_200728_aG.func_200721_a(player.field_70170_p);
                // Cooldown and damage below apply even if every bolt factory call returned null.
                // The damage callback runs only if the stack breaks.
                if (lightningBolt4 != null)
                {
                    // Set location of the bolt
                    lightningBolt4.func_233576_c_(Vector3d.func_237491_b_(blockPos));

                    // Set the player as the cause of the bolt
                    lightningBolt4.func_204809_d(player instanceof ServerPlayerEntity ? (ServerPlayerEntity) player : null);

                    // Add lightning bolt to the world
                    player.field_70170_p.func_217376_c(lightningBolt4);
                }

                // Set cooldown for spell
                player.func_184811_cZ().func_185145_a(this, GearConfig.lightning_wand_cooldown.get());

                // Add damage to the item
                stack.func_222118_a(1, player, e -> e.func_213334_d(hand));

                // Return success
                return ActionResult.func_226248_a_(stack);
            }
        }

        // Return pass on client side or when wands are disabled
        return ActionResult.func_226250_c_(stack);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        // Appends the configured range in yellow; it shows the full range, not the halved
        // crouching range.
        if (ModTooltips.showAnnotationTip())
            tooltip.add(new TranslationTextComponent(this.func_77658_a() + ".annotation1").func_240699_a_(CoreConfig.information_annotation_formatting.get()).func_230529_a_(new StringTextComponent(" " + GearConfig.lightning_wand_range.get()).func_240699_a_(TextFormatting.YELLOW)));

        if (ModTooltips.showInfoTip())
        {
            // Info lines are numbered 1 to tooltipLines inclusive; with 0 lines nothing is added.
            for(int i = 1; i <= tooltipLines; i++)
                ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
        }
        else
        {
            // The key hint appears only while info is hidden and there is at least one info line
            // to reveal.
            if (ModTooltips.showInfoTipKey() && tooltipLines != 0)
                ModTooltips.addKey(tooltip, "core.oedldoedl.info.key");
        }
    }
}
