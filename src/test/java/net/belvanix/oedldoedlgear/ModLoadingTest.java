/*
 * Checks that loading the mod registered its content. It loads every concrete Item subclass
 * compiled into the item package and demands a registered instance of each. It then checks the
 * mod's blocks, their items, its sounds and its entity types by name.
 */
package net.belvanix.oedldoedlgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.belvanix.oedldoedlgear.init.ModBlocks;
import net.belvanix.oedldoedlgear.init.ModItems;

class ModLoadingTest extends GearTestBase {

    /**
     * Keeps only registry keys whose func_110624_b part equals the mod's id and returns their
     * func_110623_a parts, the bare names such as nuke compared below, so entries of other mods
     * never count.
     */
    private static <T> List<String> ids(IForgeRegistry<T> registry) {
        return registry.getValues().stream().map(registry::getKey).filter(id -> id.func_110624_b().equals("oedldoedlgear")).map(ResourceLocation::func_110623_a).collect(Collectors.toList());
    }

    @Test
    void loadingRegistersEveryItemClassBlocksSoundsAndEntityTypes() throws Exception {
        // mods.toml lies in META-INF directly under the class output root, so two getParent steps
        // reach that root: .../classes/META-INF/mods.toml gives .../classes.
        Path classes = Paths.get(Item.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> itemClasses;
        try (Stream<Path> files = Files.walk(classes.resolve("net/belvanix/oedldoedlgear/content/item"))) {
            // Turns each path into a class name: Foo.class loses its six-character suffix and both
            // kinds of separator become dots. Names containing $ are nested classes and are
            // skipped, and abstract classes are dropped because they can have no registered
            // instance.
            itemClasses = files.map(f -> classes.relativize(f).toString()).filter(f -> f.endsWith(".class") && !f.contains("$"))
                    .map(f -> f.substring(0, f.length() - 6).replace('/', '.').replace('\\', '.'))
                    .map(name -> { try { return Class.forName(name); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); } })
                    .filter(c -> Item.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())).collect(Collectors.toList());
        }
        // Guards the loop below, which would pass with nothing to check if the walk found no
        // classes.
        assertTrue(itemClasses.size() > 40, "item classes found: " + itemClasses.size());
        for (Class<?> itemClass : itemClasses) {
            // isInstance means a registered item of a subclass also satisfies the check.
            assertTrue(ForgeRegistries.ITEMS.getValues().stream().anyMatch(itemClass::isInstance), itemClass.getName());
        }
        assertEquals(2, ids(ForgeRegistries.BLOCKS).size());
        // Each block has its item, under the block's name
        assertTrue(ids(ForgeRegistries.ITEMS).containsAll(java.util.Arrays.asList("nuke", "troll_tnt")));
        assertSame(ModItems.NUKE.get(), ModBlocks.NUKE.get().func_199767_j());
        assertSame(ModItems.TROLL_TNT.get(), ModBlocks.TROLL_TNT.get().func_199767_j());
        assertTrue(ids(ForgeRegistries.SOUND_EVENTS).containsAll(java.util.Arrays.asList("nuke_alarm", "quiek", "megumin")));
        assertTrue(ids(ForgeRegistries.ENTITIES).containsAll(java.util.Arrays.asList("nuke", "troll_tnt")));
    }
}
