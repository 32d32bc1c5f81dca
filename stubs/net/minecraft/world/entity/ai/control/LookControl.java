// Stand-in for Minecraft 1.20.1's LookControl: turns the mob's head and pitch to a point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    /** The stand-in turns the mob at once, where the game turns it a little each tick. */
    public void m_24946_(double x, double y, double z) {
        double dx = x - mob.m_20185_();
        double dz = z - mob.m_20189_();
        mob.f_20885_ = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mob.m_146926_((float) -Math.toDegrees(Math.atan2(y - mob.m_20188_(), Math.sqrt(dx * dx + dz * dz))));
    }
}
