// Stand-in for Minecraft 1.20.1's CubeListBuilder: a part's boxes.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    /** The stand-in draws no texture. */
    public CubeListBuilder m_171514_(int xTexOffs, int yTexOffs) { return this; }

    public CubeListBuilder m_171481_(float originX, float originY, float originZ, float dimensionX, float dimensionY, float dimensionZ) {
        cubes.add(new float[] {originX, originY, originZ, dimensionX, dimensionY, dimensionZ});
        return this;
    }
}
