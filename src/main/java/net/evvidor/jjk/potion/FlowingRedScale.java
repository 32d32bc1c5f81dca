/*
 * Mob effect whose hook taking the entity and amplifier is empty and whose m_6584_ returns true
 * for any duration and amplifier; what it changes comes only from the modifiers attached in
 * ModPotions.
 */
package net.evvidor.jjk.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FlowingRedScale extends MobEffect {
    public FlowingRedScale(MobEffectCategory pCategory, int pColor) {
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
