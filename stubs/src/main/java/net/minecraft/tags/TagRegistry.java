// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/** Named tags of one registry, read from data/<namespace>/tags/<folder>/<path>.json on the classpath. */
public class TagRegistry<T> {
    private static final List<TagRegistry<?>> ALL = new ArrayList<>();
    private final String folder;
    private final IForgeRegistry<T> registry;
    private final List<NamedTag> tags = new ArrayList<>();

    public TagRegistry(String folder, IForgeRegistry<T> registry) {
        this.folder = folder;
        this.registry = registry;
        ALL.add(this);
    }

    public ITag.INamedTag<T> func_232937_a_(String id) {
        NamedTag tag = new NamedTag(new ResourceLocation(id));
        tags.add(tag);
        return tag;
    }

    /** Drops what every tag has read, so the next query reads the files again. */
    public static void reloadAll() {
        for (TagRegistry<?> tagRegistry : ALL) {
            for (TagRegistry<?>.NamedTag tag : tagRegistry.tags) {
                tag.values = null;
            }
        }
    }

    private Set<T> read(ResourceLocation id) {
        Set<T> values = new LinkedHashSet<>();
        String path = "data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json";
        try {
            Enumeration<URL> files = TagRegistry.class.getClassLoader().getResources(path);
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) {
                        values.clear();
                    }
                    for (JsonElement element : json.getAsJsonArray("values")) {
                        // Entries must be strings here; Minecraft also takes objects with id and
                        // required fields.
                        String name = element.getAsString();
                        if (name.startsWith("#")) {
                            values.addAll(read(new ResourceLocation(name.substring(1))));
                        } else if (registry.getValue(new ResourceLocation(name)) != null) {
                            values.add(registry.getValue(new ResourceLocation(name)));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return values;
    }

    private class NamedTag implements ITag.INamedTag<T> {
        private final ResourceLocation name;
        private Set<T> values;

        NamedTag(ResourceLocation name) {
            this.name = name;
        }

        private Set<T> values() {
            // Values are read from the classpath on first use; Minecraft binds tags on data load
            // and throws if one is queried before.
            if (values == null) {
                values = read(name);
            }
            return values;
        }

        @Override
        public boolean func_230235_a_(T element) {
            return values().contains(element);
        }

        @Override
        public List<T> func_230236_b_() {
            return new ArrayList<>(values());
        }

        @Override
        public ResourceLocation func_230234_a_() {
            return name;
        }
    }
}
