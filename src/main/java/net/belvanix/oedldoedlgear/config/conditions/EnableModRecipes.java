/*
 * Recipe condition that lets a recipe load only while the enable_mod_recipes config value is true.
 * The nested serializer turns the condition's JSON into an instance and back. Both use the same
 * ID, oedldoedlgear:enable_mod_recipes, so a recipe naming that key finds this condition.
 */
package net.belvanix.oedldoedlgear.config.conditions;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;
import net.belvanix.oedldoedlgear.config.GearConfig;

public class EnableModRecipes implements ICondition {
    private static final ResourceLocation ID = new ResourceLocation("oedldoedlgear", "enable_mod_recipes");

    @Override
    public ResourceLocation getID() {
        return ID;
    }

    @Override
    public boolean test() {
        // Reads the config value each time the condition is tested, so the result follows whatever
        // the option holds when recipes are loaded.
        return GearConfig.enable_mod_recipes.get();
    }

    public static class Serializer implements IConditionSerializer<EnableModRecipes> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void write(JsonObject json, EnableModRecipes value) {
        }

        @Override
        public EnableModRecipes read(JsonObject json) {
            // Ignores the JSON contents, because every instance tests the same config value.
            return new EnableModRecipes();
        }

        @Override
        public ResourceLocation getID() {
            return EnableModRecipes.ID;
        }
    }
}
