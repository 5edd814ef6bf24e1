// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerAbilities;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    /**
     * Never sets edit permission, which Minecraft's sets per mode.
     */
    public void func_77147_a(PlayerAbilities abilities) {
        abilities.field_75101_c = this == CREATIVE || this == SPECTATOR;
        abilities.field_75098_d = this == CREATIVE;
        abilities.field_75102_a = this == CREATIVE || this == SPECTATOR;
        abilities.field_75100_b = this == SPECTATOR || (this == CREATIVE && abilities.field_75100_b);
    }
}
