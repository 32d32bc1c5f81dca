/*
 * A moving entity with a 101-call life that damages and pushes what it overlaps. Each m_8119_ call
 * moves by the motion from setMotion, hands every non-barrier block in the 0.2-grown box to
 * m_46953_, sends each other overlapping entity to onHitEntity, then counts lifespan down to
 * m_146870_. Its hit pushes outward from its own position rather than along a facing, with a fixed
 * small upward part.
 */
package net.evvidor.jjk.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrierBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class RedEntity extends Entity {

    public RedEntity(EntityType<? extends RedEntity> type, Level world) {
        super(type, world);
        this.f_19794_ = true;
    }

    /**
     * Checked before the decrement, so the body runs 101 times and m_146870_ comes on the last
     * call, after that call's passes.
     */
    int lifespan = 100;

    @Override
    public void m_8119_() {
        super.m_8119_();

        move();

        // Growing the box by 0.2 reaches blocks just past the entity; the entity query below uses
        // the ungrown box.
        AABB aabb = this.m_20191_().m_82400_(0.2D);

        for (BlockPos blockPos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_),
                Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
            BlockState blockstate = this.m_9236_().m_8055_(blockPos);
            Block block = blockstate.m_60734_();

            // Only BarrierBlock is skipped; air and every other state still go to m_46953_.
            if (!(block instanceof BarrierBlock)) {
                this.m_9236_().m_46953_(blockPos, false, this);
            }
        }

        for (Entity entity : m_9236_().m_45933_(this, this.m_20191_())) {
            if (entity != this) {
                onHitEntity(entity);
            }
        }

        if (lifespan-- <= 0) {
            this.m_146870_();
            return;
        }
    }

    /**
     * Position becomes position plus motion, e.g. (0, 64, 0) with (1, 0, 0) gives (1, 64, 0).
     */
    private void move() {
        Vec3 motion = m_20184_();
        m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
    }

    public void setMotion(Vec3 motion) {
        this.m_20256_(motion);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
    }

    /**
     * Applies 40 on every call an entity stays overlapped, plus a push each time.
     */
    protected void onHitEntity(Entity entity) {
        entity.m_6469_(entity.m_269291_().m_269264_(), 40);

        // Apply knockback to the entity hit by the Red Entity
        double knockbackStrength = 5.0D; // Adjust this value as needed
        // The push direction runs from this entity's position to the hit entity's, scaled to
        // length 1: an entity 3 along x and 4 along z away gives (0.6, 0, 0.8).
        Vec3 knockbackVector = entity.m_20182_().m_82546_(this.m_20182_()).m_82541_();
        // Only the x and z parts are scaled by 5 and the y part is replaced by 0.1, so the example
        // gives (3, 0.1, 4).
        entity.m_5997_(knockbackVector.f_82479_ * knockbackStrength, 0.1D, knockbackVector.f_82481_ * knockbackStrength);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Support spawning the entity on the client
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
