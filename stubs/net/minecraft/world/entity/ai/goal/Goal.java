// Stand-in for Minecraft 1.20.1's Goal: a goal can't be used unless it says so.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public boolean m_8036_() { return false; }

    public boolean m_8045_() { return m_8036_(); }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
    }

    /** The stand-in ticks every goal each tick, so delays stay as they are. */
    protected int m_183277_(int adjustment) { return adjustment; }
}
