// Stand-in for Minecraft 1.20.1's ModelPart: boxes, a pose and children; writes box corners.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

import java.util.*;
import java.util.stream.*;

public final class ModelPart {
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;
    private PartPose pose;

    /** Each cube is its origin and size, in sixteenths of a block. */
    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose initialPose) {
        this.cubes = cubes;
        this.children = children;
        this.initialPose = initialPose;
        m_233569_();
    }

    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }

    public void m_233569_() { pose = initialPose; }

    /**
     * Unlike Minecraft's, this skips no invisible part and applies no rotation, and it writes each
     * cube's eight corners instead of textured faces; light and overlay go unused.
     */
    public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        poseStack.m_85836_();
        poseStack.m_85837_(pose.x() / 16, pose.y() / 16, pose.z() / 16);
        for (float[] c : cubes) {
            for (int i = 0; i < 8; i++) {
                buffer.m_252986_(poseStack.m_85850_().m_252922_(), (c[0] + (i & 1) * c[3]) / 16, (c[1] + (i >> 1 & 1) * c[4]) / 16, (c[2] + (i >> 2) * c[5]) / 16).m_5752_();
            }
        }
        children.values().forEach(child -> child.m_104301_(poseStack, buffer, packedLight, packedOverlay));
        poseStack.m_85849_();
    }
}
