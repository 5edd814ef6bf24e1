/*
 * On use, the wand plays a sound, passes this item and 20 to the player's func_184811_cZ() object,
 * swings the hand and wears the stack down. Only when world.field_72995_K is false does it launch
 * an EntityWitherSkull whose impact handler is overridden inline. That handler applies
 * MobEffects.field_82731_v for 200 ticks at amplifier 1 to a living target, explodes and removes
 * the skull. The tooltip uses the line counts given to the constructor and lists the same effect,
 * shown as level 2 for 200 ticks, so the two places must change together.
 */
package net.belvanix.oedldoedlgear.content.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.belvanix.oedldoedlcore.api.item.ModItemBase;
import net.belvanix.oedldoedlcore.util.ModTooltips;

public class ItemSkullWand extends ModItemBase {

	public ItemSkullWand(String modid, String name, CreativeTabs tab, EnumRarity rarity, boolean hasEffect, int tooltipLines, int annotationLines) {
		super(modid, name, tab, rarity, hasEffect, tooltipLines, annotationLines);

		this.func_77625_d(1);
		this.func_77656_e(256);
	}

    public boolean isRepairable() { return true; }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // Accepts a repair stack matching a one-item Items.field_151043_k stack; null or any other
        // stack falls back to the parent's rule.
        if (repair != null && repair.func_77969_a(new ItemStack(Items.field_151043_k)))
            return true;

        return super.func_82789_a(toRepair, repair);
    }

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);

		world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187853_gC, SoundCategory.AMBIENT, 1F, 1F);
		player.func_184811_cZ().func_185145_a(this, 20);
		player.func_184609_a(hand);
		// Durability is spent only when player.field_71075_bZ.field_75098_d is false.
		if (!player.field_71075_bZ.field_75098_d) stack.func_77972_a(1, player);

		if (!world.field_72995_K) {
			Vec3d look = player.func_70040_Z();

			// Yaw in degrees is turned into radians before the MathHelper calls, so a yaw of 90
			// becomes π/2; the two results form the horizontal spawn offset from the player.
			double dX = -MathHelper.func_76126_a(player.field_70177_z / 180.0F * (float) Math.PI);
			double dZ = MathHelper.func_76134_b(player.field_70177_z / 180.0F * (float) Math.PI);
			// skull that withers the entity it hits and then explodes
			EntityWitherSkull skull = new EntityWitherSkull(world, player, 0.0D, 0.0D, 0.0D) {
				// The effect is applied only on the server and only when the hit is a living
				// entity; block hits and non-living entities go straight to the explosion.
				public void func_70227_a(RayTraceResult result) {
					if(!field_70170_p.field_72995_K && result.field_72308_g != null && result.field_72308_g instanceof EntityLivingBase) {
						EntityLivingBase entity = (EntityLivingBase) result.field_72308_g;
						entity.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 1));
					}

					// Strength 1 explosion at the skull, run for every impact, not only hits on
					// living targets.
					field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, 1F, false, true);
					// Removed after its first impact, so each skull acts once.
					func_70106_y();
				}
			};

			// Spawned 0.25 below eye height, offset horizontally by dX and dZ.
			skull.func_70107_b(player.field_70165_t + dX, player.field_70163_u + player.func_70047_e() - 0.25D, player.field_70161_v + dZ);

			// Each look component is scaled by 0.2, so looking straight along +X gives (0.2, 0,
			// 0).
			skull.field_70232_b = look.field_72450_a * 0.2D;
			skull.field_70233_c = look.field_72448_b * 0.2D;
			skull.field_70230_d = look.field_72449_c * 0.2D;
			world.func_72838_d(skull);
		}

        // SUCCESS with the same stack is returned on both sides, whether or not a skull was
        // spawned.
        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		if (ModTooltips.showAnnotationTip()) {
			// Lines are numbered 1 to annotationLines inclusive; a count of zero adds none.
			for (int i = 1; i <= annotationLines; i++) ModTooltips.addAnnotation(tooltip, this.func_77658_a(), i);
		}

		if (ModTooltips.showInfoTip()) {
			// When detail is hidden, the key hint appears only if tooltipLines is non-zero, so
			// there is something to reveal.
			for (int i = 1; i <= tooltipLines; i++) ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
		} else if (ModTooltips.showInfoTipKey() && tooltipLines != 0) ModTooltips.addKey(tooltip, "key.oedldoedlcore.info");

		if (ModTooltips.showEffectTip()) {
			ModTooltips.addEffectHeader(tooltip, "effect.oedldoedlcore.enemy.tip");
			// The 2 and 200 match the impact effect: amplifier 1 shown as level 2, lasting 200
			// ticks.
			ModTooltips.addPotionEffect(tooltip, MobEffects.field_82731_v.func_76393_a(), true, 2, 200);
		} else if (ModTooltips.showEffectTipKey()) ModTooltips.addKey(tooltip, "key.oedldoedlcore.effect");
	}
}
