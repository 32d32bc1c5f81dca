// Stand-in for Minecraft 1.20.1's Entity (with Forge's changeDimension).
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.util.*;

public abstract class Entity {
    private static int entityCounter;
    private final int id = ++entityCounter;
    private final EntityType<?> type;
    private Level level;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private boolean removed;
    public boolean f_19794_;
    public int f_19797_;
    public float f_19860_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // As in the game, before the subclass's fields are set.
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag compound);

    protected abstract void m_7380_(CompoundTag compound);

    public Packet<ClientGamePacketListener> m_5654_() { return null; }

    public void m_8119_() {
        f_19860_ = xRot;
        f_19797_++;
    }

    public int getId() { return id; }

    public EntityType<?> getType() { return type; }

    public SynchedEntityData getEntityData() { return f_19804_; }

    public Level m_9236_() { return level; }

    public Level m_20193_() { return level; }

    public final double m_20185_() { return position.f_82479_; }

    public final double m_20186_() { return position.f_82480_; }

    public final double m_20189_() { return position.f_82481_; }

    /**
     * Every type gets 0.85 of its height, so a 1.8-high player's eyes sit at 1.53, where the game
     * puts them at 1.62.
     */
    public double m_20188_() { return m_20186_() + type.height * 0.85; }

    public Vec3 m_20182_() { return position; }

    /** The stand-in doesn't interpolate between ticks. */
    public final Vec3 m_20318_(float partialTicks) { return position; }

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void m_20219_(Vec3 pos) { position = pos; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = f_19860_ = xRot;
    }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public float m_146908_() { return yRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public float getXRot() { return xRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    public void m_5997_(double x, double y, double z) { deltaMovement = deltaMovement.m_82549_(new Vec3(x, y, z)); }

    public Vec3 m_20154_() { return viewVector(yRot); }

    public final Vec3 m_20252_(float partialTicks) { return viewVector(getViewYRot()); }

    protected float getViewYRot() { return yRot; }

    /** yRot 0 looks along +z and 90 along -x; xRot 90 looks down. */
    private Vec3 viewVector(float yRot) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public final AABB m_20191_() {
        double half = type.width / 2.0;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + type.height, m_20189_() + half);
    }

    public double distanceToSqr(Entity other) { return Math.pow(other.position.m_82546_(position).m_82553_(), 2); }

    public BlockPos m_20097_() { return new BlockPos(Mth.m_14107_(m_20185_()), Mth.m_14107_(m_20186_() - 0.2), Mth.m_14107_(m_20189_())); }

    /**
     * Always standing, where the game reads the pose from synced data.
     */
    public Pose m_20089_() { return Pose.STANDING; }

    public boolean m_20159_() { return false; }

    public DamageSources m_269291_() { return new DamageSources(); }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public void m_6074_() { m_146870_(); }

    public final void m_146870_() {
        removed = true;
        level.entities().remove(this);
    }

    public boolean isRemoved() { return removed; }

    /**
     * Spawns even on the client, for an empty stack and with no pickup delay; the game does none
     * of these.
     */
    public ItemEntity m_19998_(ItemLike item) {
        ItemEntity entity = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), new ItemStack(item));
        level.m_7967_(entity);
        return entity;
    }

    /** Moves this same entity into the other level, where the teleporter places it. */
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        // The game instead creates a copy in the destination, removes this entity and returns the
        // copy.
        return teleporter.placeEntity(this, (ServerLevel) level, destination, yRot, spawnPortal -> {
            level.entities().remove(this);
            level = destination;
            destination.m_7967_(this);
            return this;
        });
    }
}
