// Stand-in for Minecraft 1.20.1's DamageSource: the stand-in's damage has no kind.
package net.minecraft.world.damagesource;

public class DamageSource {
}
