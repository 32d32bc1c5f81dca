// Stand-in for playeranimatorapi's PlayerAnimAPIClient: plays assets/<ns>/player_animation/<name>.json.
package com.zigythebird.playeranimatorapi.API;

import com.mojang.logging.*;

import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.resources.*;

import org.slf4j.*;

public class PlayerAnimAPIClient {
    private static final Logger LOGGER = LogUtils.getLogger();

    public static void playPlayerAnim(AbstractClientPlayer player, ResourceLocation animation) {
        String file = "assets/" + animation.namespace() + "/player_animation/" + animation.path() + ".json";
        if (Minecraft.resource(file) == null) {
            LOGGER.warn("Player animation {} not found: no {}", animation, file);
        } else {
            // This stub only records the animation on the player and logs it, playing nothing.
            player.animation = animation;
            LOGGER.info("Playing player animation {} on {}", animation, player.getName());
        }
    }
}
