// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final GameRules.RuleKey<GameRules.BooleanValue> field_223599_b = new GameRules.RuleKey<>("mobGriefing");
    private final Map<GameRules.RuleKey<?>, Boolean> booleans = new HashMap<>();

    public boolean func_223586_b(GameRules.RuleKey<GameRules.BooleanValue> key) {
        // An unset rule reads true for any key; Minecraft uses each rule's own default.
        return booleans.getOrDefault(key, true);
    }

    public void set(GameRules.RuleKey<GameRules.BooleanValue> key, boolean value) {
        booleans.put(key, value);
    }

    public static final class RuleKey<T> {
        private final String name;

        public RuleKey(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class BooleanValue {
    }
}
