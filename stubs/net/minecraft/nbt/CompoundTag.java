// Stand-in for Minecraft 1.20.1's CompoundTag: the stand-in saves nothing.
package net.minecraft.nbt;

public class CompoundTag {
}
