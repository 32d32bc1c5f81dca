/*
 * Places an entity that is moving between dimensions at a column taken from the most recently
 * constructed teleporter. placeEntity first calls the supplied reposition function, then starts at
 * y 61 when inside the dimension or y 14 otherwise, and climbs until there is room. The position
 * and flag are static, so every new ModTeleporter overwrites them for all instances; construct one
 * just before each teleport.
 */
package net.evvidor.jjk.worldgen.portal;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.util.ITeleporter;

public class ModTeleporter implements ITeleporter {
    public static BlockPos thisPos = BlockPos.f_121853_;
    public static boolean insideDimension = true;

    public ModTeleporter(BlockPos pos, boolean insideDim) {
        thisPos = pos;
        insideDimension = insideDim;
    }

    @Override
    public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destinationWorld, float yaw,
                              Function<Boolean, Entity> repositionEntity) {
        entity = repositionEntity.apply(false);

        int y = 61;

        if (!ModTeleporter.insideDimension)
            y = 14;

        // X and Z come from the stored position, and its own Y is ignored.
        BlockPos destinationPos = new BlockPos(ModTeleporter.thisPos.m_123341_(), y, ModTeleporter.thisPos.m_123343_());

        // Move up in steps of two while both blocks are occupied, at most 25 times
        int tries = 0;
        // The loop also ends as soon as either block holds air or water. From 61, twenty-five
        // steps reach at most y 111; from 14, at most y 64.
        while (destinationWorld.m_8055_(destinationPos).m_60734_() != Blocks.f_50016_ &&
                !destinationWorld.m_8055_(destinationPos).m_60722_(Fluids.f_76193_) &&
                destinationWorld.m_8055_(destinationPos.m_7494_()).m_60734_() != Blocks.f_50016_ &&
                !destinationWorld.m_8055_(destinationPos.m_7494_()).m_60722_(Fluids.f_76193_) &&
                tries < 25) {
            destinationPos = destinationPos.m_6630_(2);
            tries ++;
        }

        entity.m_6034_(destinationPos.m_123341_(), destinationPos.m_123342_(), destinationPos.m_123343_());
        entity.m_6021_(destinationPos.m_123341_(), destinationPos.m_123342_(), destinationPos.m_123343_());

        return entity;
    }
}
