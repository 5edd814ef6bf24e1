// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.server;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public class MinecraftServer {
    private final Commands commands = new Commands();
    private final CommandSource source = new CommandSource();

    public Commands func_195571_aL() {
        return commands;
    }

    public CommandSource func_195573_aM() {
        return source;
    }
}
