// Stand-in for Minecraft 1.20.1's AttributeSupplier and DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.*;

public class AttributeSupplier {
    /** The game's, and those that EntityAttributeCreationEvent gives. */
    public static final Map<EntityType<?>, AttributeSupplier> DEFAULTS = new HashMap<>();
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = values;
    }

    public Map<Attribute, AttributeInstance> createInstances() {
        Map<Attribute, AttributeInstance> instances = new HashMap<>();
        values.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(value)));
        return instances;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        /**
         * The supplier shares this builder's map, so later adds still change it, whereas the game
         * freezes a built builder.
         */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
