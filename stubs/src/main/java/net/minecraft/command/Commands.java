// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

/** Records each command it is asked to run. */
public class Commands {
    public final List<String> executed = new ArrayList<>();

    public int func_197059_a(CommandSource source, String command) {
        executed.add(command);
        return 1;
    }
}
