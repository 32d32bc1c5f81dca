// Stand-in for Minecraft 1.20.1's MobEffectInstance: an effect with the ticks it has left.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public MobEffect getEffect() { return effect; }

    public int getDuration() { return duration; }

    /** One tick; false once none are left. */
    public boolean tick(LivingEntity entity) {
        if (effect.m_6584_(duration, 0)) {
            effect.m_6742_(entity, 0);
        }
        return --duration > 0;
    }
}
