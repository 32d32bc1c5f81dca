// Stand-in for Minecraft 1.20.1's BarrierBlock.
package net.minecraft.world.level.block;

public class BarrierBlock extends Block {
}
