// Stand-in for Minecraft 1.20.1's client (with Forge's getPartialTick): loads the mods, runs the client's part, starts the server and joins it.
package net.minecraft.client;

import com.google.gson.*;
import com.mojang.logging.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

import org.jetbrains.annotations.*;
import org.slf4j.*;

public class Minecraft {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static Minecraft instance;
    /** Each namespace's sounds.json, read once as the game does at resource load. */
    private static final Map<String, JsonObject> SOUNDS = new HashMap<>();
    /**
     * The game's player field is a LocalPlayer; here it is an AbstractClientPlayer.
     */
    public AbstractClientPlayer f_91074_;
    public final MinecraftServer server;
    public final Map<EntityType<?>, EntityRenderer<?>> renderers;
    private final User user;
    private final Map<String, String> language = new HashMap<>();

    /**
     * Unlike the game, which starts from a GameConfig and opens a world later, this starts the
     * server and places the player at 0, 64, 0 at once.
     */
    public Minecraft(Path gameDir, String username) throws Exception {
        instance = this;
        user = new User(username);
        ModLoader.load(gameDir);
        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
        ModLoader.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        ModLoader.post(new FMLClientSetupEvent());
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(layers));
        for (String modId : ModLoader.MODS.keySet()) {
            JsonObject lang = json("assets/" + modId + "/lang/en_us.json");
            if (lang != null) {
                lang.entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
        ForgeRegistries.ITEMS.getEntries().forEach(entry -> checkItemModel(entry.getKey()));
        ForgeRegistries.SOUND_EVENTS.getEntries().forEach(entry -> soundFile(entry.getKey()));
        server = new MinecraftServer(new LinkedHashSet<>(ModLoader.MODS.values()));
        f_91074_ = new AbstractClientPlayer(server.m_129880_(Level.f_46428_), username);
        f_91074_.m_7678_(0, 64, 0, 0, 0);
        f_91074_.m_9236_().m_7967_(f_91074_);
    }

    public static Minecraft m_91087_() { return instance; }

    public User m_91094_() { return user; }

    /** The stand-in draws a frame only at the end of a tick. */
    public float getPartialTick() { return 1.0F; }

    public String translate(String key) { return language.getOrDefault(key, key); }

    @Nullable
    public static URL resource(String path) { return Minecraft.class.getClassLoader().getResource(path); }

    @Nullable
    private static JsonObject json(String path) {
        URL url = resource(path);
        if (url == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(url.openStream())) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Warns, as the game does, of a missing item model or texture. */
    private static void checkItemModel(ResourceLocation item) {
        JsonObject model = json("assets/" + item.namespace() + "/models/item/" + item.path() + ".json");
        if (model == null) {
            LOGGER.warn("Unable to load model: '{}#inventory': java.io.FileNotFoundException: {}:models/item/{}.json", item, item.namespace(), item.path());
        } else if (model.has("textures")) {
            for (JsonElement name : model.getAsJsonObject("textures").asMap().values()) {
                ResourceLocation texture = new ResourceLocation(name.getAsString());
                if (resource("assets/" + texture.namespace() + "/textures/" + texture.path() + ".png") == null) {
                    LOGGER.warn("Missing textures in model {}#inventory: minecraft:textures/atlas/blocks.png:{}", item, texture);
                }
            }
        }
    }

    /** The file sounds.json gives the event; null, with the game's warning, if none. */
    @Nullable
    private static String soundFile(ResourceLocation event) {
        JsonObject sounds = SOUNDS.computeIfAbsent(event.namespace(), namespace -> json("assets/" + namespace + "/sounds.json"));
        if (sounds == null || !sounds.has(event.path())) {
            LOGGER.warn("Missing sound for event: {}", event);
            return null;
        }
        // Only the first entry is used, whereas the game picks among all entries by weight.
        JsonElement sound = sounds.getAsJsonObject(event.path()).getAsJsonArray("sounds").get(0);
        ResourceLocation name = new ResourceLocation((sound.isJsonObject() ? sound.getAsJsonObject().get("name") : sound).getAsString());
        String file = "assets/" + name.namespace() + "/sounds/" + name.path() + ".ogg";
        if (resource(file) == null) {
            LOGGER.warn("File {} does not exist, cannot add it to event {}", file, event);
            return null;
        }
        return file;
    }

    /**
     * This only logs the sound and plays no audio.
     */
    public void playSound(SoundEvent sound, double x, double y, double z) {
        String file = soundFile(sound.getLocation());
        if (file != null) {
            LOGGER.info("Playing sound {} from {} at {}", sound.getLocation(), file, String.format("%.1f %.1f %.1f", x, y, z));
        }
    }
}
