// Stand-in for Minecraft 1.20.1's PoseStack: a stack of matrices.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));

    public void m_85836_() { poses.push(new Pose(new Matrix4f(m_85850_().m_252922_()))); }

    public void m_85849_() { poses.pop(); }

    public void m_85837_(double x, double y, double z) { m_85850_().m_252922_().translate((float) x, (float) y, (float) z); }

    public Pose m_85850_() { return poses.peek(); }

    /**
     * Unlike the game's Pose, this lacks a normal matrix.
     */
    public record Pose(Matrix4f m_252922_) {
    }
}
