// Stand-in for Minecraft 1.20.1's client main: starts the game, then takes the commands of shared/JOBS.md until quit.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.registries.*;

import team.lodestar.lodestone.handlers.*;

public class Main {
    /**
     * Unlike Minecraft's main, which opens the game window, this reads commands from standard
     * input until the input ends or a quit line comes; --gameDir and --username default to the
     * current folder and Dev.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        List<String> options = List.of(args);
        int gameDir = options.indexOf("--gameDir");
        int username = options.indexOf("--username");
        Minecraft minecraft = new Minecraft(Path.of(gameDir < 0 ? "." : args[gameDir + 1]), username < 0 ? "Dev" : args[username + 1]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Text after # is dropped, so a blank or comment-only line gives the single word ""
            // and does nothing.
            String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
            if (words[0].equals("quit")) {
                return;
            }
            try {
                command(minecraft, minecraft.f_91074_, words);
            } catch (Exception e) {
                // A failing command is printed and the loop goes on to the next line.
                System.out.println("Error: " + e);
            }
        }
    }

    private static void command(Minecraft minecraft, AbstractClientPlayer player, String[] words) throws Exception {
        switch (words[0]) {
            case "" -> { }
            case "use" -> {
                for (InteractionHand hand : InteractionHand.values()) {
                    // The first word after use goes to the main hand and the second to the off
                    // hand; a missing word empties that hand, so "use minecraft:stick" leaves the
                    // off hand empty.
                    String id = words.length > hand.ordinal() + 1 ? words[hand.ordinal() + 1] : null;
                    player.setItemInHand(hand, id == null ? ItemStack.EMPTY : new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), "no item " + id)));
                }
                // Each hand that holds an item is used on the client's level, then on the server's.
                for (InteractionHand hand : InteractionHand.values()) {
                    Item item = player.m_21120_(hand).m_41720_();
                    if (item != null) {
                        item.m_7203_(new Level(player.m_9236_().m_46472_(), true) { }, player, hand);
                        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
                        item.m_7203_(player.m_9236_(), player, hand);
                    }
                }
            }
            case "summon" -> {
                Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(words[1])).m_20615_(player.m_9236_());
                entity.m_7678_(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
                player.m_9236_().m_7967_(entity);
            }
            // Yaw and pitch change only when both are given, that is when the line has more than
            // five words.
            case "tp" -> player.m_7678_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                    words.length > 5 ? Float.parseFloat(words[4]) : player.m_146908_(), words.length > 5 ? Float.parseFloat(words[5]) : player.getXRot());
            case "setblock" -> {
                BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                Block block = Objects.requireNonNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[4])), "no block " + words[4]);
                if (block == Blocks.f_50016_) {
                    player.m_9236_().blocks().remove(pos);
                } else {
                    player.m_9236_().blocks().put(pos, block.m_49966_());
                }
            }
            case "wait" -> Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
            case "tick" -> {
                for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
                    minecraft.server.tick();
                }
            }
            case "hurt" -> target(minecraft, words[1]).m_6469_(player.m_269291_().m_269264_(), Float.parseFloat(words[2]));
            case "kill" -> target(minecraft, words[1]).m_6074_();
            case "list" -> {
                for (ServerLevel level : minecraft.server.getAllLevels()) {
                    System.out.println(level.m_46472_().location());
                    level.entities().forEach(entity -> System.out.println("  " + describe(minecraft, entity)));
                    level.blocks().forEach((pos, state) -> System.out.println("  block " + pos + " " + ForgeRegistries.BLOCKS.getKey(state.m_60734_())));
                }
            }
            case "render" -> render(minecraft, player);
            case "creative" -> ForgeRegistry.of(Registries.f_279569_).getEntries().forEach(tab -> {
                System.out.println(tab.getKey() + " \"" + minecraft.translate(tab.getValue().getDisplayName().key()) + "\" icon " + describe(minecraft, tab.getValue().getIconItem()));
                tab.getValue().getDisplayItems().forEach(stack -> System.out.println("  " + describe(minecraft, stack)));
            });
            default -> System.out.println("Unknown command " + words[0]);
        }
    }

    /** The player, or the oldest living entity of the type in any dimension. */
    private static LivingEntity target(Minecraft minecraft, String name) {
        return name.equals("player") ? minecraft.f_91074_ : StreamSupport.stream(minecraft.server.getAllLevels().spliterator(), false)
                .flatMap(level -> level.entities().stream()).filter(e -> e instanceof LivingEntity living && living.isAlive() && e.getType().toString().equals(name))
                .map(LivingEntity.class::cast).min(Comparator.comparingInt(Entity::getId)).orElseThrow(() -> new IllegalArgumentException("no living " + name));
    }

