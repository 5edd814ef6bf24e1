// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

/** Config values with defaults; a loaded file's valid values replace them. */
public class ForgeConfigSpec {
    private final List<ForgeConfigSpec.ConfigValue<?>> values;

    private ForgeConfigSpec(List<ForgeConfigSpec.ConfigValue<?>> values) {
        this.values = values;
    }

    /** Reads every value from the config; missing or invalid ones go back to their default, numbers out of range to the nearest end. */
    public void setConfig(UnmodifiableConfig config) {
        for (ForgeConfigSpec.ConfigValue<?> value : values) {
            value.load(config.get(value.path));
        }
    }

    public static class Builder {
        private final List<ForgeConfigSpec.ConfigValue<?>> values = new ArrayList<>();

        /**
         * Comment text is dropped; Forge's builder writes it beside the next value defined.
         */
        public ForgeConfigSpec.Builder comment(String... comment) {
            return this;
        }

        private <V extends ForgeConfigSpec.ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        private List<String> path(String name) {
            return Arrays.asList(name.split("\\."));
        }

        public <T> ForgeConfigSpec.ConfigValue<T> define(String name, T defaultValue) {
            return add(new ForgeConfigSpec.ConfigValue<>(path(name), defaultValue));
        }

        public ForgeConfigSpec.BooleanValue define(String name, boolean defaultValue) {
            return add(new ForgeConfigSpec.BooleanValue(path(name), defaultValue));
        }

        public ForgeConfigSpec.IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new ForgeConfigSpec.IntValue(path(name), defaultValue, min, max));
        }

        public <V extends Enum<V>> ForgeConfigSpec.EnumValue<V> defineEnum(String name, V defaultValue) {
            return add(new ForgeConfigSpec.EnumValue<>(path(name), defaultValue));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(Collections.unmodifiableList(new ArrayList<>(values)));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private T value;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        /** The value read from a file, or null when it does not fit. */
        protected T convert(Object raw) {
            @SuppressWarnings("unchecked")
            T cast = defaultValue.getClass().isInstance(raw) ? (T) raw : null;
            return cast;
        }

        void load(Object raw) {
            this.value = raw == null ? null : convert(raw);
        }

        @Override
        public T get() {
            return value == null ? defaultValue : value;
        }

        public void set(T value) {
            // Keeps the value only in memory; Forge's writes it into the loaded config.
            this.value = value;
        }
    }

    public static class BooleanValue extends ForgeConfigSpec.ConfigValue<Boolean> {
        /**
         * Only stored booleans load, so the text true or false falls back to the default; Forge's
         * accepts those strings.
         */
        BooleanValue(List<String> path, boolean defaultValue) {
            super(path, defaultValue);
        }
    }

    public static class IntValue extends ForgeConfigSpec.ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        protected Integer convert(Object raw) {
            if (!(raw instanceof Number)) {
                return null;
            }
            return (int) Math.max(min, Math.min(max, ((Number) raw).longValue()));
        }
    }

    public static class EnumValue<T extends Enum<T>> extends ForgeConfigSpec.ConfigValue<T> {
        private final Class<T> type;

        EnumValue(List<String> path, T defaultValue) {
            super(path, defaultValue);
            this.type = defaultValue.getDeclaringClass();
        }

        @Override
        protected T convert(Object raw) {
            for (T constant : type.getEnumConstants()) {
                if (constant.name().equalsIgnoreCase(String.valueOf(raw))) {
                    return constant;
                }
            }
            return null;
        }
    }
}
