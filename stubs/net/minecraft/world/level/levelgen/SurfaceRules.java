// Stand-in for Minecraft 1.20.1's SurfaceRules: rules that give a place's block state.
package net.minecraft.world.level.levelgen;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;

public class SurfaceRules {
    /** A place on the surface. */
    public record Context(ResourceKey<Biome> biome, boolean floor, boolean ceiling, int y, int waterHeight) {
    }

    public interface ConditionSource {
        boolean test(Context context);
    }

    /** Gives the block state for a place, or null where the rule doesn't apply. */
    public interface RuleSource {
        BlockState apply(Context context);
    }

    public static final ConditionSource f_189375_ = Context::floor;
    public static final ConditionSource f_189377_ = Context::ceiling;

    /** At or above the water's height plus the offset; the stand-in has no stone depth to multiply. */
    public static ConditionSource m_189382_(int offset, int surfaceDepthMultiplier) {
        return context -> context.y() >= context.waterHeight() + offset;
    }

    @SafeVarargs
    public static ConditionSource m_189416_(ResourceKey<Biome>... biomes) {
        return context -> List.of(biomes).contains(context.biome());
    }

    public static RuleSource m_189390_(BlockState state) {
        return context -> state;
    }

    public static RuleSource m_189394_(ConditionSource condition, RuleSource rule) {
        return context -> condition.test(context) ? rule.apply(context) : null;
    }

    public static RuleSource m_198272_(RuleSource... rules) {
        return context -> {
            for (RuleSource rule : rules) {
                BlockState state = rule.apply(context);
                if (state != null) {
                    return state;
                }
            }
            return null;
        };
    }
}
