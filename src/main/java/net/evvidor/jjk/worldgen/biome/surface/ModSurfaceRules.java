/*
 * Builds the surface rule tree for the mod's terrain. Inside the ModBiomes.INFINITE_VOID biome,
 * the BARRIER rule is applied under either of two surface conditions. Elsewhere, one surface
 * condition selects grassSurface, which uses GRASS_BLOCK where the water-level condition holds and
 * DIRT otherwise. The three block rules are created once as static fields through makeStateRule.
 */
package net.evvidor.jjk.worldgen.biome.surface;

import net.evvidor.jjk.worldgen.biome.ModBiomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class ModSurfaceRules {
    private static final SurfaceRules.RuleSource DIRT = makeStateRule(Blocks.f_50493_);
    private static final SurfaceRules.RuleSource GRASS_BLOCK = makeStateRule(Blocks.f_50440_);
    private static final SurfaceRules.RuleSource BARRIER = makeStateRule(Blocks.f_50375_);

    public static SurfaceRules.RuleSource makeRules() {
        // This condition is built once and reused only by grassSurface below.
        SurfaceRules.ConditionSource isAtOrAboveWaterLevel = SurfaceRules.m_189382_(-1, 0);

        SurfaceRules.RuleSource grassSurface = SurfaceRules.m_198272_(
                SurfaceRules.m_189394_(isAtOrAboveWaterLevel, GRASS_BLOCK),
                DIRT
        );

        return SurfaceRules.m_198272_(
                SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.INFINITE_VOID),
                        SurfaceRules.m_198272_(
                                SurfaceRules.m_189394_(SurfaceRules.f_189375_, BARRIER),
                                SurfaceRules.m_189394_(SurfaceRules.f_189377_, BARRIER))),
                SurfaceRules.m_189394_(SurfaceRules.f_189375_, grassSurface)
        );
    }

    private static SurfaceRules.RuleSource makeStateRule(Block block) {
        return SurfaceRules.m_189390_(block.m_49966_());
    }
}
