// Stand-in for Forge's ForgeRegistries: the game's registries that the mod fills and reads.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
    /**
     * These start empty and hold only what mods register, whereas Forge's registries also hold
     * every vanilla entry.
     */
    public static final ForgeRegistry<Block> BLOCKS = of("block");
    public static final ForgeRegistry<Item> ITEMS = of("item");
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = of("entity_type");
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = of("sound_event");
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = of("mob_effect");

    private static <V> ForgeRegistry<V> of(String name) {
        return ForgeRegistry.of(ResourceKey.<V>createRegistryKey(new ResourceLocation(name)));
    }
}
