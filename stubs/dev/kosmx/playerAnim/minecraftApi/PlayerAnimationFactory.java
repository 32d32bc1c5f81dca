// Stand-in for PlayerAnimator's PlayerAnimationFactory: gives each client player its layers.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.*;

import java.util.*;

import net.minecraft.client.player.*;
import net.minecraft.resources.*;

@FunctionalInterface
public interface PlayerAnimationFactory {
    FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

    IAnimation invoke(AbstractClientPlayer player);

    class FactoryHolder {
        private final Map<String, PlayerAnimationFactory> factories = new LinkedHashMap<>();

        public void registerFactory(ResourceLocation id, int priority, PlayerAnimationFactory factory) {
            factories.put(id + " priority " + priority, factory);
        }

        /** Called as each client player is built: its layer from each factory. */
        public Map<String, IAnimation> prepareAnimations(AbstractClientPlayer player) {
            Map<String, IAnimation> layers = new LinkedHashMap<>();
            factories.forEach((id, factory) -> layers.put(id, factory.invoke(player)));
            return layers;
        }
    }
}
