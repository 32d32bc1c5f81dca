// Stand-in for Minecraft 1.20.1's server: the levels and biomes of the overworld and the mods' data, and the ticks.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.logging.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.registries.*;

import org.slf4j.*;

public class MinecraftServer {
    private static final Logger LOGGER = LogUtils.getLogger();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer(Iterable<Path> modRoots) throws IOException {
        ForgeRegistry<Biome> biomes = ForgeRegistry.of(Registries.f_256952_);
        // Only one vanilla biome is registered here, though the game registers all of its own.
        biomes.register(Biomes.f_48202_.location(), new Biome());
        // Only the overworld and the dimension files under the mod roots become levels; the game
        // also loads the nether and the end.
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
        for (Path root : modRoots) {
            for (Path file : data(root, "worldgen/biome")) {
                biomes.register(id(root, file), new Biome());
            }
            for (Path file : data(root, "dimension")) {
                ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, id(root, file));
                levels.put(key, new ServerLevel(this, key));
                JsonObject settings = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("generator").getAsJsonObject("settings");
                ResourceLocation biome = new ResourceLocation(settings.get("biome").getAsString());
                LOGGER.info("Level {} with biome {}{}", key.location(), biome, biomes.containsKey(biome) ? "" : ", which no data defines");
            }
        }
        // ServerStartingEvent alone is posted; Forge also posts the about-to-start and started
        // events.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    /** Each data/<namespace>/<kind>/<name>.json under the root. */
    private static List<Path> data(Path root, String kind) throws IOException {
        Path data = root.resolve("data");
        if (!Files.isDirectory(data)) {
            return List.of();
        }
        try (Stream<Path> files = Files.walk(data)) {
            return files.filter(f -> data.relativize(f).toString().matches("[^/]+/" + kind + "/[^/]+\\.json")).toList();
        }
    }

    private static ResourceLocation id(Path root, Path file) {
        String[] names = root.resolve("data").relativize(file).toString().split("/");
        return new ResourceLocation(names[0], names[names.length - 1].replace(".json", ""));
    }

    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }

    public Iterable<ServerLevel> getAllLevels() { return levels.values(); }

    /** At once on the server thread, where the stand-in runs everything, as the game does; from another thread, before the next tick. */
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            tasks.add(task);
        }
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        levels.values().forEach(Level::tick);
    }
}
