// Stand-in for Minecraft 1.20.1's Biomes.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Only plains is defined in this stub, unlike Minecraft's full set of biome keys.
 */
public class Biomes {
    public static final ResourceKey<Biome> f_48202_ = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains"));
}
