// Stand-in for Minecraft 1.20.1's MobRenderer and LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M model;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Unlike Minecraft's, there is no flip, scale or render layer, limb swing is fixed at 0
        // and head yaw is not interpolated.
        model.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, entity.f_20885_ - entityYaw, entity.getXRot());
        model.m_7695_(poseStack, buffer.m_6299_(new RenderType()), packedLight, 0, 1, 1, 1, 1);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }
}
