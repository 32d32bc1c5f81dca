// Stand-in for TerraBlender's SurfaceRuleManager: shows, as the server starts, what each mod's rules give.
package terrablender.api;

import com.mojang.logging.*;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.registries.*;

import org.slf4j.*;

public class SurfaceRuleManager {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Map<String, SurfaceRules.RuleSource> RULES = new LinkedHashMap<>();

    static {
        MinecraftForge.EVENT_BUS.addListener(SurfaceRuleManager::onServerStarting);
    }

    public enum RuleCategory {
        OVERWORLD, NETHER
    }

    /**
     * The rules are kept only for the logging below, whereas TerraBlender merges them into world
     * generation.
     */
    public static void addSurfaceRules(RuleCategory category, String modId, SurfaceRules.RuleSource rules) { RULES.put(category + " " + modId, rules); }

    /** Water at 63: a floor at 64 and at 50, a ceiling, a wall. */
    private static void onServerStarting(ServerStartingEvent event) {
        // Tries the rules only at four sample spots for each biome, whereas TerraBlender applies
        // them to every generated surface.
        RULES.forEach((name, rules) -> {
            for (ResourceLocation biome : ForgeRegistry.of(Registries.f_256952_).getEntries().stream().map(Map.Entry::getKey).toList()) {
                ResourceKey<Biome> key = ResourceKey.m_135785_(Registries.f_256952_, biome);
                List<Object> results = new ArrayList<>(List.of(name, biome));
                for (SurfaceRules.Context place : new SurfaceRules.Context[] {new SurfaceRules.Context(key, true, false, 64, 63),
                        new SurfaceRules.Context(key, true, false, 50, 63), new SurfaceRules.Context(key, false, true, 64, 63), new SurfaceRules.Context(key, false, false, 64, 63)}) {
                    BlockState state = rules.apply(place);
                    results.add(state == null ? "none" : ForgeRegistries.BLOCKS.getKey(state.m_60734_()));
                }
                LOGGER.info("Surface rules {} in {}: floor {}, floor under water {}, ceiling {}, wall {}", results.toArray());
            }
        });
    }
}
