// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;

    public void func_75122_a(int food, float saturationModifier) {
        this.foodLevel = Math.min(food + foodLevel, 20);
        this.foodSaturationLevel = Math.min(foodSaturationLevel + food * saturationModifier * 2.0F, foodLevel);
    }

    public int func_75116_a() {
        return foodLevel;
    }

    public void func_75114_a(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float func_75115_e() {
        return foodSaturationLevel;
    }

    public void func_75119_b(float saturation) {
        this.foodSaturationLevel = saturation;
    }
}
