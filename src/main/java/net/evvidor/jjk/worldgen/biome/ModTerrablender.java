/*
 * Registers one ModOverworldRegion, identified as jjk:overworld and constructed with 5, through
 * TerraBlender's Regions API.
 */
package net.evvidor.jjk.worldgen.biome;

import net.minecraft.resources.ResourceLocation;

import terrablender.api.Regions;

public class ModTerrablender {
    public static void registerBiomes() {
        Regions.register(new ModOverworldRegion(new ResourceLocation("jjk", "overworld"), 5));
    }
}
