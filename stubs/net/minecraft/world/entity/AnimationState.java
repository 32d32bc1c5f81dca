// Stand-in for Minecraft 1.20.1's AnimationState: whether a client-side animation runs.
package net.minecraft.world.entity;

public class AnimationState {
    private boolean started;

    public void m_216977_(int tickCount) { started = true; }

    public void m_216973_() { started = false; }

    public boolean isStarted() { return started; }
}
