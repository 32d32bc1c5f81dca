// Stand-in for Lodestone's VFXBuilders: a beam as four corners in its render type's buffer.
package team.lodestar.lodestone.systems.rendering;

import com.mojang.blaze3d.vertex.*;

import java.awt.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.phys.*;

import org.joml.*;

import team.lodestar.lodestone.handlers.*;

public class VFXBuilders {
    public static WorldVFXBuilder createWorld() { return new WorldVFXBuilder(); }

    public static class WorldVFXBuilder {
        private MultiBufferSource bufferSource = RenderHandler.LATE_DELAYED_RENDER.getTarget();
        private LodestoneRenderType renderType;

        public WorldVFXBuilder replaceBufferSource(MultiBufferSource bufferSource) {
            this.bufferSource = bufferSource;
            return this;
        }

        public WorldVFXBuilder setRenderType(LodestoneRenderType renderType) {
            this.renderType = renderType;
            return this;
        }

        /**
         * Drops the colour, as setAlpha drops alpha, whereas Lodestone applies both to each
         * vertex.
         */
        public WorldVFXBuilder setColor(Color color) { return this; }

        public WorldVFXBuilder setAlpha(float alpha) { return this; }

        /** Start and end, each moved half the width either way, level and across the beam. */
        public WorldVFXBuilder renderBeam(Matrix4f matrix, Vec3 start, Vec3 end, float width) {
            // Widens the beam level across it and writes positions only, whereas Lodestone turns
            // the beam to face the camera.
            Vec3 across = new Vec3(end.f_82481_ - start.f_82481_, 0, start.f_82479_ - end.f_82479_).m_82541_();
            across = (across.m_82553_() == 0 ? new Vec3(1, 0, 0) : across).m_82490_(width / 2);
            VertexConsumer consumer = bufferSource.m_6299_(renderType);
            for (Vec3 corner : new Vec3[] {start.m_82549_(across), start.m_82546_(across), end.m_82546_(across), end.m_82549_(across)}) {
                consumer.m_252986_(matrix, (float) corner.f_82479_, (float) corner.f_82480_, (float) corner.f_82481_).m_5752_();
            }
            return this;
        }
    }
}
