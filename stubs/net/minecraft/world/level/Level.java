// Stand-in for Minecraft 1.20.1's Level: entities, blocks (air where unset), time and sounds.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

import org.jetbrains.annotations.*;

public class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private long gameTime;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() { return f_46443_; }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public long m_46467_() { return gameTime; }

    /** Each entity that was here as the tick began, and still is, ticks. */
    public void tick() {
        gameTime++;
        List.copyOf(entities).stream().filter(e -> e.m_9236_() == this && !e.isRemoved()).forEach(Entity::m_8119_);
    }

    public List<Entity> entities() { return entities; }

    public Map<BlockPos, BlockState> blocks() { return blocks; }

    /**
     * Only appends the entity in this stub; removed entities stay in the list and are skipped by
     * tick alone.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && e.m_20191_().intersects(box) && predicate.test(e)).toList();
    }

    public List<Entity> m_45933_(@Nullable Entity except, AABB box) { return m_6249_(except, box, e -> true); }

    /**
     * Any unset place reads as plain air in this stub; Minecraft's Level gives void air outside
     * the build height.
     */
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /** Turns the block to air; false where it already was. The stand-in drops nothing. */
    public boolean m_46953_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) { return blocks.remove(pos) != null; }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) { return m_46953_(pos, dropBlock, null); }

    /**
     * Plays straight through the client here and ignores the player, source, volume, pitch and
     * seed; Minecraft's server level sends the sound to nearby players other than the given one.
     */
    public void m_214150_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, long seed) {
        Minecraft.m_91087_().playSound(sound, x, y, z);
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_214150_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch, 0L);
    }
}
