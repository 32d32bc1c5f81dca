// Stand-in for Lodestone's LodestoneRenderTypeRegistry: a render type per texture token, cached.
package team.lodestar.lodestone.registry.client;

import java.util.*;

import team.lodestar.lodestone.systems.rendering.*;
import team.lodestar.lodestone.systems.rendering.rendeertype.*;

public class LodestoneRenderTypeRegistry {
    public static final Provider TRANSPARENT_TEXTURE = new Provider();

    public static class Provider {
        private final Map<RenderTypeToken, LodestoneRenderType> cache = new HashMap<>();

        /**
         * Gives a bare render type, whereas Lodestone builds one that draws with the token's
         * texture.
         */
        public LodestoneRenderType applyAndCache(RenderTypeToken token) { return cache.computeIfAbsent(token, t -> new LodestoneRenderType()); }
    }
}
