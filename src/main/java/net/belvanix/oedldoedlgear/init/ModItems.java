/*
 * Declares every item as a supplier on one DeferredRegister, so nothing is built when this class
 * loads. OedldoedlGear hooks ITEMS to the mod bus, and Forge runs the suppliers during the item
 * registry event, in the order they are declared. Each public field is a RegistryObject whose
 * get() gives the built item only after that event. The combat, tools and misc helpers give each
 * supplier its own Item.Properties with a creative tab set. The two block items read ModBlocks'
 * entries, which are filled by then because blocks register before items.
 */
package net.belvanix.oedldoedlgear.init;

import java.util.Collections;

import com.google.common.collect.Sets;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.belvanix.oedldoedlcore.api.ModItemBase;
import net.belvanix.oedldoedlcore.api.ModSmashbatItemBase;
import net.belvanix.oedldoedlgear.content.item.armor.InfinityArmorItem;
import net.belvanix.oedldoedlgear.content.item.armor.LongFallBootsItem;
import net.belvanix.oedldoedlgear.content.item.armor.NagatoriumArmorItem;
import net.belvanix.oedldoedlgear.content.item.armor.OedldoedlArmorItem;
import net.belvanix.oedldoedlgear.content.item.armor.QuartariumArmorItem;
import net.belvanix.oedldoedlgear.content.item.armor.SakurajimariumArmorItem;
import net.belvanix.oedldoedlgear.content.item.armor.UnstableArmorItem;
import net.belvanix.oedldoedlgear.content.item.armor.travel.TravellersBootsItem;
import net.belvanix.oedldoedlgear.content.item.armor.travel.TravellersDiamondBootsItem;
import net.belvanix.oedldoedlgear.content.item.armor.travel.TravellersEmeraldBootsItem;
import net.belvanix.oedldoedlgear.content.item.armor.travel.TravellersGoldenBootsItem;
import net.belvanix.oedldoedlgear.content.item.armor.travel.TravellersIronBootsItem;
import net.belvanix.oedldoedlgear.content.item.armor.travel.TravellersNetheriteBootsItem;
import net.belvanix.oedldoedlgear.content.item.misc.ChainmailItem;
import net.belvanix.oedldoedlgear.content.item.misc.ChargedDynamiteItem;
import net.belvanix.oedldoedlgear.content.item.misc.ChargedEssenceItem;
import net.belvanix.oedldoedlgear.content.item.misc.CombatDynamiteItem;
import net.belvanix.oedldoedlgear.content.item.misc.DynamiteItem;
import net.belvanix.oedldoedlgear.content.item.misc.ExplosionCoreItem;
import net.belvanix.oedldoedlgear.content.item.misc.ExplosiveSnowballItem;
import net.belvanix.oedldoedlgear.content.item.misc.RockySnowballItem;
import net.belvanix.oedldoedlgear.content.item.misc.SquidBucketItem;
import net.belvanix.oedldoedlgear.content.item.misc.UnstableToolkitItem;
import net.belvanix.oedldoedlgear.content.item.tool.ItemLaunchingSmashbat;
import net.belvanix.oedldoedlgear.content.item.tool.ItemLightningSmashbat;
import net.belvanix.oedldoedlgear.content.item.tool.infinity.InfinityAxeItem;
import net.belvanix.oedldoedlgear.content.item.tool.infinity.InfinityHoeItem;
import net.belvanix.oedldoedlgear.content.item.tool.infinity.InfinityShearsItem;
import net.belvanix.oedldoedlgear.content.item.tool.infinity.InfinityShieldItem;
import net.belvanix.oedldoedlgear.content.item.tool.infinity.InfinityShovelItem;
import net.belvanix.oedldoedlgear.content.item.tool.infinity.InfinitySmashbatItem;
import net.belvanix.oedldoedlgear.content.item.tool.infinity.InfinitySwordItem;
import net.belvanix.oedldoedlgear.content.item.tool.misc.BanHammerItem;
import net.belvanix.oedldoedlgear.content.item.tool.misc.BedrockBreakerItem;
import net.belvanix.oedldoedlgear.content.item.tool.misc.BrefPowerItem;
import net.belvanix.oedldoedlgear.content.item.tool.misc.KickStickItem;
import net.belvanix.oedldoedlgear.content.item.tool.misc.NeedleItem;
import net.belvanix.oedldoedlgear.content.item.tool.misc.RidingSmashbatItem;
import net.belvanix.oedldoedlgear.content.item.tool.misc.StoneShieldItem;
import net.belvanix.oedldoedlgear.content.item.tool.misc.staff.ExplosionStaffItem;
import net.belvanix.oedldoedlgear.content.item.tool.misc.staff.LightningStaffItem;
import net.belvanix.oedldoedlgear.content.item.tool.misc.wand.FireWandItem;
import net.belvanix.oedldoedlgear.content.item.tool.misc.wand.SkullWandItem;
import net.belvanix.oedldoedlgear.content.item.tool.unstable.UnstableAxeItem;
import net.belvanix.oedldoedlgear.content.item.tool.unstable.UnstableHoeItem;
import net.belvanix.oedldoedlgear.content.item.tool.unstable.UnstablePaxelItem;
import net.belvanix.oedldoedlgear.content.item.tool.unstable.UnstablePickaxeItem;
import net.belvanix.oedldoedlgear.content.item.tool.unstable.UnstableShearsItem;
import net.belvanix.oedldoedlgear.util.ModArmorMaterial;
import net.belvanix.oedldoedlgear.util.ModItemTier;

