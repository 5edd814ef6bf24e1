/*
 * Mod entry point. The constructor runs once when Forge loads the mod. It hooks the four deferred
 * registers and this instance's own handlers to the mod event bus, then registers the common
 * config and the recipe-condition serializer. Later, Forge fires common setup, which queues the
 * dispenser behaviours onto the main thread. On the client only, it also fires client setup, which
 * binds a renderer to each primed TNT entity type.
 */
package net.belvanix.oedldoedlgear;

import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.config.conditions.EnableModRecipes;
import net.belvanix.oedldoedlgear.init.ModBlocks;
import net.belvanix.oedldoedlgear.init.ModEntityTypes;
import net.belvanix.oedldoedlgear.init.ModItems;
import net.belvanix.oedldoedlgear.init.ModSounds;
import net.belvanix.oedldoedlgear.util.ModDispenserBehavior;
import net.belvanix.oedldoedlgear.util.NukeEntityRender;
import net.belvanix.oedldoedlgear.util.TrollTNTEntityRender;

@Mod(OedldoedlGear.MOD_ID)
public class OedldoedlGear {
    /**
     * ModBlocks, ModEntityTypes and ModItems write this same string out literally instead of
     * referring to this constant.
     */
    public static final String MOD_ID = "oedldoedlgear";

    public OedldoedlGear() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registries, filled when the mod bus fires their register events
        ModItems.ITEMS.register(bus);
        // The order of these calls does not matter to ModItems' block items. Forge fires the block
        // registry event before the item one, so ModBlocks' entries are filled by the time the
        // item suppliers call get().
        ModBlocks.BLOCKS.register(bus);
        ModSounds.SOUNDS.register(bus);
        ModEntityTypes.ENTITIES.register(bus);

        // The option handles in GearConfig only hold file values once Forge has loaded this spec.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GearConfig.SPEC);
        // Recipe condition "oedldoedlgear:enable_mod_recipes"
        CraftingHelper.register(EnableModRecipes.Serializer.INSTANCE);

        // Setup handlers below
        bus.register(this);
    }

    @SubscribeEvent
    public void setup(FMLCommonSetupEvent event) {
        // The dispenser's behaviour map is not safe for the parallel setup threads
        event.enqueueWork(ModDispenserBehavior::registerModDispenseBehavior);
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        // Both entity types are already registered when client setup fires, so get() has a value
        // here.
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.NUKE.get(), NukeEntityRender::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.TROLL_TNT.get(), TrollTNTEntityRender::new);
    }
}
