// Stand-in for Minecraft 1.20.1's HierarchicalModel: a model drawn from its root part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        m_142109_().m_104301_(poseStack, buffer, packedLight, packedOverlay);
    }

    /** The stand-in does no keyframe maths: the pose stays as it is. */
    protected void m_233381_(AnimationState animationState, AnimationDefinition animationDefinition, float ageInTicks) {
    }
}
