// Stand-in for Minecraft 1.20.1's WalkAnimationState: the stand-in draws no legs swinging.
package net.minecraft.world.entity;

public class WalkAnimationState {
    public void m_267566_(float targetSpeed, float factor) {
    }
}
