/*
 * Defers building both entity types until Forge's entity registry event. Each builder takes its
 * entity class's (EntityType, World) constructor as the factory. OedldoedlGear's client setup
 * binds a renderer to each registered type.
 */
package net.belvanix.oedldoedlgear.init;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.belvanix.oedldoedlgear.content.entity.NukeEntity;
import net.belvanix.oedldoedlgear.content.entity.TrollTNTEntity;

/**
 * Entity types of the two primed TNTs, sized like vanilla primed TNT.
 */
public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "oedldoedlgear");

    /**
     * The factory reference resolves to NukeEntity's two-argument constructor, the one the game
     * calls when it creates an entity from its type. The name given to build() matches the
     * registry name.
     */
    public static final RegistryObject<EntityType<NukeEntity>> NUKE = ENTITIES.register("nuke",
            () -> EntityType.Builder.<NukeEntity>func_220322_a(NukeEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F).func_206830_a("nuke"));
    public static final RegistryObject<EntityType<TrollTNTEntity>> TROLL_TNT = ENTITIES.register("troll_tnt",
            () -> EntityType.Builder.<TrollTNTEntity>func_220322_a(TrollTNTEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F).func_206830_a("troll_tnt"));
}
