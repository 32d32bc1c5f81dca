// Stand-in for Minecraft 1.20.1's MultiBufferSource: a buffer for each render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import org.joml.*;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    /** The stand-in's buffers, which keep each vertex written into them, moved by its matrix. */
    class BufferSource implements MultiBufferSource {
        public final List<Vector3f> vertices = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            return new VertexConsumer() {
                @Override
                public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
                    vertices.add(matrix.transformPosition(new Vector3f(x, y, z)));
                    return this;
                }

                @Override
                public void m_5752_() {
                }
            };
        }
    }
}
