/*
 * Iron variant of the travellers' boots. It renews one field_76424_c effect at amplifier 1 each
 * tick while worn and sets field_70138_W to 1.1F. The static onLivingUpdate event handler lowers
 * it back to 0.6F after the boots come off, using the exact 1.1F as its marker. The client-only
 * tooltip assembles annotation, information and effect sections from ModTooltips settings.
 */
package net.belvanix.oedldoedlgear.content.item.armor.travel;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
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
import net.belvanix.oedldoedlgear.init.ModItems;

@Mod.EventBusSubscriber
public class TravellersIronBootsItem extends ModArmorItemBase {
    /**
     * Key string shared by all travellers' boots for the custom effect line.
     */
    public static final String ARMOR_NAME = "item.oedldoedlgear.travellers_armor";

    public TravellersIronBootsItem(IArmorMaterial materialIn, EquipmentSlotType slot, Rarity rarity, boolean hasEffect, boolean fireImmunity, int tooltipLines, int annotationLines, Item.Properties properties) {
        super(materialIn, slot, rarity, hasEffect, fireImmunity, tooltipLines, annotationLines, properties);
    }

    /**
     * The effect runs 10 ticks at amplifier 1 with both flags false; renewing it each tick while
     * worn keeps it active. Only this item at index 0 of field_70460_b takes the first branch, and
     * anything else restores 0.6F.
     */
    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if (player.field_71071_by.field_70460_b.get(0).func_77973_b().equals(ModItems.TRAVELLERS_IRON_BOOTS.get())) {
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 1, false, false));
            player.field_70138_W = 1.1F;
        } else {
            player.field_70138_W = 0.6F;
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        // onArmorTick stops once the boots are taken off, so its else branch never runs then;
        // the raised step height is put back here instead.
        LivingEntity entity = event.getEntityLiving();
        // Players only; the exact float comparison holds because onArmorTick assigns the identical
        // literal 1.1F.
        if (entity instanceof PlayerEntity && entity.field_70138_W == 1.1F && !entity.func_184582_a(EquipmentSlotType.FEET).func_77973_b().equals(ModItems.TRAVELLERS_IRON_BOOTS.get())) {
            entity.field_70138_W = 0.6F;
        }
    }

    /**
     * Annotation lines first, then information, then effects. Counts of 0 add no loop lines, and
     * tooltipLines 0 also drops the information key prompt.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        if(ModTooltips.showAnnotationTip()) {
            for(int i=1; i<=annotationLines; i++) {
                ModTooltips.addAnnotation(tooltip, this.func_77658_a(), i);
            }
        }
        if(ModTooltips.showInfoTip()) {
            for(int i=1; i<=tooltipLines; i++) {
                ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
            }
        }
        else if (ModTooltips.showInfoTipKey()) {
            if(tooltipLines != 0)
                ModTooltips.addKey(tooltip, "core.oedldoedl.info.key");
        }
        if(ModTooltips.showEffectTip()) {
            ModTooltips.addEffectHeader(tooltip, "core.oedldoedl.boots.effects.tip");
            // The 2 is the amplifier 1 from onArmorTick plus one.
            ModTooltips.addPotionEffect(tooltip, Effects.field_76424_c.func_76393_a(), false, 2, 20);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 1);
        }
        else if (ModTooltips.showEffectTipKey()) {
            ModTooltips.addKey(tooltip, "core.oedldoedl.effects.key");
        }
    }
}
