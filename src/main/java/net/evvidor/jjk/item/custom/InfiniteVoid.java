/*
 * On a server-side use, the item picks either the overworld or the Infinite Void as the target. It
 * moves every entity in a cube around the user there first, then the user, each through its own
 * ModTeleporter built from the user's block position and the direction of travel. Nothing happens
 * on the client, when the target level is not loaded, or when pPlayer.m_20159_() is true. The
 * method always returns whatever Item's own method returns.
 */
package net.evvidor.jjk.item.custom;

import net.evvidor.jjk.sound.ModSounds;
import net.evvidor.jjk.worldgen.dimension.ModDimensions;
import net.evvidor.jjk.worldgen.portal.ModTeleporter;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Casts the domain that GojoEntity.useDomain casts, for the user and with no delay: outside the void
 * it plays infinite_void and moves the user and every entity within 16 blocks into the void; inside
 * it they all go back to the overworld.
 */
public class InfiniteVoid extends Item {
    public InfiniteVoid(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Only the server moves entities; on the client the call falls straight through to the
        // result.
        if (pLevel instanceof ServerLevel serverLevel) {
            // Comparing with == works because ResourceKey instances are interned.
            boolean insideVoid = pLevel.m_46472_() == ModDimensions.INFINITEVOID_LEVEL_KEY;
            // The target is the overworld only from inside the void. From the Nether, for example,
            // a first use goes to the void and a second goes to the overworld.
            ServerLevel portalDimension = serverLevel.m_7654_().m_129880_(insideVoid ? Level.f_46428_ : ModDimensions.INFINITEVOID_LEVEL_KEY);

            // A null level means the target is not loaded on this server; then nothing moves and
            // no sound plays.
            if (portalDimension != null && !pPlayer.m_20159_()) {
                if (!insideVoid) {
                    // The sound plays on entry only, at the user's position, before anyone is
                    // moved.
                    pLevel.m_214150_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                            ModSounds.INFINITE_VOID.get(), SoundSource.BLOCKS, 1.0F, 1.0F, 0L);
                }

                // This is taken once, before any move, so every teleporter gets the same origin.
                BlockPos pos = pPlayer.m_20097_();
                int radius = 16;
                // This is a cube, not a sphere. An entity 15 blocks off on every axis, about 26
                // blocks away, is still taken.
                AABB aabb = new AABB(pPlayer.m_20185_() - radius, pPlayer.m_20186_() - radius, pPlayer.m_20189_() - radius,
                        pPlayer.m_20185_() + radius, pPlayer.m_20186_() + radius, pPlayer.m_20189_() + radius);
                // The user goes in as the first argument and is moved on its own after the loop.
                // The always-true filter takes every entity type.
                for (Entity entity : pLevel.m_6249_(pPlayer, aabb, entity -> true)) {
                    entity.changeDimension(portalDimension, new ModTeleporter(pos, insideVoid));
                }
                pPlayer.changeDimension(portalDimension, new ModTeleporter(pos, insideVoid));
            }
        }

        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
