// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197600_K = new BasicParticleType();
}
