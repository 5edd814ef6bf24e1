// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.network;

/** A packet sent to clients; nothing here sends it. */
public interface IPacket<T> {
}
