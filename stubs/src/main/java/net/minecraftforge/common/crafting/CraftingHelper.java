// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraftforge.common.crafting;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

/** Recipe conditions: serializers by type id, and the check a recipe JSON passes before it loads. */
public class CraftingHelper {
    private static final Map<ResourceLocation, IConditionSerializer<?>> conditions = new HashMap<>();

    public static <T extends ICondition> IConditionSerializer<T> register(IConditionSerializer<T> serializer) {
        if (conditions.containsKey(serializer.getID())) {
            throw new IllegalStateException("Duplicate recipe condition serializer: " + serializer.getID());
        }
        conditions.put(serializer.getID(), serializer);
        return serializer;
    }

    public static ICondition getCondition(JsonObject json) {
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        IConditionSerializer<?> serializer = conditions.get(type);
        if (serializer == null) {
            throw new JsonSyntaxException("Unknown condition type: " + type);
        }
        return serializer.read(json);
    }

    /** True when the JSON has no such member or every condition in it holds. */
    public static boolean processConditions(JsonObject json, String memberName) {
        if (!json.has(memberName)) {
            return true;
        }
        for (JsonElement condition : json.getAsJsonArray(memberName)) {
            if (!getCondition(condition.getAsJsonObject()).test()) {
                return false;
            }
        }
        return true;
    }
}
