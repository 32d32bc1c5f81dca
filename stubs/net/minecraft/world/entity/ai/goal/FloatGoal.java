// Stand-in for Minecraft 1.20.1's FloatGoal: never used, with no water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
    }
}
