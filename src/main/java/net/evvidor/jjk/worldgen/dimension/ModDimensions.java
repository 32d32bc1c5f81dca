/*
 * Holds the level key of the jjk:infinitevoid dimension. InfiniteVoid compares the current level's
 * key with it and asks the server for that level.
 */
package net.evvidor.jjk.worldgen.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ModDimensions {
    /**
     * The Infinite Void, defined by data/jjk/dimension/infinitevoid.json.
     */
    public static final ResourceKey<Level> INFINITEVOID_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("jjk", "infinitevoid"));
}
