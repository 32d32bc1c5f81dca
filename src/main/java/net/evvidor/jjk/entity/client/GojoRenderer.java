/*
 * Draws GojoEntity with a GojoModel baked from ModModelLayers.GOJO_LAYER and one fixed texture.
 */
package net.evvidor.jjk.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.evvidor.jjk.entity.custom.GojoEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GojoRenderer extends MobRenderer<GojoEntity, GojoModel<GojoEntity>> {
    public GojoRenderer(EntityRendererProvider.Context pContext) {
        // A layer definition must be registered under GOJO_LAYER for this bake to find it; 2f is
        // the shadow radius argument of MobRenderer.
        super(pContext, new GojoModel<>(pContext.m_174023_(ModModelLayers.GOJO_LAYER)), 2f);
    }

    @Override
    public ResourceLocation m_5478_(GojoEntity gojoEntity) {
        // Every Gojo gets the same texture, jjk:textures/entity/gojo.png.
        return new ResourceLocation("jjk", "textures/entity/gojo.png");
    }

    @Override
    public void m_7392_(GojoEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }

}
