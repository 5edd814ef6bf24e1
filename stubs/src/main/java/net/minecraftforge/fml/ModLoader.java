// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.common.io.ByteStreams;

import net.minecraft.util.ResourceLocation;
import net.minecraft.tags.TagRegistry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * What Forge does at start, on a client: finds each mods.toml on the classpath, constructs the
 * @Mod class of each mod it names, registers the @Mod.EventBusSubscriber classes, fills the
 * registries, loads the config files and tags, and fires common then client setup.
 */
public class ModLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static List<String> loaded;

    /** Loads the mods once; later calls return the same mod ids. */
    public static synchronized List<String> load(Path gameDir) throws Exception {
        if (loaded != null) {
            return loaded;
        }
        for (String vanilla : Arrays.asList("block.Blocks", "item.Items", "potion.Effects", "enchantment.Enchantments", "util.SoundEvents", "entity.EntityType")) {
            Class.forName("net.minecraft." + vanilla);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<String> modIds = new ArrayList<>();
        Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            URL toml = tomls.nextElement();
            Map<String, byte[]> classes = classes(toml);
            // The @Mod classes beside the toml, by mod id
            Map<String, Class<?>> modClasses = new HashMap<>();
            for (Map.Entry<String, byte[]> entry : classes.entrySet()) {
                // Forge finds @Mod classes from the annotation data of its class scan; here the
                // raw class bytes are searched for the annotation descriptor, and getAnnotation
                // drops classes that only mention it.
                if (contains(entry.getValue(), MOD)) {
                    Class<?> modClass = Class.forName(entry.getKey());
                    Mod mod = modClass.getAnnotation(Mod.class);
                    if (mod != null) {
                        modClasses.put(mod.value(), modClass);
                    }
                }
            }
            for (String modId : modIds(toml)) {
                modIds.add(modId);
                ModLoadingContext.get().activeModId = modId;
                if (modClasses.containsKey(modId)) {
                    modClasses.get(modId).getConstructor().newInstance();
                }
            }
            for (Map.Entry<String, byte[]> entry : classes.entrySet()) {
                if (contains(entry.getValue(), SUBSCRIBER)) {
                    Class<?> subscriber = Class.forName(entry.getKey());
                    Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                    // Forge registers a subscriber for the running dist, and only when its modid
                    // matches the mod being loaded; here only the client dist is checked and modid
                    // is ignored.
                    if (annotation != null && Arrays.asList(annotation.value()).contains(Dist.CLIENT)) {
                        (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
                    }
                }
            }
        }
        // Forge posts Register for every registry, blocks and items first; only these four are
        // filled here.
        for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES)) {
            modBus.post(new RegistryEvent.Register<>(registry));
        }
        loadConfigs(gameDir);
        TagRegistry.reloadAll();
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        loaded = Collections.unmodifiableList(modIds);
        return loaded;
    }

    /** Reads config/<file> under the game folder for each registered config; without a file the defaults hold. */
    public static void loadConfigs(Path gameDir) {
        // Forge reads SERVER configs from the world's serverconfig folder when a server starts;
        // here every type, SERVER included, comes from config/ at load.
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = gameDir.resolve("config").resolve(config.getFileName());
            if (Files.exists(file)) {
                try (CommentedFileConfig data = CommentedFileConfig.of(file, TomlFormat.instance())) {
                    data.load();
                    config.getSpec().setConfig(data);
                }
            } else {
                // Unlike Forge, no file is written with the defaults when it is missing.
                config.getSpec().setConfig(CommentedConfig.inMemory());
            }
        }
    }

    private static List<String> modIds(URL toml) throws IOException {
        try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            return mods.stream().map(mod -> mod.<String>get("modId")).collect(Collectors.toList());
        }
    }

    /** The class files beside the mods.toml, by class name. */
    private static Map<String, byte[]> classes(URL toml) throws IOException, URISyntaxException {
        Map<String, byte[]> classes = new LinkedHashMap<>();
        if ("jar".equals(toml.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                for (JarEntry entry : Collections.list(jar.entries())) {
                    if (entry.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            classes.put(className(entry.getName()), ByteStreams.toByteArray(in));
                        }
                    }
                }
            }
        } else {
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                    classes.put(className(root.relativize(file).toString().replace('\\', '/')), Files.readAllBytes(file));
                }
            }
        }
        return classes;
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    private static boolean contains(byte[] bytes, String text) {
        return new String(bytes, StandardCharsets.ISO_8859_1).contains(text);
    }

    /** Loads the mods from the working folder and prints what they registered. */
    public static void main(String[] args) throws Exception {
        List<String> mods = load(Paths.get(""));
        int count = 0;
        String[] kinds = { "block", "item", "sound", "entity_type" };
        List<IForgeRegistry<?>> registries = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES);
        for (int i = 0; i < kinds.length; i++) {
            for (ResourceLocation id : keys(registries.get(i))) {
                if (mods.contains(id.func_110624_b())) {
                    System.out.println(kinds[i] + " " + id);
                    count++;
                }
            }
        }
        System.out.println(count + " registered by " + String.join(", ", mods));
    }

    private static <T> List<ResourceLocation> keys(IForgeRegistry<T> registry) {
        return registry.getValues().stream().map(registry::getKey).collect(Collectors.toList());
    }
}
