/*
 * Runs the same cycle as the other projectile entities: each m_8119_ call moves by its motion,
 * hands non-barrier blocks in the 0.2-grown box to m_46953_, applies 100 through m_6469_ to each
 * other overlapping entity, then counts lifespan down to m_146870_. Unlike the others, a hit
 * applies no push, and the CompoundTag overrides store nothing.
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

public class HollowPurpleEntity extends Entity {

    public HollowPurpleEntity(EntityType<? extends HollowPurpleEntity> type, Level world) {
        super(type, world);
        this.f_19794_ = true;
    }

    /**
     * Checked before the decrement, so the body runs 101 times before m_146870_.
     */
    int lifespan = 100;

    @Override
    public void m_8119_() {
        super.m_8119_();

        move();
        // The 0.2 growth reaches blocks just past the entity; entities, in contrast, are found
        // with the ungrown box below.
        AABB aabb = this.m_20191_().m_82400_(0.2D);

        for (BlockPos blockPos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_),
                Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
            BlockState blockstate = this.m_9236_().m_8055_(blockPos);
            Block block = blockstate.m_60734_();

            // Only BarrierBlock is skipped; air and every other state go to m_46953_.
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
     * Adds motion to position with no other change, e.g. (10, 70, 10) with motion (0, 0, -1)
     * becomes (10, 70, 9).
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
     * Applies 100 on every call an entity stays overlapped, so one that stays in the box can be
     * hit up to 101 times.
     */
    protected void onHitEntity(Entity entity) {
        entity.m_6469_(entity.m_269291_().m_269264_(), 100);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Support spawning the entity on the client
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
