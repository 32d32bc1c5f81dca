// Stand-in for Minecraft 1.20.1's VertexConsumer: takes vertices, each moved by a matrix.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public interface VertexConsumer {
    VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z);

    void m_5752_();
}
