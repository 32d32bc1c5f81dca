/*
 * A self-moving entity that lives for a fixed number of m_8119_ calls. Each call first shifts its
 * position by the motion set through setMotion, then hands every non-barrier block position around
 * it to m_46953_, then passes each other overlapping entity to onHitEntity, and finally counts
 * lifespan down until m_146870_ is called. m_7378_ and m_7380_ ignore their CompoundTag, so
 * lifespan is not kept in it.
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

public class BlueEntity extends Entity {

    public BlueEntity(EntityType<? extends BlueEntity> type, Level world) {
        super(type, world);
        this.f_19794_ = true;
    }

    /**
     * Tested before the decrement, so the full body runs 101 times (100 down to 0) and m_146870_
     * comes on the 101st call, after that call's block and entity passes.
     */
    int lifespan = 100;

    @Override
    public void m_8119_() {
        super.m_8119_();

        move();

        // The box is grown by 0.2 on each side so positions just past the entity are reached; its
        // six bounds go through Mth.m_14107_ to give the integer corners that BlockPos.m_121976_
        // yields positions for.
        AABB aabb = this.m_20191_().m_82400_(0.2D);

        for (BlockPos blockPos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_),
                Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
            BlockState blockstate = this.m_9236_().m_8055_(blockPos);
            Block block = blockstate.m_60734_();

            // Only BarrierBlock is skipped, so every other state in range, air included, goes to
            // m_46953_.
            if (!(block instanceof BarrierBlock)) {
                this.m_9236_().m_46953_(blockPos, false, this);
            }
        }

        // This query uses the ungrown box, so an entity has to overlap this one itself, not just
        // the 0.2 margin.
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
     * Position is set to position plus motion with nothing else applied, e.g. (0, 64, 0) with
     * motion (0.5, 0, 0) becomes (0.5, 64, 0).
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
     * Runs on every call an entity stays overlapped, each time applying 40 and a push; a unit look
     * direction of (0, 0, 1) gives m_5997_ the values (0, 0, 5).
     */
    protected void onHitEntity(Entity entity) {
        entity.m_6469_(entity.m_269291_().m_269264_(), 40);

        // Apply knockback in the direction this entity is facing
        double knockbackStrength = 5.0D; // Adjust this value as needed

        // Get this entity's looking direction
        Vec3 lookDirection = this.m_20252_(1.0F).m_82541_();

        // Push the hit entity along that direction
        entity.m_5997_(lookDirection.f_82479_ * knockbackStrength, lookDirection.f_82480_ * knockbackStrength, lookDirection.f_82481_ * knockbackStrength);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Support spawning the entity on the client
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
