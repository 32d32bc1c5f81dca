// Stand-in for Forge's ModLoadingContext: the mod being built, and the configs mods register.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
    /**
     * One context shared by all mods here; Forge keeps one per loading thread.
     */
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    final List<ModConfig> configs = new ArrayList<>();
    String activeModId;
    IEventBus activeModEventBus;

    public static ModLoadingContext get() { return INSTANCE; }

    public IEventBus getModEventBus() { return activeModEventBus; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, activeModId)); }
}
