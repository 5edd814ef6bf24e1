/*
 * Tests mod behaviour other than item use: the login message, the recipe condition, config file
 * loading, tooltips under key and config switches, and effect id lookup. Tooltips are collected as
 * strings from a world built with true, and the expected strings are translation keys, some
 * followed by their arguments. Config values are changed either directly on the config objects or
 * by writing a file with writeConfig; after each test the base class deletes the files and reloads
 * the configs.
 */
package net.belvanix.oedldoedlgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.belvanix.oedldoedlcore.config.CoreConfig;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;
import net.belvanix.oedldoedlgear.util.EffectGetter;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.event.entity.player.PlayerEvent;

class MiscTest extends GearTestBase {

    /** The tooltip lines the item adds on a client, as text. */
    private static List<String> tooltip(Item item) {
        List<ITextComponent> lines = new ArrayList<>();
        // A new world built with true is made for each call, and the NORMAL flag is passed.
        item.func_77624_a(new ItemStack(item), new World(true) {}, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
    }

    /** Sizes of the explosions a thrown dynamite sets off when it lands on a block. */
    private static List<Float> dynamiteBlasts() {
        // A single dynamite is thrown by a survival player, so a normal run yields a list with one
        // size.
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.DYNAMITE.get()));
        ModItems.DYNAMITE.get().func_77659_a(world, player, Hand.MAIN_HAND);
        // A copy of the entity list is iterated, so changes to world.entities during a hit cannot
        // disturb the loop; here the projectile is matched as a SnowballEntity, and each one is
        // made to hit the top of the block at (0, 0, 0).
        for (Entity e : new ArrayList<>(world.entities)) {
            if (e instanceof SnowballEntity) {
                ((SnowballEntity) e).func_70227_a(new BlockRayTraceResult(new Vector3d(0, 1, 0), Direction.UP, new BlockPos(0, 0, 0), false));
            }
        }
        return world.explosions.stream().map(x -> x.size).collect(Collectors.toList());
    }

    @Test
    void loginSendsJoinMessageOnlyWhileCoreJoinMessagesOn() throws Exception {
        ServerWorld world = serverWorld();
        ServerPlayerEntity player = player(world, GameType.SURVIVAL);
        // The first login brings exactly one message; its text is bracketed and ends with the join
        // key, and its first part is formatted only in green.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(1, player.messages.size());
        ITextComponent message = player.messages.get(0);
        String text = message.getString();
        assertTrue(text.startsWith("[") && text.endsWith(" v1.16.5-3.2.0] message.oedldoedlcore.join"), text);
        assertEquals(Arrays.asList(TextFormatting.GREEN), ((TextComponent) message.func_150253_a().get(0)).formatting);

        // After the core file turns join messages off, a newly logged-in player gets no message at
        // all.
        writeConfig("oedldoedlcore", "join_messages = false\n");
        ServerPlayerEntity other = player(world, GameType.SURVIVAL);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(other));
        assertTrue(other.messages.isEmpty());
    }

    @Test
    void recipeConditionFollowsEnableModRecipesAtEachTest() {
        // A minimal recipe holding only the mod's condition. Both the whole conditions array and
        // the single parsed ICondition are checked, and they follow the same config flag, which is
        // true by default.
        JsonObject recipe = new JsonParser().parse("{\"type\":\"minecraft:crafting_shaped\",\"conditions\":[{\"type\":\"oedldoedlgear:enable_mod_recipes\"}]}").getAsJsonObject();
        ICondition condition = CraftingHelper.getCondition(recipe.getAsJsonArray("conditions").get(0).getAsJsonObject());
        assertTrue(CraftingHelper.processConditions(recipe, "conditions"));
        assertTrue(condition.test());
        GearConfig.enable_mod_recipes.set(false);
        assertFalse(CraftingHelper.processConditions(recipe, "conditions"));
        assertFalse(condition.test());
    }

    @Test
    void configFileValueChangesDynamiteBlastDefaultsWithoutFile() throws Exception {
        // With no file present the blast size is 2.
        assertEquals(Arrays.asList(2f), dynamiteBlasts());
        // One file may set several keys: the dynamite strength of 8 and the wands switch both take
        // effect.
        writeConfig("oedldoedlgear", "dynamite_strength = 8\nenable_wands = false\n");
        assertEquals(Arrays.asList(8f), dynamiteBlasts());
        assertFalse(GearConfig.enable_wands.get());
        // Out of range: the nearest end of the range; no number: the default
        writeConfig("oedldoedlgear", "dynamite_strength = 500\n");
        assertEquals(Arrays.asList(100f), dynamiteBlasts());
        writeConfig("oedldoedlgear", "dynamite_strength = \"big\"\n");
        assertEquals(Arrays.asList(2f), dynamiteBlasts());
    }

    @Test
    void nagatoriumTooltipFollowsKeysCoreSwitchesAndAbilities() {
        Item helmet = ModItems.NAGATORIUM_HELMET.get();
        // With neither key held, only the two key hints show.
        assertEquals(Arrays.asList("core.oedldoedl.info.key", "core.oedldoedl.effects.key"), tooltip(helmet));
        Screen.shiftDown = true;
        Screen.controlDown = true;
        // With both keys held the list has 9 lines: the tip, the effects heading, two effect lines
        // giving name, level and time, and the last line at index 8.
        List<String> full = tooltip(helmet);
        assertEquals(Arrays.asList("item.oedldoedlgear.nagatorium_helmet.tip1", "core.oedldoedl.full.effects.tip",
                "effect.minecraft.night_vision 1 (0:20)", "effect.minecraft.luck 10 (0:10)"), full.subList(0, 4));
        assertEquals("item.oedldoedlgear.nagatorium_armor.effect5", full.get(8));
        assertEquals(9, full.size());
        GearConfig.nagatorium_abilities.set(false);
        // With abilities off only tip1 remains, whether or not control is held.
        assertEquals(Arrays.asList("item.oedldoedlgear.nagatorium_helmet.tip1"), tooltip(helmet));
        Screen.controlDown = false;
        assertEquals(Arrays.asList("item.oedldoedlgear.nagatorium_helmet.tip1"), tooltip(helmet));
        CoreConfig.information_tooltips.set(false);
        CoreConfig.effect_tooltips.set(false);
        GearConfig.nagatorium_abilities.set(true);
        // With the core information and effect tooltips off the list is empty, even though
        // abilities are back on.
        assertTrue(tooltip(helmet).isEmpty());
    }

    @Test
    void explosionStaffTooltipShowsAnnotationWithRange() {
        Item staff = ModItems.EXPLOSION_STAFF.get();
        GearConfig.explosion_wand_range.set(12);
        // The range of 12 is appended to the annotation line, and the info key hint follows it.
        assertEquals(Arrays.asList("item.oedldoedlgear.explosion_staff.annotation1 12", "core.oedldoedl.info.key"), tooltip(staff));
        Screen.shiftDown = true;
        CoreConfig.annotation_tooltips.set(false);
        // With shift held and annotations off, only the tip shows, without the hint.
        assertEquals(Arrays.asList("item.oedldoedlgear.explosion_staff.tip1"), tooltip(staff));
    }

    @Test
    void effectGetterMapsIdsBothWaysThroughRegistry() {
        // Id 16 and the named effect map to each other in both directions.
        assertSame(Effects.field_76439_r, EffectGetter.get(16));
        assertEquals(16, EffectGetter.getId(Effects.field_76439_r));
        // The round trip is checked for every effect in the registry; an id with no effect, such
        // as 9999, gives null.
        for (Effect effect : Registry.field_212631_t.getValues()) {
            assertSame(effect, EffectGetter.get(EffectGetter.getId(effect)));
        }
        assertNull(EffectGetter.get(9999));
    }
}
