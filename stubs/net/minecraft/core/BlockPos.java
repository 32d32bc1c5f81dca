// Stand-in for Minecraft 1.20.1's BlockPos.
package net.minecraft.core;

import java.util.*;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos m_7494_() { return m_6630_(1); }

    public BlockPos m_6630_(int distance) { return new BlockPos(m_123341_(), m_123342_() + distance, m_123343_()); }

    /** Every position in the box, both corners included. */
    public static Iterable<BlockPos> m_121976_(int x1, int y1, int z1, int x2, int y2, int z2) {
        // Builds every position up front as a new BlockPos, where the game yields one reused
        // mutable position.
        List<BlockPos> positions = new ArrayList<>();
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }
}
