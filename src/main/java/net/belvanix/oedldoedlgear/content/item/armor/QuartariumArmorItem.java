/*
 * Defines one piece of a four-piece armor set. Its bonuses apply only while every armor slot holds
 * the matching set item and the quartarium abilities config flag is on. onArmorTick applies the
 * per-tick bonuses. onLivingUpdate lowers the 1.1F step height each update, so it lasts only while
 * onArmorTick keeps setting it. onLivingHurt adds an on-hit heal and a blindness effect on the
 * target. The durability bar colour and maximum durability come from config and the armor
 * material, and the tooltip lists the same effects behind the same config flag.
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvanix.oedldoedlcore.api.ModArmorItemBase;
import net.belvanix.oedldoedlcore.util.ModTooltips;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;
import net.belvanix.oedldoedlgear.util.ModArmorMaterial;

@Mod.EventBusSubscriber
public class QuartariumArmorItem extends ModArmorItemBase {

    /**
     * Translation-key prefix for the custom effect tooltip lines, numbered 1 to 3 below.
     */
    public static final String ARMOR_NAME = "item.oedldoedlgear.quartarium_armor";
    
    public QuartariumArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Rarity rarity, boolean hasGlint, boolean immune, int tooltipLines, int annotationLines, Item.Properties builderIn) {
        super(materialIn, slot, rarity, hasGlint, immune, tooltipLines, annotationLines, builderIn);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public int getRGBDurabilityForDisplay(ItemStack stack) {
        // The bar colour comes from config, not from remaining durability, so it stays the same as
        // the piece wears.
        return stringColorToInt();
    }

    public int stringColorToInt() {
        String hex = GearConfig.quartarium_rgb_color.get();
        // Parses the config string as base 16, so "00FF00" gives 65280. parseInt rejects a leading
        // '#' or any non-hex character with a NumberFormatException, so the config value must be
        // bare hex digits.
        return Integer.parseInt(hex, 16);
    }
    
    @Override
    public int getMaxDamage(ItemStack stack) {
        // No slot is passed, so every piece of the set reports the same maximum durability,
        // whatever material was given to the constructor.
        return ModArmorMaterial.QUARTARIUM.getMaxDurability();
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        // The set is read from the player's slots rather than from stack, so the outcome is the
        // same whichever piece is ticking.
        ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);
        ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack boots = player.func_184582_a(EquipmentSlotType.FEET);

        // Each slot must be non-empty and hold exactly the registered set item; one missing piece
        // or a disabled abilities flag skips every bonus.
        if (!helmet.func_190926_b() && (helmet.func_77973_b() == ModItems.QUARTARIUM_HELMET.get() 
            && !chest.func_190926_b() && chest.func_77973_b() == ModItems.QUARTARIUM_CHESTPLATE.get() 
            && !legs.func_190926_b() && legs.func_77973_b() == ModItems.QUARTARIUM_LEGGINGS.get() 
            && !boots.func_190926_b() && boots.func_77973_b() == ModItems.QUARTARIUM_BOOTS.get())
            && GearConfig.quartarium_abilities.get()) {

                // Must stay exactly 1.1F, because onLivingUpdate only resets a value equal to
                // that.
                player.field_70138_W = 1.1F;
                player.func_70050_g(300);
                // The 400- and 200-tick durations are renewed every tick while the set is worn, so
                // they run out only after a piece is removed.
                player.func_195064_c(new EffectInstance(Effects.field_76439_r, 400, 0, false, false));
                player.func_195064_c(new EffectInstance(Effects.field_76420_g, 200, 1, false, false));   
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        // Each tick starts from the normal step height; onArmorTick raises it again only while the
        // full set is worn, so taking a piece off puts it back.
        if (event.getEntityLiving() instanceof PlayerEntity && event.getEntityLiving().field_70138_W == 1.1F) {
            // The exact float match leaves a step height set to any other value untouched.
            event.getEntityLiving().field_70138_W = 0.6F;
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        DamageSource dmg = event.getSource();
        // Only entity damage whose true source is a player counts, and sources for which
        // func_180139_w returns true are skipped. The set check then runs on that player, not on
        // the entity being hurt.
        if (dmg instanceof EntityDamageSource && !((EntityDamageSource)dmg).func_180139_w() && event.getSource().func_76346_g() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getSource().func_76346_g();
            ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);
            ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
            ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
            ItemStack boots = player.func_184582_a(EquipmentSlotType.FEET);
            // Same full-set and config check as onArmorTick. When it passes, a hit of 8 damage
            // restores 8 / 4 = 2 health to the player who dealt it.
            if (!helmet.func_190926_b() && (helmet.func_77973_b() == ModItems.QUARTARIUM_HELMET.get() 
                && !chest.func_190926_b() && chest.func_77973_b() == ModItems.QUARTARIUM_CHESTPLATE.get() 
                && !legs.func_190926_b() && legs.func_77973_b() == ModItems.QUARTARIUM_LEGGINGS.get() 
                && !boots.func_190926_b() && boots.func_77973_b() == ModItems.QUARTARIUM_BOOTS.get())
                && GearConfig.quartarium_abilities.get()) {

                // attacker heals a quarter of the damage dealt, the target is blinded briefly
                player.func_70606_j(player.func_110143_aJ() + event.getAmount() / 4);
                // Lasts 40 ticks at amplifier 0.
                event.getEntityLiving().func_195064_c(new EffectInstance(Effects.field_76440_q, 40, 0, false, false));
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        if (ModTooltips.showAnnotationTip()) {
            // Lines are indexed from 1, so an annotationLines of 0 adds nothing.
            for (int i = 1; i <= annotationLines; i++) {
                ModTooltips.addAnnotation(tooltip, this.func_77658_a(), i);
            }
        }
        if (ModTooltips.showInfoTip()) {
            for (int i = 1; i <= tooltipLines; i++) {
                ModTooltips.addInformation(tooltip, this.func_77658_a(), i);
            }
        } else if (ModTooltips.showInfoTipKey() && tooltipLines != 0) {
            // The key hint appears only when there are info lines to reveal, that is, when
            // tooltipLines is not 0.
            ModTooltips.addKey(tooltip, "core.oedldoedl.info.key");
        }
        if (ModTooltips.showEffectTip() && GearConfig.quartarium_abilities.get()) {
            ModTooltips.addEffectHeader(tooltip, "core.oedldoedl.full.effects.tip");
            // The shown level is amplifier plus one, so amplifier 0 shows 1 and amplifier 1 shows
            // 2. The durations match onArmorTick, so both places must change together.
            ModTooltips.addPotionEffect(tooltip, Effects.field_76439_r.func_76393_a(), false, 1, 400);
            ModTooltips.addPotionEffect(tooltip, Effects.field_76420_g.func_76393_a(), false, 2, 200);
            // Fixed indices 1 to 3 under ARMOR_NAME. The whole effects section is hidden when the
            // abilities flag is off, which matches onArmorTick.
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 1);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 2);
            ModTooltips.addCustomEffectInformation(tooltip, ARMOR_NAME, 3);
        } else if (ModTooltips.showEffectTipKey() && GearConfig.quartarium_abilities.get()) {
            ModTooltips.addKey(tooltip, "core.oedldoedl.effects.key");
        }
    }
}
