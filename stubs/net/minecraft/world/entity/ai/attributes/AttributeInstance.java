// Stand-in for Minecraft 1.20.1's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    private final double baseValue;
    public final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    /** As the game computes it: additions, then MULTIPLY_BASE of their sum, then each MULTIPLY_TOTAL. */
    public double getValue() {
        double base = baseValue + sum(AttributeModifier.Operation.ADDITION);
        double value = base + base * sum(AttributeModifier.Operation.MULTIPLY_BASE);
        for (AttributeModifier m : modifiers.values()) {
            value *= m.operation() == AttributeModifier.Operation.MULTIPLY_TOTAL ? 1 + m.amount() : 1;
        }
        // Not clamped to the attribute's range, as the game clamps it.
        return value;
    }

    private double sum(AttributeModifier.Operation operation) {
        return modifiers.values().stream().filter(m -> m.operation() == operation).mapToDouble(AttributeModifier::amount).sum();
    }
}
