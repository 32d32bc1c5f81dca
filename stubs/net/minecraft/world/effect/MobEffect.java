// Stand-in for Minecraft 1.20.1's MobEffect: an effect and its attribute modifiers.
package net.minecraft.world.effect;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    /**
     * Drops category and color, which the game keeps.
     */
    protected MobEffect(MobEffectCategory category, int color) {
    }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), amount, operation));
        return this;
    }

    /**
     * Empty, where the game's base effect heals, poisons or withers for those effects.
     */
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
    }

    public boolean m_6584_(int duration, int amplifier) { return false; }

    /** Puts the modifiers on the entity's attributes, or takes them off. */
    public void applyModifiers(LivingEntity entity, boolean add) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = entity.getAttribute(attribute);
            if (instance != null) {
                instance.modifiers.remove(modifier.id());
                if (add) {
                    instance.modifiers.put(modifier.id(), modifier);
                }
            }
        });
    }
}
