// Stand-in for Minecraft 1.20.1's Registry: Forge's ForgeRegistry is the stand-in's only kind.
package net.minecraft.core;

public interface Registry<T> {
}
