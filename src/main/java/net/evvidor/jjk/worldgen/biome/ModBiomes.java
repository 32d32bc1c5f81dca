/*
 * Holds the key by which code names the jjk:infinite_void biome. ModOverworldRegion places this
 * biome, and StartTest expects the void level to use it.
 */
package net.evvidor.jjk.worldgen.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class ModBiomes {
    /**
     * Defined by data/jjk/worldgen/biome/infinite_void.json.
     */
    public static final ResourceKey<Biome> INFINITE_VOID = ResourceKey.m_135785_(Registries.f_256952_,
            new ResourceLocation("jjk", "infinite_void"));
}
