// Stand-in for Forge's ForgeRegistry: one per registry key.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements Registry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) { return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>()); }

    public static Map<ResourceKey<?>, ForgeRegistry<?>> all() { return REGISTRIES; }

    /**
     * A repeated id overwrites here, whereas Forge rejects it.
     */
    public void register(ResourceLocation id, V value) {
        values.put(id, value);
        keys.put(value, id);
    }

    public ResourceLocation getKey(V value) { return keys.get(value); }

    /**
     * An unknown id gives null, whereas Forge's defaulted registries, such as blocks, give their
     * default.
     */
    public V getValue(ResourceLocation id) { return values.get(id); }

    public boolean containsKey(ResourceLocation id) { return values.containsKey(id); }

    public Set<Map.Entry<ResourceLocation, V>> getEntries() { return values.entrySet(); }
}
