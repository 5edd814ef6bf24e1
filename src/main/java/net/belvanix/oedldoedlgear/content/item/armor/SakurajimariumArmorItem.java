/*
 * Defines one piece of a four-piece armor set. onArmorTick grants bonuses only while all four set
 * items are worn and the sakurajimarium abilities flag is on. onLivingUpdate drops the raised 1.1F
 * step height back to 0.6F on each update, so the raised height lasts only while onArmorTick keeps
 * setting it. Unlike the quartarium set, this set has no hurt-event handler, and its second effect
 * uses amplifier 5. The durability colour, maximum durability and tooltip text come from config,
 * the armor material and ModTooltips.
 */
package net.belvanix.oedldoedlgear.content.item.armor;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvanix.oedldoedlcore.api.ModArmorItemBase;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;
import net.belvanix.oedldoedlgear.util.ModArmorMaterial;

/**
 * Registered on the event bus like the other armor sets, for the step height reset below.
 */
@Mod.EventBusSubscriber
public class SakurajimariumArmorItem extends ModArmorItemBase {

    /**
     * Prefix for the three custom effect tooltip lines.
     */
    public static final String ARMOR_NAME = "item.oedldoedlgear.sakurajimarium_armor";
    
    public SakurajimariumArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Rarity rarity, boolean hasGlint, boolean immune, int tooltipLines, int annotationLines, Item.Properties builderIn) {
        super(materialIn, slot, rarity, hasGlint, immune, tooltipLines, annotationLines, builderIn);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public int getRGBDurabilityForDisplay(ItemStack stack) {
        return stringColorToInt();
    }

    public int stringColorToInt() {
        String hex = GearConfig.sakurajimarium_rgb_color.get();
        // Parses the config hex string in base 16, so "00FF00" gives 65280. A '#' prefix or any
        // non-hex character makes parseInt throw a NumberFormatException.
        return Integer.parseInt(hex, 16);
    }
    
    @Override
    public int getMaxDamage(ItemStack stack) {
        // Returns the same value for all four slots, since no slot is passed.
        return ModArmorMaterial.SAKURAJIMARIUM.getMaxDurability();
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);
        ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack boots = player.func_184582_a(EquipmentSlotType.FEET);

        // All four slots must hold the exact set items and the config flag must be on; otherwise
        // no bonus applies this tick.
        if (!helmet.func_190926_b() && (helmet.func_77973_b() == ModItems.SAKURAJIMARIUM_HELMET.get() 
            && !chest.func_190926_b() && chest.func_77973_b() == ModItems.SAKURAJIMARIUM_CHESTPLATE.get() 
            && !legs.func_190926_b() && legs.func_77973_b() == ModItems.SAKURAJIMARIUM_LEGGINGS.get() 
            && !boots.func_190926_b() && boots.func_77973_b() == ModItems.SAKURAJIMARIUM_BOOTS.get())
            && GearConfig.sakurajimarium_abilities.get()) {

                // Kept at exactly 1.1F so that onLivingUpdate recognises and resets it.
                player.field_70138_W = 1.1F;
                player.func_70050_g(300);
                player.func_195064_c(new EffectInstance(Effects.field_76439_r, 400, 0, false, false));
                // Amplifier 5 appears as level 6 in the tooltip. Because the 200-tick effect is
                // renewed every tick, it lapses only once the set is broken.
                player.func_195064_c(new EffectInstance(Effects.field_76430_j, 200, 5, false, false));   
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        // Each tick starts from the normal step height; onArmorTick raises it again only while the
        // full set is worn, so taking a piece off puts it back.
        if (event.getEntityLiving() instanceof PlayerEntity && event.getEntityLiving().field_70138_W == 1.1F) {
            // The exact match leaves other step height values alone.
            event.getEntityLiving().field_70138_W = 0.6F;
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        if (ModTooltips.showAnnotationTip()) {
            // Indexed from 1, so zero lines adds nothing.
            for (int i = 1; i <= annotationLines; i++) {
                ModTooltips.addAnnotation(tooltip, this.func_77658_a(), i);
            }
        }
        if (ModTooltips.showInfoTip()) {
            for (int i = 1; i <= tooltipLines; i++) {
                ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
            }
        } else if (ModTooltips.showInfoTipKey() && tooltipLines != 0) {
            // The hint appears only when tooltipLines is non-zero.
            ModTooltips.addKey(tooltip, "core.oedldoedl.info.key");
        }
        if (ModTooltips.showEffectTip() && GearConfig.sakurajimarium_abilities.get()) {
            ModTooltips.addEffectHeader(tooltip, "core.oedldoedl.full.effects.tip");
            ModTooltips.addPotionEffect(tooltip, Effects.field_76439_r.func_76393_a(), false, 1, 400);
            // Tooltip levels are amplifier plus one, so 0 shows 1 and 5 shows 6. The durations
            // match onArmorTick, so both places must change together.
            ModTooltips.addPotionEffect(tooltip, Effects.field_76430_j.func_76393_a(), false, 6, 200);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 1);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 2);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 3);
        } else if (ModTooltips.showEffectTipKey() && GearConfig.sakurajimarium_abilities.get()) {
            // The key hint is also gated by the abilities flag, so a disabled set shows no effect
            // text at all.
            ModTooltips.addKey(tooltip, "core.oedldoedl.effects.key");
        }
    }
}