/**
 * Every item of the mod, registered under the lower-case name of its constant.
 */
public class ModItems {
    /**
     * The registry names below are what saved worlds store for item stacks. Renaming one leaves
     * existing stacks of that item unresolved when a world loads.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "oedldoedlgear");

    // Hit sound of all smashbats
    private static final ModSmashbatItemBase.HitSound BONK = ModSmashbatItemBase.HitSound.BONK;

    /** ARMOR **/
    public static final RegistryObject<InfinityArmorItem> INFINITY_HELMET = ITEMS.register("infinity_helmet",
            () -> new InfinityArmorItem(ModArmorMaterial.INFINITY, EquipmentSlotType.HEAD, Rarity.EPIC, false, true, 2, 1, combat()));
    /**
     * Armor suppliers take material, slot and rarity, then two flags and two counts. These sit in
     * the same positions as effect, fireproof, tooltipLines and annotationLines in
     * BedrockBreakerItem's call to ModItemBase. Infinity pieces pass 2 and 1 where every other
     * armor piece passes 1 and 0.
     */
    public static final RegistryObject<InfinityArmorItem> INFINITY_CHESTPLATE = ITEMS.register("infinity_chestplate",
            () -> new InfinityArmorItem(ModArmorMaterial.INFINITY, EquipmentSlotType.CHEST, Rarity.EPIC, false, true, 2, 1, combat()));
    /**
     * All four infinity pieces share one material and differ only in slot. A change to rarity,
     * flags or counts has to be repeated on each line to keep the set alike.
     */
    public static final RegistryObject<InfinityArmorItem> INFINITY_LEGGINGS = ITEMS.register("infinity_leggings",
            () -> new InfinityArmorItem(ModArmorMaterial.INFINITY, EquipmentSlotType.LEGS, Rarity.EPIC, false, true, 2, 1, combat()));
    /**
     * The second flag is true here and on the nagatorium, quartarium and sakurajimarium sets, and
     * false on the oedldoedl and unstable sets.
     */
    public static final RegistryObject<InfinityArmorItem> INFINITY_BOOTS = ITEMS.register("infinity_boots",
            () -> new InfinityArmorItem(ModArmorMaterial.INFINITY, EquipmentSlotType.FEET, Rarity.EPIC, false, true, 2, 1, combat()));