    private static String describe(Minecraft minecraft, Entity e) {
        StringBuilder s = new StringBuilder(String.format("#%d %s at %.2f %.2f %.2f rot %.1f %.1f motion %.2f %.2f %.2f", e.getId(), e.getType(),
                e.m_20185_(), e.m_20186_(), e.m_20189_(), e.m_146908_(), e.getXRot(), e.m_20184_().f_82479_, e.m_20184_().f_82480_, e.m_20184_().f_82481_));
        if (e instanceof LivingEntity living) {
            s.append(String.format(" health %.1f attack damage %.3f movement speed %.3f", living.m_21223_(),
                    living.getAttribute(Attributes.f_22281_).getValue(), living.getAttribute(Attributes.f_22279_).getValue()));
            for (MobEffectInstance effect : living.getActiveEffects()) {
                s.append(" effect ").append(ForgeRegistries.MOB_EFFECTS.getKey(effect.getEffect())).append(' ').append(effect.getDuration());
            }
        }
        if (e instanceof Mob mob && mob.target != null) {
            s.append(" target #").append(mob.target.getId());
        }
        e.getEntityData().getAll().forEach(value -> s.append(" data ").append(value));
        if (e instanceof ItemEntity item) {
            s.append(" item ").append(describe(minecraft, item.getItem())).append(" age ").append(item.getAge());
        }
        if (e instanceof AbstractClientPlayer player) {
            s.append(" holds ").append(describe(minecraft, player.m_21120_(InteractionHand.MAIN_HAND))).append(" animation ").append(player.animation);
            player.animationLayers.forEach((layer, animation) -> s.append(" layer ").append(layer).append(' ').append(animation.getClass().getSimpleName()));
        }
        return s.toString();
    }

    private static String describe(Minecraft minecraft, ItemStack stack) {
        Item item = stack.m_41720_();
        String name = item == null ? "nothing" : ForgeRegistries.ITEMS.getKey(item) + " \"" + minecraft.translate(item.getDescriptionId()) + "\"";
        return item instanceof SwordItem sword ? name + " (sword, " + sword.tier + ", attack damage +" + sword.attackDamage + ", attack speed " + sword.attackSpeed + ")" : name;
    }

    /** One frame of the player's level, seen from the player's eyes. */
    @SuppressWarnings("unchecked")
    private static void render(Minecraft minecraft, Entity camera) {
        List<?> late = RenderHandler.LATE_DELAYED_RENDER.getTarget().vertices;
        for (Entity entity : List.copyOf(camera.m_9236_().entities())) {
            // Entities whose type has no renderer are skipped.
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) minecraft.renderers.get(entity.getType());
            if (renderer != null) {
                MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
                PoseStack poseStack = new PoseStack();
                poseStack.m_85837_(entity.m_20185_() - camera.m_20185_(), entity.m_20186_() - camera.m_20188_(), entity.m_20189_() - camera.m_20189_());
                // The late target is shared, so it is cleared for each entity and its count then
                // shows only what that entity added.
                late.clear();
                renderer.m_7392_(entity, entity.m_146908_(), minecraft.getPartialTick(), poseStack, buffers, 0xF000F0);
                ResourceLocation texture = renderer.m_5478_(entity);
                System.out.printf("#%d %s %s texture %s (%s) vertices %d, into the late render target %d %s%n", entity.getId(), entity.getType(),
                        renderer.getClass().getSimpleName(), texture, Minecraft.resource("assets/" + texture.namespace() + "/" + texture.path()) == null
                                ? "missing from the assets" : "in the assets", buffers.vertices.size(), late.size(), late);
            }
        }
    }
}
