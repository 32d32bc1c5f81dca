// Stand-in for Minecraft 1.20.1's AnimationState: the stand-in's models play no keyframes, so nothing reads it.
package net.minecraft.world.entity;

public class AnimationState {
    public void m_216977_(int tickCount) {
    }

    public void m_216973_() {
    }
}
