// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    private GameType gameType = GameType.SURVIVAL;

    public ServerPlayerEntity(ServerWorld world, GameProfile profile) {
        super(world, profile);
    }

    /**
     * Only records the mode and abilities; Minecraft also tells the client and dismounts
     * spectators.
     */
    public void func_71033_a(GameType gameType) {
        this.gameType = gameType;
        gameType.func_77147_a(field_71075_bZ);
    }

    @Override
    public boolean func_184812_l_() {
        return gameType == GameType.CREATIVE;
    }

    @Override
    public boolean func_175149_v() {
        return gameType == GameType.SPECTATOR;
    }
}
