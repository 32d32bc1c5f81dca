// Stand-in for Minecraft 1.20.1's Biome: known by its key alone.
package net.minecraft.world.level.biome;

public class Biome {
}
