// Stand-in for Minecraft 1.20.1's MeleeAttackGoal: looks at the target and checks the attack.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
    }

    @Override
    public boolean m_8036_() { return f_25540_.target != null && f_25540_.target.isAlive(); }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.target;
        f_25540_.m_21563_().m_24946_(target.m_20185_(), target.m_20188_(), target.m_20189_());
        m_6739_(target, f_25540_.distanceToSqr(target));
    }

    /** The game's melee hit; the stand-in's only melee mob overrides it. */
    protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
    }

    protected double m_6639_(LivingEntity attackTarget) {
        float width = f_25540_.getType().width;
        return width * 2.0F * width * 2.0F + attackTarget.getType().width;
    }
}
