// Stand-in for Minecraft 1.20.1's ResourceKey: a registry and a location, interned so that == compares keys.
package net.minecraft.resources;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;

public class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    /**
     * Keeps only the location, unlike the game's key, which also keeps its registry's name.
     */
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation location) {
        this.location = location;
    }

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) {
        return create(registryKey.location + " / " + location, location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return create("root / " + location, location); }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> create(String name, ResourceLocation location) { return (ResourceKey<T>) VALUES.computeIfAbsent(name, n -> new ResourceKey<>(location)); }

    public ResourceLocation location() { return location; }
}
