/*
 * An entity that moves by its motion and otherwise works like the other projectile entities,
 * except that it can be tied to a Player. Each m_8119_ call moves it, hands non-barrier blocks
 * around it to m_46953_, applies 100 to each other overlapping entity, and counts lifespan down
 * until m_6074_. When player is set, the end of each call also turns it to the player's look and
 * re-places it 5 blocks along that look from the player. The plain constructor leaves player null;
 * createCustomEntity is the path that fills it.
 */
package net.evvidor.jjk.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrierBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class PiercingBloodEntity extends Entity{
    /**
     * Null unless set by createCustomEntity; while null, the entity just drifts by its motion.
     */
    Player player;
    public PiercingBloodEntity(EntityType<? extends PiercingBloodEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_19794_ =true;
    }
    /**
     * Uses nothing from this instance: it builds a fresh entity for the given type and world, with
     * lifespan 100, and sets its player, so a caller needs some existing instance to call it on.
     */
    public PiercingBloodEntity createCustomEntity(EntityType<? extends PiercingBloodEntity> type, Level world, Player player) {
        PiercingBloodEntity entity = new PiercingBloodEntity(type, world);
        entity.player = player; // Set the player
        return entity;
    }

    // Method to get the player
    public Player getPlayer() {
        return player;
    }

    int lifespan = 100;

    @Override
    public void m_8119_() {
        super.m_8119_();
        // With a player set, motion is added to the spot chosen at the end of the previous call,
        // so this call's block and entity passes run there and not exactly on the gaze point.
        move();

        AABB aabb = this.m_20191_().m_82400_(0.2D);

        // The box is grown by 0.2 before its bounds go through Mth.m_14107_; entities are found
        // with the ungrown box.
        for (BlockPos blockPos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_),
                Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
            BlockState blockstate = this.m_9236_().m_8055_(blockPos);
            Block block = blockstate.m_60734_();

            // Only BarrierBlock is skipped; every other state, air included, goes to m_46953_.
            if (!(block instanceof BarrierBlock)) {
                this.m_9236_().m_46953_(blockPos, false, this);
            }
        }

        for (Entity entity : m_9236_().m_45933_(this, this.m_20191_())) {
            if (entity != this) {
                onHitEntity(entity);
            }
        }

        // Checked before the decrement, so 101 calls run before m_6074_, and on the last one the
        // return skips the follow step.
        if (lifespan-- <= 0) {
            this.m_6074_();
            return;
        }
        // Update entity's position to follow the player's gaze
        if (player != null) {
            // Update entity's rotation to match the player's rotation
            Vec3 playerLook = player.m_20154_();
            // Yaw is atan2(z, x) in degrees minus 90: a look of (0, 0, 1) gives 90 - 90 = 0, and
            // (1, 0, 0) gives 0 - 90 = -90.
            this.m_146922_((float) Math.toDegrees(Math.atan2(playerLook.f_82481_, playerLook.f_82479_)) - 90.0F);
            // Pitch is minus atan2 of the y part over m_165924_ of the look vector, in degrees, so
            // a look with y 0 gives 0.
            this.m_146926_((float) Math.toDegrees(-Math.atan2(playerLook.f_82480_, playerLook.m_165924_())));

            // Update entity's position to follow the player's gaze
            Vec3 playerPosition = player.m_20318_(1.0F);
            // Start point is the player's current position from m_20318_; a unit look vector
            // of (0, 0, 1) places the entity 5 blocks along +z.
            this.m_6034_(playerPosition.f_82479_ + playerLook.f_82479_ * 5.0D, playerPosition.f_82480_ + playerLook.f_82480_ * 5.0D, playerPosition.f_82481_ + playerLook.f_82481_ * 5.0D); // 5 blocks in front
        }
    }
    @Override
    protected void m_7378_(CompoundTag compoundTag) { }
    @Override
    protected void m_7380_(CompoundTag pCompound) { }
    private void move() {
        Vec3 motion = m_20184_();
        m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
    }
    protected void m_8097_() {
    }
    public void setMotion(Vec3 motion) {
        this.m_20256_(motion);
    }
    protected void onHitEntity(Entity entity) {
        // Applies 100 on every call an entity stays overlapped, with no push.
        entity.m_6469_(entity.m_269291_().m_269264_(), 100);
    }
    public Packet<ClientGamePacketListener> m_5654_() {
        // Support spawning the entity on the client
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
