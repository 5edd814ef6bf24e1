/*
 * Right-clicking casts a long-range explosion. The cast traces a line of sight from the player's
 * eyes up to a configured range, which is halved while sneaking. It detonates at the first block
 * hit, or at the far end of the line if nothing is hit. Only the server adds the blast and the
 * optional lightning. Every cast also plays a sound, applies self-debuffs to non-creative players,
 * starts a cooldown, wears one point of durability and swings the arm. The tooltip shows the
 * configured range.
 */
package net.belvanix.oedldoedlgear.content.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.belvanix.oedldoedlcore.api.item.ModItemBase;
import net.belvanix.oedldoedlcore.config.CoreConfig;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModBlocks;
import net.belvanix.oedldoedlgear.init.ModSounds;

public class ItemExplosionStaff extends ModItemBase {

	/**
	 * One staff per stack, with a durability of 512 that each cast wears down by one point.
	 */
	public ItemExplosionStaff(String modid, String name, CreativeTabs tab, EnumRarity rarity, boolean effect, int tooltipLines, int annotationLines) {
        super(modid, name, tab, rarity, effect, tooltipLines, annotationLines);
        this.func_77625_d(1);
        this.func_77656_e(512);
    }

	@Override
	public boolean isRepairable() {
        return true;
    }

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// Anvil repair accepts the item form of the magical wood block. Because && binds tighter
		// than ||, a null repair stack skips the equality check and falls through to the parent
		// class.
		return ((repair != null) && repair.func_77969_a(new ItemStack(Item.func_150898_a(ModBlocks.MAGICAL_WOOD))) || super.func_82789_a(toRepair, repair));
    }

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {

		ItemStack stack = player.func_184586_b(hand);
		Vec3d lookVec = player.func_70040_Z();
		// The ray starts at eye height, not at the feet, so it follows where the player is
		// looking.
		Vec3d start = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		int distance = GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_RANGE;
		boolean gothrough = false;
		RayTraceResult position = null;

		// Sneaking halves the reach by integer division, so a configured range of 25 becomes 12.
		if(player.func_70093_af()) {
		    distance /= 2;
		}

		// The look vector has unit length, so scaling each component by distance puts the end
		// point exactly that many blocks from the eyes. With a range of 12 and a straight-down
		// look, end lies 12 blocks below eye level.
		Vec3d end = start.func_72441_c(lookVec.field_72450_a*distance, lookVec.field_72448_b*distance, lookVec.field_72449_c*distance);
		// Block ray trace along the segment from the eyes to end. A null result means no block
		// lies on it.
		position = gothrough ? null : world.func_72933_a(start, end);

		if(gothrough) {
		    position = null;
		}

		int x;
		int y;
		int z;
		// Nothing hit within range: explode at the end of the look vector
		if (position == null) {
			if(!gothrough) {
				// This branch plays the sound at volume 1, a quarter of the volume used when a
				// block is hit.
				world.func_184133_a(null, player.func_180425_c(), ModSounds.MEGUMIN, SoundCategory.AMBIENT, 1.0F, 1.0F);

				if (!world.field_72995_K) {
					// Only the server creates the explosion, so the blast and its block changes
					// happen once and reach clients through normal syncing.
					player.field_70170_p.func_72885_a(null, end.field_72450_a, end.field_72448_b, end.field_72449_c, GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_EXPLOSION_STRENGTH, GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_EXPLOSION_FIRE, GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_EXPLOSION_DAMAGE);
				}
				if (!world.field_72995_K && GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_SPAWNS_LIGHTNING) {
					// Like the explosion just above, only the server adds the bolt.
					player.field_70170_p.func_72942_c(new EntityLightningBolt(world, end.field_72450_a, end.field_72448_b, end.field_72449_c, false));
				}
				// Creative players skip the penalty. Durations are in ticks: blindness lasts 3
				// seconds, slowness at amplifier 9 (level X) lasts 5 seconds, and hunger at
				// amplifier 1 (level II) lasts 10 seconds, all without particles.
				if (!player.field_71075_bZ.field_75098_d && GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_DEBUFFS) {
					player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 60, 0, false, false)); // Blindness
					player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 9, false, false)); // Slowness
					player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 200, 1, false, false)); // Hunger
				}

				// Cooldown, wear and arm swing run on both sides, which keeps the client's
				// cooldown overlay and hand animation in step with the server.
				player.func_184811_cZ().func_185145_a(this, GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_COOLDOWN);
				stack.func_77972_a(1, player);
				player.func_184609_a(hand);
			}
			return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		}

		// A block was hit. The blast uses that block's integer coordinates rather than the exact
		// point where the ray met its face.
		BlockPos blockPos = position.func_178782_a();
		x = blockPos.func_177958_n();
		y = blockPos.func_177956_o();
		z = blockPos.func_177952_p();
		world.func_184133_a(null, player.func_180425_c(), ModSounds.MEGUMIN, SoundCategory.AMBIENT, 4.0F, 1.0F);

		if (!world.field_72995_K) {
			// Adding half a block to y centres the blast vertically within the hit block.
			player.field_70170_p.func_72885_a(null, x, y + 0.5, z, GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_EXPLOSION_STRENGTH, GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_EXPLOSION_FIRE, GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_EXPLOSION_DAMAGE);
		}
		if (!world.field_72995_K && GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_SPAWNS_LIGHTNING) {
			player.field_70170_p.func_72942_c(new EntityLightningBolt(world, x, y, z, false));
		}
		if (!player.field_71075_bZ.field_75098_d && GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_DEBUFFS) {
			player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 60, 0, false, false)); // Blindness
			player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 9, false, false)); // Slowness
			player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 200, 1, false, false)); // Hunger
		}

		player.func_184811_cZ().func_185145_a(this, GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_COOLDOWN);
		stack.func_77972_a(1, player);
		player.func_184609_a(hand);
		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);

	}

	/**
	 * Client-only tooltip. The annotation reads the range straight from the config, so it shows
	 * the unhalved reach used when not sneaking.
	 */
	@SideOnly(Side.CLIENT)
	@Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		if(ModTooltips.showAnnotationTip()) {
			tooltip.add(CoreConfig.TOOLTIPS.COLORS.INFORMATION_ANNOTATION_FORMATTING.getColor() + I18n.func_135052_a(this.func_77658_a() + ".annotation1") + " " + TextFormatting.YELLOW + GearConfig.CONTENT.STAFFS.EXPLOSION_STAFF_RANGE + " " + TextFormatting.ITALIC + I18n.func_135052_a(this.func_77658_a() + ".annotation2"));
		}

		if(ModTooltips.showInfoTip()) {
			// Info lines are numbered from 1 up to tooltipLines inclusive. With zero lines the
			// loop adds nothing.
			for(int i = 1; i <= this.tooltipLines; i++) {
				ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
			}
		} else if(ModTooltips.showInfoTipKey() && this.tooltipLines != 0) {
			// When info is hidden, a key hint appears only if there are info lines to reveal.
			ModTooltips.addKey(tooltip, "key.oedldoedlcore.info");
		}
    }
}
