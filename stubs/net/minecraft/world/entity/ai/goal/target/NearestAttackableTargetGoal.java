// Stand-in for Minecraft 1.20.1's NearestAttackableTargetGoal: the nearest within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;

    /**
     * mustSee is ignored and the search runs every tick; the game checks sight and searches only
     * now and then.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
    }

    private double range() { return mob.getAttribute(Attributes.f_22277_).getValue(); }

    private boolean canTarget(Entity e) { return targetType.isInstance(e) && ((LivingEntity) e).isAlive() && mob.distanceToSqr(e) <= range() * range(); }

    private LivingEntity nearest() {
        return (LivingEntity) mob.m_9236_().m_6249_(mob, mob.m_20191_().m_82400_(range()), this::canTarget).stream()
                .min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    }

    @Override
    public boolean m_8036_() { return nearest() != null; }

    @Override
    public boolean m_8045_() { return mob.target != null && canTarget(mob.target); }

    @Override
    public void m_8056_() { mob.target = nearest(); }

    @Override
    public void m_8041_() { mob.target = null; }
}
