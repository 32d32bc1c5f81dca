// Stand-in for Minecraft 1.20.1's Climate: the stand-in places biomes by no climate.
package net.minecraft.world.level.biome;

public class Climate {
    public record ParameterPoint() {
    }
}
