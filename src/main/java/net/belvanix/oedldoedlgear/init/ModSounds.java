/*
 * Declares three sound events through a Forge deferred register in the oedldoedlgear namespace.
 * Each field is a lazy handle whose sound exists only after SOUNDS has been registered on an event
 * bus.
 */
package net.belvanix.oedldoedlgear.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "oedldoedlgear");

    public static final RegistryObject<SoundEvent> NUKE_ALARM = register("nuke_alarm");
    public static final RegistryObject<SoundEvent> QUIEK = register("quiek");
    public static final RegistryObject<SoundEvent> MEGUMIN = register("megumin");

    // Registers a sound event named after its registry name
    private static RegistryObject<SoundEvent> register(String name) {
        // The supplier runs at registration time, and the registry key and the sound's location
        // use the same name: "quiek" becomes oedldoedlgear:quiek for both.
        return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("oedldoedlgear", name)));
    }
}
