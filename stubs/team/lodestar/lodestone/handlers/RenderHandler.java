// Stand-in for Lodestone's RenderHandler: the late delayed render layer, drawn after the world.
package team.lodestar.lodestone.handlers;

import net.minecraft.client.renderer.*;

public class RenderHandler {
    public static final Layer LATE_DELAYED_RENDER = new Layer();

    public static class Layer {
        private final MultiBufferSource.BufferSource target = new MultiBufferSource.BufferSource();

        public MultiBufferSource.BufferSource getTarget() { return target; }
    }
}
