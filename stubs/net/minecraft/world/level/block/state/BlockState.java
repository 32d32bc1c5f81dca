// Stand-in for Minecraft 1.20.1's BlockState: a block, with no properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public record BlockState(Block m_60734_) {
    /** Of the stand-in's blocks only air can be replaced. */
    public boolean m_60722_(Fluid fluid) { return m_60734_ == Blocks.f_50016_; }
}