    /**
     * Nagatorium, quartarium and sakurajimarium pieces are built alike: rare, second flag true,
     * counts 1 and 0. GearConfig holds an abilities switch and a colour string for each of these
     * three materials.
     */
    public static final RegistryObject<NagatoriumArmorItem> NAGATORIUM_HELMET = ITEMS.register("nagatorium_helmet",
            () -> new NagatoriumArmorItem(ModArmorMaterial.NAGATORIUM, EquipmentSlotType.HEAD, Rarity.RARE, false, true, 1, 0, combat()));
    public static final RegistryObject<NagatoriumArmorItem> NAGATORIUM_CHESTPLATE = ITEMS.register("nagatorium_chestplate",
            () -> new NagatoriumArmorItem(ModArmorMaterial.NAGATORIUM, EquipmentSlotType.CHEST, Rarity.RARE, false, true, 1, 0, combat()));
    /**
     * Nothing in these suppliers reads GearConfig. The arguments are fixed once, when the registry
     * event runs the supplier.
     */
    public static final RegistryObject<NagatoriumArmorItem> NAGATORIUM_LEGGINGS = ITEMS.register("nagatorium_leggings",
            () -> new NagatoriumArmorItem(ModArmorMaterial.NAGATORIUM, EquipmentSlotType.LEGS, Rarity.RARE, false, true, 1, 0, combat()));
    public static final RegistryObject<NagatoriumArmorItem> NAGATORIUM_BOOTS = ITEMS.register("nagatorium_boots",
            () -> new NagatoriumArmorItem(ModArmorMaterial.NAGATORIUM, EquipmentSlotType.FEET, Rarity.RARE, false, true, 1, 0, combat()));

    /**
     * Oedldoedl pieces are uncommon with both flags false. These are the same arguments as the
     * unstable set, apart from material and class.
     */
    public static final RegistryObject<OedldoedlArmorItem> OEDLDOEDL_HELMET = ITEMS.register("oedldoedl_helmet",
            () -> new OedldoedlArmorItem(ModArmorMaterial.OEDLDOEDL, EquipmentSlotType.HEAD, Rarity.UNCOMMON, false, false, 1, 0, combat()));
    public static final RegistryObject<OedldoedlArmorItem> OEDLDOEDL_CHESTPLATE = ITEMS.register("oedldoedl_chestplate",
            () -> new OedldoedlArmorItem(ModArmorMaterial.OEDLDOEDL, EquipmentSlotType.CHEST, Rarity.UNCOMMON, false, false, 1, 0, combat()));
    public static final RegistryObject<OedldoedlArmorItem> OEDLDOEDL_LEGGINGS = ITEMS.register("oedldoedl_leggings",
            () -> new OedldoedlArmorItem(ModArmorMaterial.OEDLDOEDL, EquipmentSlotType.LEGS, Rarity.UNCOMMON, false, false, 1, 0, combat()));
    public static final RegistryObject<OedldoedlArmorItem> OEDLDOEDL_BOOTS = ITEMS.register("oedldoedl_boots",
            () -> new OedldoedlArmorItem(ModArmorMaterial.OEDLDOEDL, EquipmentSlotType.FEET, Rarity.UNCOMMON, false, false, 1, 0, combat()));

    /**
     * Quartarium uses its own material and class but the same rarity, flags and counts as the
     * nagatorium set above.
     */
    public static final RegistryObject<QuartariumArmorItem> QUARTARIUM_HELMET = ITEMS.register("quartarium_helmet",
            () -> new QuartariumArmorItem(ModArmorMaterial.QUARTARIUM, EquipmentSlotType.HEAD, Rarity.RARE, false, true, 1, 0, combat()));
    public static final RegistryObject<QuartariumArmorItem> QUARTARIUM_CHESTPLATE = ITEMS.register("quartarium_chestplate",
            () -> new QuartariumArmorItem(ModArmorMaterial.QUARTARIUM, EquipmentSlotType.CHEST, Rarity.RARE, false, true, 1, 0, combat()));
    public static final RegistryObject<QuartariumArmorItem> QUARTARIUM_LEGGINGS = ITEMS.register("quartarium_leggings",
            () -> new QuartariumArmorItem(ModArmorMaterial.QUARTARIUM, EquipmentSlotType.LEGS, Rarity.RARE, false, true, 1, 0, combat()));
    public static final RegistryObject<QuartariumArmorItem> QUARTARIUM_BOOTS = ITEMS.register("quartarium_boots",
            () -> new QuartariumArmorItem(ModArmorMaterial.QUARTARIUM, EquipmentSlotType.FEET, Rarity.RARE, false, true, 1, 0, combat()));

