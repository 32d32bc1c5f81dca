// Stand-in for Minecraft 1.20.1's Blocks: the few the mod and the stand-in's commands use.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block());
    public static final Block f_50375_ = register("barrier", new BarrierBlock());
    public static final Block f_50440_ = register("grass_block", new Block());
    public static final Block f_50493_ = register("dirt", new Block());

    static {
        register("stone", new Block());
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
