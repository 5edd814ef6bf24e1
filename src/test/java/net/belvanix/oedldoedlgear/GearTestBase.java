/*
 * Sets up the mod for the JUnit tests. One temporary game directory is created and reused, and the
 * mod is loaded from it before each test class. After every test the common config files of three
 * mods are deleted, the configs are reloaded and both Screen key flags are cleared, so settings
 * from one test do not carry into the next. Helpers build a fresh server world and add a player to
 * it in a chosen game mode.
 */
package net.belvanix.oedldoedlgear;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once through the stand-in's loader; each test starts from default configs. */
public abstract class GearTestBase {
    protected static Path gameDir;

    @BeforeAll
    static void loadMod() throws Exception {
        // gameDir is static in this base class, so later test classes reuse the directory the
        // first class created.
        if (gameDir == null) {
            gameDir = Files.createTempDirectory("oedldoedlgear");
        }
        ModLoader.load(gameDir);
    }

    @AfterEach
    void resetConfigs() throws Exception {
        for (String modId : new String[] { "oedldoedlgear", "oedldoedlcore", "oedldoedlresources" }) {
            Files.deleteIfExists(gameDir.resolve("config").resolve(modId + "-common.toml"));
        }
        // The files are deleted first, so this reload finds none of them; the default dynamite
        // blast of 2 checked in MiscTest depends on that.
        ModLoader.loadConfigs(gameDir);
        Screen.shiftDown = false;
        Screen.controlDown = false;
    }

    // Writes config/<modId>-common.toml and loads the configs as at start
    protected static void writeConfig(String modId, String toml) throws Exception {
        Path dir = Files.createDirectories(gameDir.resolve("config"));
        Files.write(dir.resolve(modId + "-common.toml"), toml.getBytes("UTF-8"));
        ModLoader.loadConfigs(gameDir);
    }

    protected static ServerWorld serverWorld() {
        return new ServerWorld(new MinecraftServer());
    }

    protected static ServerPlayerEntity player(ServerWorld world, GameType gameType) {
        ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "Steve"));
        player.func_71033_a(gameType);
        world.func_217376_c(player);
        return player;
    }
}