    /**
     * Sakurajimarium follows the same pattern as quartarium, with its own material and class.
     */
    public static final RegistryObject<SakurajimariumArmorItem> SAKURAJIMARIUM_HELMET = ITEMS.register("sakurajimarium_helmet",
            () -> new SakurajimariumArmorItem(ModArmorMaterial.SAKURAJIMARIUM, EquipmentSlotType.HEAD, Rarity.RARE, false, true, 1, 0, combat()));
    public static final RegistryObject<SakurajimariumArmorItem> SAKURAJIMARIUM_CHESTPLATE = ITEMS.register("sakurajimarium_chestplate",
            () -> new SakurajimariumArmorItem(ModArmorMaterial.SAKURAJIMARIUM, EquipmentSlotType.CHEST, Rarity.RARE, false, true, 1, 0, combat()));
    public static final RegistryObject<SakurajimariumArmorItem> SAKURAJIMARIUM_LEGGINGS = ITEMS.register("sakurajimarium_leggings",
            () -> new SakurajimariumArmorItem(ModArmorMaterial.SAKURAJIMARIUM, EquipmentSlotType.LEGS, Rarity.RARE, false, true, 1, 0, combat()));
    public static final RegistryObject<SakurajimariumArmorItem> SAKURAJIMARIUM_BOOTS = ITEMS.register("sakurajimarium_boots",
            () -> new SakurajimariumArmorItem(ModArmorMaterial.SAKURAJIMARIUM, EquipmentSlotType.FEET, Rarity.RARE, false, true, 1, 0, combat()));

    /**
     * Unstable pieces take ModArmorMaterial.UNSTABLE, which the unstable tools below mirror with
     * ModItemTier.UNSTABLE.
     */
    public static final RegistryObject<UnstableArmorItem> UNSTABLE_HELMET = ITEMS.register("unstable_helmet",
            () -> new UnstableArmorItem(ModArmorMaterial.UNSTABLE, EquipmentSlotType.HEAD, Rarity.UNCOMMON, false, false, 1, 0, combat()));
    public static final RegistryObject<UnstableArmorItem> UNSTABLE_CHESTPLATE = ITEMS.register("unstable_chestplate",
            () -> new UnstableArmorItem(ModArmorMaterial.UNSTABLE, EquipmentSlotType.CHEST, Rarity.UNCOMMON, false, false, 1, 0, combat()));
    public static final RegistryObject<UnstableArmorItem> UNSTABLE_LEGGINGS = ITEMS.register("unstable_leggings",
            () -> new UnstableArmorItem(ModArmorMaterial.UNSTABLE, EquipmentSlotType.LEGS, Rarity.UNCOMMON, false, false, 1, 0, combat()));
    public static final RegistryObject<UnstableArmorItem> UNSTABLE_BOOTS = ITEMS.register("unstable_boots",
            () -> new UnstableArmorItem(ModArmorMaterial.UNSTABLE, EquipmentSlotType.FEET, Rarity.UNCOMMON, false, false, 1, 0, combat()));

    /**
     * A single boots item with its own LONG_FALL material and no matching helmet, chestplate or
     * leggings.
     */
    public static final RegistryObject<LongFallBootsItem> LONG_FALL_BOOTS = ITEMS.register("long_fall_boots",
            () -> new LongFallBootsItem(ModArmorMaterial.LONG_FALL, EquipmentSlotType.FEET, Rarity.UNCOMMON, false, false, 1, 0, combat()));

