// Stand-in for TerraBlender's Region.
package terrablender.api;

import com.mojang.datafixers.util.*;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public abstract class Region {
    final ResourceLocation name;
    final RegionType type;
    final int weight;

    public Region(ResourceLocation name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public abstract void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper);

    /** The stand-in's vanilla overworld is plains alone, at one climate point. */
    protected void addModifiedVanillaOverworldBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Consumer<ModifiedVanillaOverworldBuilder> onBuild) {
        ModifiedVanillaOverworldBuilder builder = new ModifiedVanillaOverworldBuilder();
        onBuild.accept(builder);
        // Replacements of any biome but plains never reach the mapper, whereas TerraBlender
        // applies each to its vanilla points.
        mapper.accept(Pair.of(new Climate.ParameterPoint(), builder.replacements.getOrDefault(Biomes.f_48202_, Biomes.f_48202_)));
    }
}
