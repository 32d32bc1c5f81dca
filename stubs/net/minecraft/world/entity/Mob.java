// Stand-in for Minecraft 1.20.1's Mob: goals built on the server side, a target, a look control.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final LookControl lookControl = new LookControl(this);
    /**
     * A plain field; the game's setTarget posts Forge's change-target event.
     */
    public LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) {
            this.m_8099_();
        }
    }

    protected void m_8099_() {
    }

    @Override
    protected void serverAiStep() {
        f_21346_.tick();
        f_21345_.tick();
    }

    public LookControl m_21563_() { return lookControl; }
}