    /**
     * All six travellers boots share ModArmorMaterial.TRAVELLERS; only the class and rarity tell
     * them apart. Rarity runs from COMMON for the plain and iron pair to EPIC for netherite.
     * Netherite alone of them passes true for the second flag.
     */
    public static final RegistryObject<TravellersBootsItem> TRAVELLERS_BOOTS = ITEMS.register("travellers_boots",
            () -> new TravellersBootsItem(ModArmorMaterial.TRAVELLERS, EquipmentSlotType.FEET, Rarity.COMMON, false, false, 1, 0, combat()));
    public static final RegistryObject<TravellersIronBootsItem> TRAVELLERS_IRON_BOOTS = ITEMS.register("travellers_iron_boots",
            () -> new TravellersIronBootsItem(ModArmorMaterial.TRAVELLERS, EquipmentSlotType.FEET, Rarity.COMMON, false, false, 1, 0, combat()));
    /**
     * The field and registry name say gold while the class says Golden. The registry name is the
     * one stored in saves, so it is the one that must stay put.
     */
    public static final RegistryObject<TravellersGoldenBootsItem> TRAVELLERS_GOLD_BOOTS = ITEMS.register("travellers_gold_boots",
            () -> new TravellersGoldenBootsItem(ModArmorMaterial.TRAVELLERS, EquipmentSlotType.FEET, Rarity.UNCOMMON, false, false, 1, 0, combat()));
    /**
     * The diamond and emerald boots are both RARE with both flags false, so rarity alone does not
     * set the second flag.
     */
    public static final RegistryObject<TravellersDiamondBootsItem> TRAVELLERS_DIAMOND_BOOTS = ITEMS.register("travellers_diamond_boots",
            () -> new TravellersDiamondBootsItem(ModArmorMaterial.TRAVELLERS, EquipmentSlotType.FEET, Rarity.RARE, false, false, 1, 0, combat()));
    public static final RegistryObject<TravellersEmeraldBootsItem> TRAVELLERS_EMERALD_BOOTS = ITEMS.register("travellers_emerald_boots",
            () -> new TravellersEmeraldBootsItem(ModArmorMaterial.TRAVELLERS, EquipmentSlotType.FEET, Rarity.RARE, false, false, 1, 0, combat()));
    public static final RegistryObject<TravellersNetheriteBootsItem> TRAVELLERS_NETHERITE_BOOTS = ITEMS.register("travellers_netherite_boots",
            () -> new TravellersNetheriteBootsItem(ModArmorMaterial.TRAVELLERS, EquipmentSlotType.FEET, Rarity.EPIC, false, true, 1, 0, combat()));

    /** MISC **/
    public static final RegistryObject<ChainmailItem> CHAINMAIL = ITEMS.register("chainmail",
            () -> new ChainmailItem(Rarity.COMMON, false, false, 1, 0, misc()));
    /**
     * A plain ModItemBase with no subclass, which is why this field's type is the base class
     * itself.
     */
    public static final RegistryObject<ModItemBase> NOTE_OF_SUFFERING = ITEMS.register("note_of_suffering",
            () -> new ModItemBase(Rarity.UNCOMMON, false, false, 1, 0, misc()));
    /**
     * The only supplier in this class that passes true for the first flag, the effect position in
     * ModItemBase's argument order.
     */
    public static final RegistryObject<ChargedEssenceItem> CHARGED_ESSENCE = ITEMS.register("charged_essence",
            () -> new ChargedEssenceItem(Rarity.UNCOMMON, true, false, 1, 0, misc()));
    public static final RegistryObject<ExplosionCoreItem> EXPLOSION_CORE = ITEMS.register("explosion_core",
            () -> new ExplosionCoreItem(Rarity.UNCOMMON, false, false, 1, 0, misc()));
    /**
     * GearConfig holds one strength per dynamite kind, with defaults of 2, 4 and 3 for plain,
     * charged and combat. These suppliers pass no strength themselves.
     */
    public static final RegistryObject<DynamiteItem> DYNAMITE = ITEMS.register("dynamite",
            () -> new DynamiteItem(Rarity.COMMON, false, false, 1, 0, misc()));
    public static final RegistryObject<ChargedDynamiteItem> CHARGED_DYNAMITE = ITEMS.register("charged_dynamite",
            () -> new ChargedDynamiteItem(Rarity.UNCOMMON, false, false, 1, 0, misc()));
    public static final RegistryObject<CombatDynamiteItem> COMBAT_DYNAMITE = ITEMS.register("combat_dynamite",
            () -> new CombatDynamiteItem(Rarity.COMMON, false, false, 1, 0, misc()));
    /**
     * The two snowball items take the same rarity, flags and counts. Only their classes differ.
     */
    public static final RegistryObject<ExplosiveSnowballItem> EXPLOSIVE_SNOWBALL = ITEMS.register("explosive_snowball",
            () -> new ExplosiveSnowballItem(Rarity.COMMON, false, false, 1, 0, misc()));
    public static final RegistryObject<RockySnowballItem> ROCKY_SNOWBALL = ITEMS.register("rocky_snowball",
            () -> new RockySnowballItem(Rarity.COMMON, false, false, 1, 0, misc()));
    /**
     * misc() returns a new Properties, so the stack size of 1 set here touches only this item. The
     * fluid is passed as a supplier, not the value itself.
     */
    public static final RegistryObject<SquidBucketItem> SQUID_BUCKET = ITEMS.register("squid_bucket",
            () -> new SquidBucketItem(() -> Fluids.field_204546_a, Rarity.COMMON, false, false, 1, 0, misc().func_200917_a(1)));
    /**
     * The unstable toolkit is uncommon and sits in the misc tab, not with the unstable tools.
     */
    public static final RegistryObject<UnstableToolkitItem> UNSTABLE_TOOLKIT = ITEMS.register("unstable_toolkit",
            () -> new UnstableToolkitItem(Rarity.UNCOMMON, false, false, 1, 0, misc()));

