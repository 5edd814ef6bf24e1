/*
 * Makes a single-item tool with 256 uses. On right-click it can play a sound, then starts a
 * cooldown, loses durability and swings the arm. On the server it also sprays water particles
 * ahead of the player and debuffs mobs in a box in front of them, losing one more durability per
 * mob. Water buckets repair it. The tooltip shows annotation lines, info lines and an effect list
 * that matches the levels and durations the use handler applies.
 */
package net.belvanix.oedldoedlgear.content.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.belvanix.oedldoedlcore.api.item.ModItemBase;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModSounds;

public class ItemBrefPower extends ModItemBase {

	public ItemBrefPower(String modid, String name, CreativeTabs tab, EnumRarity rarity, boolean hasEffect, int tooltipLines, int annotationLines) {
		super(modid, name, tab, rarity, hasEffect, tooltipLines, annotationLines);
		this.func_77625_d(1);
		this.func_77656_e(256);
		
	}
	
    public boolean isRepairable() {
    	
    	return true;
    	
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { 
    	
        // A water bucket repairs it; for any other stack, the base class decides.
        return (repair != null && repair.func_77969_a(new ItemStack(Items.field_151131_as))) || super.func_82789_a(toRepair, repair);
        
    }

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		
		ItemStack stack = player.func_184586_b(hand);
		
		if(GearConfig.CONTENT.BREF_POWER_SOUND) {
		
		// Volume falls between 0.5 and 1.5 and pitch between 0.75 and 1.25, so repeated uses sound
		// slightly different.
		world.func_184133_a(
				player,
				player.func_180425_c(),
				ModSounds.QUIEK,
				SoundCategory.AMBIENT,
				world.field_73012_v.nextFloat() + 0.5F, 
				player.field_70170_p.field_73012_v.nextFloat() * 0.5F + 0.75F);
		
		}
				
		// Cooldown, one point of durability and the swing happen on each use, on both sides,
		// whether or not any mob is caught.
		player.func_184811_cZ().func_185145_a(this, GearConfig.CONTENT.BREF_POWER_COOLDOWN);
		stack.func_77972_a(1, player);
		player.func_184609_a(hand);
		
		// Particles and effects are server-only; on the client the method goes straight to
		// SUCCESS.
		if(world instanceof WorldServer) {
			
			// Yaw in degrees is converted to radians, and -sin and cos of it give the horizontal
			// facing. At yaw 0, offsetX is 0 and offsetZ is 1, so the spray lands two blocks
			// toward +z.
			double offsetX = -MathHelper.func_76126_a(player.field_70177_z * ((float) Math.PI / 180F));
			double offsetZ = MathHelper.func_76134_b(player.field_70177_z * ((float) Math.PI / 180F));
			// Looking straight up (pitch -90) gives offsetY 1 and lifts the spray two blocks; a
			// level gaze gives 0.
			double offsetY = -MathHelper.func_76126_a(player.field_70125_A * ((float) Math.PI / 180F));
			
			// This spread is used fully on x and z but halved on y, so the spray stays flatter.
			double variation = 0.5;

			((WorldServer)world).func_175739_a(
					EnumParticleTypes.WATER_DROP,
					player.field_70165_t + offsetX * 2,
					player.field_70163_u + player.field_70131_O * 0.6 + offsetY * 2,
					player.field_70161_v + offsetZ * 2,
					40,
					variation,
					variation / 2,
					variation,
					0,
					new int[]{Block.func_176210_f(Blocks.field_150355_j.func_176223_P())});
			
			((WorldServer)world).func_175739_a(
					EnumParticleTypes.WATER_DROP,
					player.field_70165_t + offsetX * 2,
					player.field_70163_u + player.field_70131_O * 0.6 + offsetY * 2,
					player.field_70161_v + offsetZ * 2,
					40,
					variation,
					variation / 2,
					variation,
					0,
					new int[]{Block.func_176210_f(Blocks.field_150355_j.func_176223_P())});
			
			// The box is the player's own box grown by one block on each side, then shifted by the
			// look vector times two, rounded down to whole blocks. A look of (0.7, -0.3, 0.7)
			// scales to (1.4, -0.6, 1.4) and shifts the box by (1, -1, 1).
			AxisAlignedBB aabb = player.func_174813_aQ().func_186662_g(1);
			aabb = aabb.func_186670_a(new BlockPos(player.func_70040_Z().func_186678_a(2)));
			// The player is left out of the search.
			List<Entity> entities = world.func_72839_b(player, aabb);

			for(Entity entity : entities) {

				// Only EntityLiving instances are debuffed, which leaves out players and other
				// entities.
				if(entity instanceof EntityLiving) {

					// Each mob costs one extra durability on top of the use itself, so catching
					// three mobs takes four points in total.
					stack.func_77972_a(1, player);
					((EntityLiving)entity).func_70690_d(new PotionEffect(MobEffects.field_76440_q, 200, 0, false, false));
					((EntityLiving)entity).func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 0, false, false));
					((EntityLiving)entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 4, false, false));
					((EntityLiving)entity).func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 1, false, false));
					((EntityLiving)entity).func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 1, false, false));
					
				}

			}

		}		

		// The held stack is returned, so the damaged stack stays in the hand.
		return ActionResult.<ItemStack>newResult(EnumActionResult.SUCCESS, stack);
    }
	
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {

		// Annotation lines are numbered from 1 to annotationLines and looked up under the key from
		// func_77658_a.
		if(ModTooltips.showAnnotationTip()) {

			for(int i = 1; i <= annotationLines; i++) {

				ModTooltips.addAnnotation(tooltip, this.func_77658_a(), i);

			}

		}

		// Info lines appear only when enabled; otherwise a key hint is shown, except for items
		// with no info lines.
		if(ModTooltips.showInfoTip()) {

			for(int i = 1; i <= tooltipLines; i++) {

				ModTooltips.addInformation(tooltip, this.func_77658_a(), i);

			}

		} else if(ModTooltips.showInfoTipKey() && tooltipLines != 0) {

			ModTooltips.addKey(tooltip, "key.oedldoedlcore.info");

		}

		if(ModTooltips.showEffectTip()) {

			ModTooltips.addEffectHeader(tooltip, "effect.oedldoedlcore.enemy.tip");
			// Levels here count from one, so each is the applied amplifier plus one: weakness
			// amplifier 1 shows as 2 and slowness amplifier 4 as 5. The durations in ticks match
			// the use handler.
			ModTooltips.addPotionEffect(tooltip, MobEffects.field_76440_q.func_76393_a(), true, 1, 200);
			ModTooltips.addPotionEffect(tooltip, MobEffects.field_76437_t.func_76393_a(), true, 2, 100);
			ModTooltips.addPotionEffect(tooltip, MobEffects.field_76421_d.func_76393_a(), true, 5, 100);
			ModTooltips.addPotionEffect(tooltip, MobEffects.field_76431_k.func_76393_a(), true, 1, 200);
			ModTooltips.addPotionEffect(tooltip, MobEffects.field_76436_u.func_76393_a(), true, 2, 100);

		} else if(ModTooltips.showEffectTipKey()) {

			ModTooltips.addKey(tooltip, "key.oedldoedlcore.effect");

		}

	}
	
}
