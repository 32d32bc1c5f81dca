// Stand-in for TerraBlender's Regions: reports, as the server starts, the biomes each region adds.
package terrablender.api;

import com.mojang.logging.*;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.registries.*;

import org.slf4j.*;

public class Regions {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final List<Region> REGIONS = new ArrayList<>();

    static {
        MinecraftForge.EVENT_BUS.addListener(Regions::onServerStarting);
    }

    public static void register(Region region) { REGIONS.add(region); }

    /**
     * Only logs each mapping, whereas TerraBlender places these biomes in generated terrain.
     */
    private static void onServerStarting(ServerStartingEvent event) {
        ForgeRegistry<Biome> biomes = ForgeRegistry.of(Registries.f_256952_);
        for (Region r : REGIONS) {
            r.addBiomes(biomes, pair -> LOGGER.info("Region {} ({}, weight {}) adds biome {}{}", r.name, r.type, r.weight, pair.getSecond().location(),
                    biomes.containsKey(pair.getSecond().location()) ? "" : ", which no data defines"));
        }
    }
}