    /** INFINITY TOOLS **/
    public static final RegistryObject<InfinityAxeItem> INFINITY_AXE = ITEMS.register("infinity_axe",
            () -> new InfinityAxeItem(ModItemTier.INFINITY, 5.0F, -3.0F, Rarity.EPIC, false, true, 1, 0, tools()));
    /**
     * The infinity axe, hoe, shears and shovel go to tools(), while the infinity shield, smashbat
     * and sword go to combat().
     */
    public static final RegistryObject<InfinityHoeItem> INFINITY_HOE = ITEMS.register("infinity_hoe",
            () -> new InfinityHoeItem(ModItemTier.INFINITY, 0, 0.0F, Rarity.EPIC, false, true, 1, 0, tools()));
    /**
     * The shears take a tier but no numeric stats, the same as the unstable shears.
     */
    public static final RegistryObject<InfinityShearsItem> INFINITY_SHEARS = ITEMS.register("infinity_shears",
            () -> new InfinityShearsItem(ModItemTier.INFINITY, Rarity.EPIC, false, true, 1, 0, tools()));
    /**
     * The shovel is the only infinity tool passing 2 and 1 in the count positions, like the
     * infinity armor. The other infinity tools pass 1 and 0.
     */
    public static final RegistryObject<InfinityShovelItem> INFINITY_SHOVEL = ITEMS.register("infinity_shovel",
            () -> new InfinityShovelItem(ModItemTier.INFINITY, 1.5F, -3.0F, Rarity.EPIC, false, true, 2, 1, tools()));
    /**
     * The arguments line up with AttackDamageShieldItem's constructor: prefix, tier, attack damage
     * 20.0, repair item null, then rarity, flags and counts. The prefix repeats the mod id as a
     * literal.
     */
    public static final RegistryObject<InfinityShieldItem> INFINITY_SHIELD = ITEMS.register("infinity_shield",
            () -> new InfinityShieldItem("oedldoedlgear", ModItemTier.INFINITY, 20.0D, null, Rarity.EPIC, false, true, 1, 0, combat()));
    /**
     * Smashbat arguments follow ItemLaunchingSmashbat's constructor order: tier, attack damage,
     * attack speed, horizontal and vertical motion, hit sound, effective blocks. Here they are 5.0
     * horizontal and 1.0 vertical, against 0.5 horizontal for the three stone-tier smashbats.
     */
    public static final RegistryObject<InfinitySmashbatItem> INFINITY_SMASHBAT = ITEMS.register("infinity_smashbat",
            () -> new InfinitySmashbatItem(ModItemTier.INFINITY, 3.0F, -2.4F, 5.0D, 1.0D, BONK, Collections.emptySet(), Rarity.EPIC, false, true, 1, 0, combat()));
    /**
     * The sword passes its attack value as an int, 3, where the smashbat passes 3.0F. Both use
     * -2.4F as the next value.
     */
    public static final RegistryObject<InfinitySwordItem> INFINITY_SWORD = ITEMS.register("infinity_sword",
            () -> new InfinitySwordItem(ModItemTier.INFINITY, 3, -2.4F, Rarity.EPIC, false, true, 1, 0, combat()));

