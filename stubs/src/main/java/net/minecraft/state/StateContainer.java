// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StateContainer<O, S> {
    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public StateContainer.Builder<O, S> func_206894_a(Property<?>... added) {
            // Added properties may repeat here; Minecraft's builder throws on a repeated name.
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public List<Property<?>> getProperties() {
            return properties;
        }
    }
}
