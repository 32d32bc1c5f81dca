/*
 * Defines a TerraBlender overworld region built from vanilla's overworld biome layout with one
 * biome swapped out. The weight comes from the caller and sets this region's share against other
 * regions; StartTest expects jjk:overworld at weight 5.
 */
package net.evvidor.jjk.worldgen.biome;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;

public class ModOverworldRegion extends Region {
    public ModOverworldRegion(ResourceLocation name, int weight) {
        super(name, RegionType.OVERWORLD, weight);
    }

    /**
     * TerraBlender calls this with a mapper that takes each pair of climate point and biome.
     */
    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // Where this region's overworld would have plains, it has the Infinite Void.
        this.addModifiedVanillaOverworldBiomes(mapper, builder -> builder.replaceBiome(Biomes.f_48202_, ModBiomes.INFINITE_VOID));
    }
}
