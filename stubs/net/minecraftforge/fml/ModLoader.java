// Stand-in for Forge's mod loading: mods.toml, the @Mod class, its subscribers, registers, configs and common setup.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import com.mojang.logging.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

import org.slf4j.*;

public class ModLoader {
    private static final Logger LOGGER = LogUtils.getLogger();
    /** Each mod's id and the folder that holds its classes, assets and data. */
    public static final Map<String, Path> MODS = new LinkedHashMap<>();
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();

    public static void load(Path gameDir) throws Exception {
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            List<Class<?>> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class")).map(ModLoader::loadClass).toList();
            }
            for (Config mod : new TomlParser().parse(url).<List<Config>>get("mods")) {
                String modId = mod.get("modId");
                IEventBus modBus = new EventBus();
                MODS.put(modId, root);
                MOD_BUSES.put(modId, modBus);
                ModLoadingContext.get().activeModId = modId;
                ModLoadingContext.get().activeModEventBus = modBus;
                classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
                        .orElseThrow(() -> new IllegalStateException("No @Mod class for mod " + modId)).getConstructor().newInstance();
                for (Class<?> c : classes) {
                    Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                    // Requires an explicit modid and CLIENT among the sides here; Forge takes a
                    // missing modid as the enclosing mod's and matches the side it actually runs
                    // on.
                    if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                    }
                }
            }
        }
        // One RegisterEvent covers all registries in this stub; Forge posts one for each registry.
        post(new RegisterEvent());
        ForgeRegistry.all().forEach((key, registry) -> LOGGER.info("Registry {}: {}", key.location(),
                registry.getEntries().stream().map(Map.Entry::getKey).filter(id -> MODS.containsKey(id.namespace())).toList()));
        post(new EntityAttributeCreationEvent());
        // Loads every config type now, from the config folder; Forge loads server configs per
        // world, from its serverconfig folder, when a server starts.
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.spec().load(Files.createDirectories(gameDir.resolve("config")).resolve(config.getFileName()));
            MOD_BUSES.get(config.modId()).post(new ModConfigEvent());
        }
        // Common setup is the last stage here; Forge goes on to client setup, inter-mod messages
        // and load completion.
        post(new FMLCommonSetupEvent());
    }

    private static Class<?> loadClass(String file) {
        try {
            return Class.forName(file.substring(0, file.length() - 6).replace(File.separatorChar, '.'), false, ModLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts the event on every mod's bus. */
    public static void post(Event event) { MOD_BUSES.values().forEach(bus -> bus.post(event)); }
}
