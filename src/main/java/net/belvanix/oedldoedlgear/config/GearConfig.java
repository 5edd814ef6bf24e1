/*
 * Builds one ForgeConfigSpec in a static initializer and keeps each option's handle in a public
 * static field; gameplay code calls get() on the handle when it needs the value. OedldoedlGear
 * registers SPEC as the COMMON config. Options are defined without sections, so every key sits at
 * the top level of the TOML file under its exact define name. Boolean and string options take any
 * value of their type. Integer options are bounded by the range given to defineInRange, and the
 * enum option takes the constant names of Explosion.Mode.
 */
package net.belvanix.oedldoedlgear.config;

import net.minecraft.world.Explosion;
import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config of the mod: one flat value per option its callers read.
 */
public class GearConfig {
    /**
     * This is built last in the static block. An option only becomes part of the file if it is
     * defined before build() runs.
     */
    public static final ForgeConfigSpec SPEC;

    // General
    public static ForgeConfigSpec.BooleanValue enable_mod_recipes;
    public static ForgeConfigSpec.BooleanValue enable_admin_tools;
    public static ForgeConfigSpec.ConfigValue<String> ban_hammer_reason_message;
    public static ForgeConfigSpec.ConfigValue<String> kick_stick_reason_message;

    // Armor
    public static ForgeConfigSpec.BooleanValue infinity_abilities;
    public static ForgeConfigSpec.BooleanValue infinity_invulnerability;
    public static ForgeConfigSpec.BooleanValue emerald_effects;
    public static ForgeConfigSpec.BooleanValue nagatorium_abilities;
    public static ForgeConfigSpec.ConfigValue<String> nagatorium_rgb_color;
    public static ForgeConfigSpec.BooleanValue quartarium_abilities;
    public static ForgeConfigSpec.ConfigValue<String> quartarium_rgb_color;
    public static ForgeConfigSpec.BooleanValue sakurajimarium_abilities;
    public static ForgeConfigSpec.ConfigValue<String> sakurajimarium_rgb_color;
    public static ForgeConfigSpec.BooleanValue unstable_equipment_explosions;

    // Tools
    public static ForgeConfigSpec.BooleanValue infinity_tools_aoe;
    public static ForgeConfigSpec.BooleanValue bedrock_breaker_enabled;
    /**
     * BedrockBreakerItem passes this straight to the player's item cooldown. The default of 100
     * ticks is 5 seconds at 20 ticks per second, and the cap of 72000 is one hour.
     */
    public static ForgeConfigSpec.IntValue bedrock_breaker_cooldown;
    public static ForgeConfigSpec.BooleanValue bedrock_breaker_effects;
    /**
     * The range starts at 1, so zero uses cannot be configured.
     */
    public static ForgeConfigSpec.IntValue needle_durability;
    public static ForgeConfigSpec.IntValue launching_smashbat_explosion_strength;
    public static ForgeConfigSpec.BooleanValue launching_smashbat_explosion_fire;
    public static ForgeConfigSpec.BooleanValue launching_smashbat_explosion_damage;

    // Wands and staffs
    public static ForgeConfigSpec.BooleanValue enable_wands;
    /**
     * Both staff ranges are bounded to 1..256 blocks. Both staff cooldowns are bounded to 0..72000
     * ticks, like the bedrock breaker's.
     */
    public static ForgeConfigSpec.IntValue lightning_wand_range;
    public static ForgeConfigSpec.IntValue lightning_wand_cooldown;
    public static ForgeConfigSpec.IntValue explosion_wand_range;
    public static ForgeConfigSpec.IntValue explosion_wand_cooldown;
    public static ForgeConfigSpec.IntValue explosion_wand_explosion_strength;
    public static ForgeConfigSpec.BooleanValue explosion_wand_cause_fire;
    /**
     * The value is held as the enum constant itself, not as its name.
     */
    public static ForgeConfigSpec.EnumValue<Explosion.Mode> explosion_wand_explosion_mode;

    // Explosives
    public static ForgeConfigSpec.IntValue dynamite_strength;
    /**
     * All three dynamite strengths share the range 0..100. The defaults are 2 for plain, 4 for
     * charged and 3 for combat.
     */
    public static ForgeConfigSpec.IntValue charged_dynamite_strength;
    public static ForgeConfigSpec.IntValue combat_dynamite_strength;
    public static ForgeConfigSpec.BooleanValue troll_tnt_multiply_on_break;

