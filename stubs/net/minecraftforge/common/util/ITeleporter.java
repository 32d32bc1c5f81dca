// Stand-in for Forge's ITeleporter: places an entity that changes dimension.
package net.minecraftforge.common.util;

import java.util.function.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public interface ITeleporter {
    /** repositionEntity moves the entity into destWorld and hands it back. */
    Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity);
}
