/*
 * Declares the mod's entity types in a Forge DeferredRegister under the "jjk" namespace and
 * exposes each one as a RegistryObject. register(eventBus) must run during mod setup. Until the
 * register has been filled, get() on any of these objects fails, and callers such as the attack
 * goal resolve them when they are used.
 */
package net.evvidor.jjk.entity;

import net.evvidor.jjk.entity.custom.BlueEntity;
import net.evvidor.jjk.entity.custom.GojoEntity;
import net.evvidor.jjk.entity.custom.HollowPurpleEntity;
import net.evvidor.jjk.entity.custom.PiercingBloodEntity;
import net.evvidor.jjk.entity.custom.RedEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jjk");

    /**
     * Each supplier runs only when the registry is filled and builds the type from the entity's
     * constructor reference under MobCategory.MISC. The floats passed to m_20699_ are 5 by 5 for
     * the three ability entities, 2 by 2 for piercing blood and 1 by 2 for gojo.
     */
    public static final RegistryObject<EntityType<HollowPurpleEntity>> HOLLOW_PURPLE = ENTITY_TYPES.register("hollow_purple", ()-> EntityType.Builder.m_20704_(HollowPurpleEntity::new, MobCategory.MISC).m_20699_(5f, 5f).m_20712_("hollow_purple"));
    public static final RegistryObject<EntityType<PiercingBloodEntity>> PIERCING_BLOOD = ENTITY_TYPES.register("piercing_blood", () -> EntityType.Builder.m_20704_(PiercingBloodEntity::new, MobCategory.MISC).m_20699_(2f, 2f).m_20712_("piercing_blood"));
    public static final RegistryObject<EntityType<BlueEntity>> BLUE = ENTITY_TYPES.register("blue", () -> EntityType.Builder.m_20704_(BlueEntity::new, MobCategory.MISC).m_20699_(5f, 5f).m_20712_("blue"));
    public static final RegistryObject<EntityType<RedEntity>> RED = ENTITY_TYPES.register("red", () -> EntityType.Builder.m_20704_(RedEntity::new, MobCategory.MISC).m_20699_(5f, 5f).m_20712_("red"));

    public static final RegistryObject<EntityType<GojoEntity>> GOJO = ENTITY_TYPES.register("gojo", () -> EntityType.Builder.m_20704_(GojoEntity::new, MobCategory.MISC).m_20699_(1f, 2f).m_20712_("gojo"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