    static {
        // The builder never pushes a section, which is why every option lands in one flat table.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // The recipe condition that OedldoedlGear registers carries this same key as its name.
        enable_mod_recipes = builder.comment("Enables the recipes of this mod")
                .define("enable_mod_recipes", true);
        enable_admin_tools = builder.comment("Lets the ban hammer and kick stick ban or kick the players they hit")
                .define("enable_admin_tools", true);
        ban_hammer_reason_message = builder.comment("Reason given when the ban hammer bans a player")
                .define("ban_hammer_reason_message", "Banned by the ban hammer");
        kick_stick_reason_message = builder.comment("Reason given when the kick stick kicks a player")
                .define("kick_stick_reason_message", "Kicked by the kick stick");

        infinity_abilities = builder.comment("Full infinity armor grants its abilities")
                .define("infinity_abilities", true);
        infinity_invulnerability = builder.comment("Full infinity armor makes the wearer invulnerable")
                .define("infinity_invulnerability", true);
        emerald_effects = builder.comment("Enables the effects of the emerald-tier armor")
                .define("emerald_effects", true);
        nagatorium_abilities = builder.comment("Full nagatorium armor grants its abilities")
                .define("nagatorium_abilities", true);
        // The default is kept as text. Defining the option with a string default gives it the
        // String type and no further check.
        nagatorium_rgb_color = builder.comment("Durability bar colour of nagatorium armor, bare hex without '#'")
                .define("nagatorium_rgb_color", "9B30FF");
        quartarium_abilities = builder.comment("Full quartarium armor grants its abilities")
                .define("quartarium_abilities", true);
        quartarium_rgb_color = builder.comment("Durability bar colour of quartarium armor, bare hex without '#'")
                .define("quartarium_rgb_color", "E8E3DA");
        sakurajimarium_abilities = builder.comment("Full sakurajimarium armor grants its abilities")
                .define("sakurajimarium_abilities", true);
        sakurajimarium_rgb_color = builder.comment("Durability bar colour of sakurajimarium armor, bare hex without '#'")
                .define("sakurajimarium_rgb_color", "FFB7C5");
        unstable_equipment_explosions = builder.comment("Unstable equipment explodes when hitting or when tossed")
                .define("unstable_equipment_explosions", true);

        infinity_tools_aoe = builder.comment("Lets infinity tools break an area when toggled")
                .define("infinity_tools_aoe", true);
        bedrock_breaker_enabled = builder.comment("Lets the bedrock breaker break blocks")
                .define("bedrock_breaker_enabled", true);
        // Worked example: setting the value to 200 gives a 10-second wait between uses.
        bedrock_breaker_cooldown = builder.comment("Cooldown of the bedrock breaker in ticks")
                .defineInRange("bedrock_breaker_cooldown", 100, 0, 72000);
        bedrock_breaker_effects = builder.comment("The bedrock breaker blinds its user briefly")
                .define("bedrock_breaker_effects", true);
        // The default of 64 sits well inside the bounds of 1 and 10000.
        needle_durability = builder.comment("Number of uses of the needle")
                .defineInRange("needle_durability", 64, 1, 10000);
        // Strength 0 is inside the allowed range, like the lower bound of the other strength
        // options.
        launching_smashbat_explosion_strength = builder.comment("Strength of the explosion when a launched target falls")
                .defineInRange("launching_smashbat_explosion_strength", 2, 0, 100);
        launching_smashbat_explosion_fire = builder.comment("The launching smashbat explosion causes fire")
                .define("launching_smashbat_explosion_fire", false);
        launching_smashbat_explosion_damage = builder.comment("The launching smashbat explosion breaks blocks")
                .define("launching_smashbat_explosion_damage", true);

        enable_wands = builder.comment("Enables the wands and staffs")
                .define("enable_wands", true);
        lightning_wand_range = builder.comment("Range of the lightning staff in blocks")
                .defineInRange("lightning_wand_range", 30, 1, 256);
        // The default of 20 ticks is one second, a fifth of the explosion staff's 100.
        lightning_wand_cooldown = builder.comment("Cooldown of the lightning staff in ticks")
                .defineInRange("lightning_wand_cooldown", 20, 0, 72000);
        explosion_wand_range = builder.comment("Range of the explosion staff in blocks")
                .defineInRange("explosion_wand_range", 30, 1, 256);
        explosion_wand_cooldown = builder.comment("Cooldown of the explosion staff in ticks")
                .defineInRange("explosion_wand_cooldown", 100, 0, 72000);
        // The default of 6 is three times the launching smashbat's default of 2.
        explosion_wand_explosion_strength = builder.comment("Strength of the explosion staff explosion")
                .defineInRange("explosion_wand_explosion_strength", 6, 0, 100);
        explosion_wand_cause_fire = builder.comment("The explosion staff explosion causes fire")
                .define("explosion_wand_cause_fire", false);
        // The file stores the constant's name, so NONE, BREAK and DESTROY are the only values that
        // match this option.
        explosion_wand_explosion_mode = builder.comment("Block handling of the explosion staff explosion: NONE, BREAK or DESTROY")
                .defineEnum("explosion_wand_explosion_mode", Explosion.Mode.BREAK);

        // The dynamite items in ModItems pass no strength in their suppliers; these options are
        // the only strength values the shown code holds for them.
        dynamite_strength = builder.comment("Explosion strength of dynamite")
                .defineInRange("dynamite_strength", 2, 0, 100);
        charged_dynamite_strength = builder.comment("Explosion strength of charged dynamite")
                .defineInRange("charged_dynamite_strength", 4, 0, 100);
        combat_dynamite_strength = builder.comment("Explosion strength of combat dynamite")
                .defineInRange("combat_dynamite_strength", 3, 0, 100);
        troll_tnt_multiply_on_break = builder.comment("Troll TNT places more of itself when broken")
                .define("troll_tnt_multiply_on_break", true);

        // Must stay after the last define. SPEC is final and is assigned exactly once, here.
        SPEC = builder.build();
    }
}
