/*
 * Makes a single-item tool with 256 uses. When its config switch is on and it is used on bedrock
 * or BADROCK, the server removes the block. Non-creative players also get the block back as an
 * item. Each such use sets a cooldown, costs one durability and can briefly blind a non-creative
 * user. Bedrock or BADROCK stacks repair it.
 */
package net.belvanix.oedldoedlgear.content.item.tool;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.belvanix.oedldoedlcore.api.item.ModItemBase;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModBlocks;

public class ItemBedrockBreaker extends ModItemBase {

	public ItemBedrockBreaker(String modid, String name, CreativeTabs tab, EnumRarity rarity, boolean hasEffect, int tooltipLines, int annotationLines) {
		super(modid, name, tab, rarity, hasEffect, tooltipLines, annotationLines);
		// Stacks are limited to one and the tool gets 256 uses; the durability taken in the use
		// handler counts against this.
		this.func_77625_d(1);
		this.func_77656_e(256);
	}

    public boolean isRepairable() {
    	
    	return true;
    	
    }
    
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { 
    	
        // Either a bedrock or a BADROCK stack repairs the tool; for any other stack, or a null
        // one, the base class decides.
        return (repair != null && repair.func_77969_a(new ItemStack(Item.func_150898_a(Blocks.field_150357_h)))) || (repair != null && repair.func_77969_a(new ItemStack(Item.func_150898_a(ModBlocks.BADROCK)))) || super.func_82789_a(toRepair, repair);
        
    }

	@Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		
		// With the config switch off, the item behaves like its base class and never breaks
		// bedrock.
		if(!GearConfig.CONTENT.BEDROCKBREAKER.BREAKS_BEDROCK)
		{
			
			return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
			
		}
		
		IBlockState state = world.func_180495_p(pos);
        ItemStack stack = player.func_184586_b(hand);
        // The block is read before the world is changed, so the drop below still names the broken
        // block and not air.
        Block block = state.func_177230_c();

		if(state.func_177230_c() == Blocks.field_150357_h || state.func_177230_c() == ModBlocks.BADROCK) {
			
			// Only the server changes the world, but both sides return SUCCESS, so the client
			// swings the hand too.
			if(!world.field_72995_K) {
				
				// Passing false suppresses the block's normal drops; the item is spawned by hand
				// below instead, and not at all in creative mode.
				world.func_175655_b(pos, false);
				
				if(!player.field_71075_bZ.field_75098_d) {
					
					// The item spawns at the block's integer corner coordinates, not at its
					// centre.
					world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Item.func_150898_a(block))));
					
				}
				
				player.func_184811_cZ().func_185145_a(this, GearConfig.CONTENT.BEDROCKBREAKER.COOLDOWN);
				stack.func_77972_a(1, player);
				
				if(!player.field_71075_bZ.field_75098_d && GearConfig.CONTENT.BEDROCKBREAKER.DEBUFFS) {
					
					// 20 ticks is one second of blindness at the lowest level (amplifier 0).
					player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 20, 0, false, false));
					
				}		
				
			}
			
			return EnumActionResult.SUCCESS;
			
		} else {
			
			// Any other block returns FAIL, so no cooldown or durability is used up.
			return EnumActionResult.FAIL;
			
		}
		
	}

}
