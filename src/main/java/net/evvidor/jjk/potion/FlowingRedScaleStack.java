/*
 * Mob effect with an empty hook for the entity and amplifier and an m_6584_ that returns true for
 * any input; its changes come only from the modifiers ModPotions attaches.
 */
package net.evvidor.jjk.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FlowingRedScaleStack extends MobEffect {
    public FlowingRedScaleStack(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }
    private int numTicks = 0;
    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