    /** UNSTABLE TOOLS **/
    public static final RegistryObject<UnstableAxeItem> UNSTABLE_AXE = ITEMS.register("unstable_axe",
            () -> new UnstableAxeItem(ModItemTier.UNSTABLE, 5.0F, -3.0F, Rarity.UNCOMMON, false, false, 1, 0, tools()));
    /**
     * The unstable tools use ModItemTier.UNSTABLE, uncommon rarity and both flags false. The hoe
     * passes -4 where the infinity hoe passes 0.
     */
    public static final RegistryObject<UnstableHoeItem> UNSTABLE_HOE = ITEMS.register("unstable_hoe",
            () -> new UnstableHoeItem(ModItemTier.UNSTABLE, -4, 0.0F, Rarity.UNCOMMON, false, false, 1, 0, tools()));
    /**
     * Unlike the smashbats' shared empty set, the paxel gets a new mutable HashSet of two vanilla
     * blocks each time its supplier runs.
     */
    public static final RegistryObject<UnstablePaxelItem> UNSTABLE_PAXEL = ITEMS.register("unstable_paxel",
            () -> new UnstablePaxelItem(ModItemTier.UNSTABLE, 4.0F, -2.8F, Sets.<Block>newHashSet(Blocks.field_150348_b, Blocks.field_150346_d),
                    Rarity.UNCOMMON, false, false, 1, 0, tools()));
    /**
     * The pickaxe passes an int, 1, in the position where the axe passes 5.0F.
     */
    public static final RegistryObject<UnstablePickaxeItem> UNSTABLE_PICKAXE = ITEMS.register("unstable_pickaxe",
            () -> new UnstablePickaxeItem(ModItemTier.UNSTABLE, 1, -2.8F, Rarity.UNCOMMON, false, false, 1, 0, tools()));
    public static final RegistryObject<UnstableShearsItem> UNSTABLE_SHEARS = ITEMS.register("unstable_shears",
            () -> new UnstableShearsItem(ModItemTier.UNSTABLE, Rarity.UNCOMMON, false, false, 1, 0, tools()));

    /** MISC TOOLS **/
    public static final RegistryObject<BanHammerItem> BAN_HAMMER = ITEMS.register("ban_hammer",
            () -> new BanHammerItem(Rarity.EPIC, false, true, 1, 0, combat()));
    /**
     * GearConfig defines enable_admin_tools and a reason message for each of the ban hammer and
     * the kick stick. Both items are epic, with the second flag true.
     */
    public static final RegistryObject<KickStickItem> KICK_STICK = ITEMS.register("kick_stick",
            () -> new KickStickItem(Rarity.EPIC, false, true, 1, 0, combat()));
    /**
     * Registered with tools(); BedrockBreakerItem sets its durability of 50 on these properties
     * itself.
     */
    public static final RegistryObject<BedrockBreakerItem> BEDROCK_BREAKER = ITEMS.register("bedrock_breaker",
            () -> new BedrockBreakerItem(Rarity.RARE, false, false, 1, 0, tools()));
    public static final RegistryObject<BrefPowerItem> BREF_POWER = ITEMS.register("bref_power",
            () -> new BrefPowerItem(Rarity.RARE, false, false, 1, 0, combat()));
    /**
     * The needle passes 1 for the annotation count, like the two staffs. GearConfig also defines a
     * needle_durability option.
     */
    public static final RegistryObject<NeedleItem> NEEDLE = ITEMS.register("needle",
            () -> new NeedleItem(Rarity.COMMON, false, false, 1, 1, tools()));
    /**
     * This has the lowest stats of the smashbats here: 1.0 attack damage with 0.5 horizontal and
     * 0.5 vertical motion, on the STONE tier.
     */
    public static final RegistryObject<RidingSmashbatItem> RIDING_SMASHBAT = ITEMS.register("riding_smashbat",
            () -> new RidingSmashbatItem(ModItemTier.STONE, 1.0F, -2.4F, 0.5D, 0.5D, BONK, Collections.emptySet(), Rarity.UNCOMMON, false, false, 1, 0, combat()));
    /**
     * The lightning and launching smashbats differ only in class and vertical motion, 1.5 against
     * 2.0. Both have attack damage 2.0, speed -2.4 and RARE rarity.
     */
    public static final RegistryObject<ItemLightningSmashbat> LIGHTNING_SMASHBAT = ITEMS.register("lightning_smashbat",
            () -> new ItemLightningSmashbat(ModItemTier.STONE, 2.0F, -2.4F, 0.5D, 1.5D, BONK, Collections.emptySet(), Rarity.RARE, false, false, 1, 0, combat()));
    /**
     * On the server, its hits fill ItemLaunchingSmashbat.explosionEvent, keyed by the target's
     * entity id.
     */
    public static final RegistryObject<ItemLaunchingSmashbat> LAUNCHING_SMASHBAT = ITEMS.register("launching_smashbat",
            () -> new ItemLaunchingSmashbat(ModItemTier.STONE, 2.0F, -2.4F, 0.5D, 2.0D, BONK, Collections.emptySet(), Rarity.RARE, false, false, 1, 0, combat()));
    /**
     * The arguments follow ModShieldItemBase's order as AttackDamageShieldItem passes it to super:
     * prefix, tier, repair item null. There is no attack damage value.
     */
    public static final RegistryObject<StoneShieldItem> STONE_SHIELD = ITEMS.register("stone_shield",
            () -> new StoneShieldItem("oedldoedlgear", ModItemTier.STONE, null, Rarity.COMMON, false, false, 1, 0, combat()));

