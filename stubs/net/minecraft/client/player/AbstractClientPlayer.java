// Stand-in for Minecraft 1.20.1's AbstractClientPlayer: the one player, with its animation layers and animation.
package net.minecraft.client.player;

import dev.kosmx.playerAnim.api.layered.*;
import dev.kosmx.playerAnim.minecraftApi.*;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

import org.jetbrains.annotations.*;

public class AbstractClientPlayer extends Player {
    public final Map<String, IAnimation> animationLayers;
    @Nullable
    public ResourceLocation animation;

    public AbstractClientPlayer(Level level, String name) {
        super(level, name);
        animationLayers = PlayerAnimationFactory.ANIMATION_DATA_FACTORY.prepareAnimations(this);
    }
}