    /** STAFFS AND WANDS **/
    public static final RegistryObject<ExplosionStaffItem> EXPLOSION_STAFF = ITEMS.register("explosion_staff",
            () -> new ExplosionStaffItem(Rarity.RARE, false, false, 1, 1, combat()));
    /**
     * GearConfig holds a range and a cooldown for each staff, under the lightning_wand and
     * explosion_wand keys. No value is passed here.
     */
    public static final RegistryObject<LightningStaffItem> LIGHTNING_STAFF = ITEMS.register("lightning_staff",
            () -> new LightningStaffItem(Rarity.RARE, false, false, 1, 1, combat()));
    /**
     * Both wands are uncommon with counts 1 and 0, while both staffs are rare with counts 1 and 1.
     */
    public static final RegistryObject<FireWandItem> FIRE_WAND = ITEMS.register("fire_wand",
            () -> new FireWandItem(Rarity.UNCOMMON, false, false, 1, 0, combat()));
    public static final RegistryObject<SkullWandItem> SKULL_WAND = ITEMS.register("skull_wand",
            () -> new SkullWandItem(Rarity.UNCOMMON, false, false, 1, 0, combat()));

    /** BLOCKS, in the redstone tab beside vanilla TNT **/
    public static final RegistryObject<BlockItem> NUKE = ITEMS.register("nuke",
            () -> new BlockItem(ModBlocks.NUKE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));
    /**
     * Both block items call get() on ModBlocks' entries inside the supplier, so the lookup waits
     * for the item registry event. By then the blocks are registered.
     */
    public static final RegistryObject<BlockItem> TROLL_TNT = ITEMS.register("troll_tnt",
            () -> new BlockItem(ModBlocks.TROLL_TNT.get(), new Item.Properties().func_200916_a(ItemGroup.field_78028_d)));

    // Fresh properties in the combat, tools or misc creative tab
    private static Item.Properties combat() {
        // A new Properties is needed on each call because Properties is a mutable builder.
        // SQUID_BUCKET changes the stack size of the one misc() returns, and a shared instance
        // would carry that change to every other misc item.
        return new Item.Properties().func_200916_a(ItemGroup.field_78037_j);
    }

    private static Item.Properties tools() {
        // This has the same one-new-instance-per-call rule as combat(), for the infinity and
        // unstable tools, the bedrock breaker and the needle.
        return new Item.Properties().func_200916_a(ItemGroup.field_78040_i);
    }

    private static Item.Properties misc() {
        // This feeds every item in the MISC block, including the squid bucket, which then narrows
        // its own copy.
        return new Item.Properties().func_200916_a(ItemGroup.field_78026_f);
    }
}
