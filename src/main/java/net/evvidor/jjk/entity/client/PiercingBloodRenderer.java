/*
 * Renders PiercingBloodEntity as a beam drawn through Lodestone's VFX builder, using a
 * transparent-texture render type built from the laser texture. m_7392_ draws the beam through
 * renderBeam before passing the pose stack to the superclass. m_5478_ returns that same laser
 * texture. renderBeam2 is a red variant whose beam spans the given coordinates instead of fixed
 * offsets.
 */
package net.evvidor.jjk.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.evvidor.jjk.entity.custom.PiercingBloodEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;

import team.lodestar.lodestone.handlers.RenderHandler;
import team.lodestar.lodestone.registry.client.LodestoneRenderTypeRegistry;
import team.lodestar.lodestone.systems.rendering.LodestoneRenderType;
import team.lodestar.lodestone.systems.rendering.VFXBuilders;
import team.lodestar.lodestone.systems.rendering.rendeertype.RenderTypeToken;

public class PiercingBloodRenderer extends EntityRenderer<PiercingBloodEntity> {

    public PiercingBloodRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    private static RenderTypeToken getRenderTypeToken() {
        return RenderTypeToken.createToken(DEFAULT_SKIN_LOCATION);
    }

    /**
     * The texture of the entity and of the render type token.
     */
    public static final ResourceLocation DEFAULT_SKIN_LOCATION = new ResourceLocation("jjk", "textures/vfx/laser.png");
    /**
     * The initializer calls getRenderTypeToken, which reads DEFAULT_SKIN_LOCATION. That works only
     * because the location is declared above this field: static initializers run in textual order,
     * so a later declaration would still be null here.
     */
    private static final LodestoneRenderType RENDER_LAYER = LodestoneRenderTypeRegistry.TRANSPARENT_TEXTURE.applyAndCache(getRenderTypeToken());

    @Override
    public void m_7392_(@NotNull PiercingBloodEntity entity, float pEntityYaw, float pPartialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        pBuffer.m_6299_(RENDER_LAYER);
        // renderBeam never reads the x, y, z passed here, so the beam starts at the pose stack's
        // current origin.
        renderBeam(poseStack, (float) entity.m_20185_(), (float) entity.m_20186_(), (float) entity.m_20189_(), 100);


        // The pop restores the pose pushed here, so neither translation nor
        // m_20318_(pPartialTick), whose result is discarded, changes what the superclass receives.
        poseStack.m_85836_();
        poseStack.m_85837_(-entity.m_20185_(), -entity.m_20186_(), -entity.m_20189_());
        entity.m_20318_(pPartialTick);
        poseStack.m_85837_(-entity.m_20185_(), -entity.m_20186_(), -entity.m_20189_());
        poseStack.m_85849_();

        super.m_7392_(entity, pEntityYaw, pPartialTick, poseStack, pBuffer, pPackedLight);
    }

    public static void renderBeam(PoseStack matrixStack, float x, float y, float z, float size) {
        VFXBuilders.WorldVFXBuilder builder = VFXBuilders.createWorld();
        // Sends output to Lodestone's LATE_DELAYED_RENDER target, not to the buffer source given
        // to m_7392_.
        builder.replaceBufferSource(RenderHandler.LATE_DELAYED_RENDER.getTarget())
                .setRenderType(RENDER_LAYER)
                .setColor(Color.WHITE)
                .setAlpha(1f);

        // With size 100, halfSize is 50 and the end is (300, 50, 50) from the entity, wherever it
        // is in the world.
        float halfSize = size / 2;
        matrixStack.m_85836_();
        Matrix4f matrix4f = matrixStack.m_85850_().m_252922_();
        Vec3 startPos = Vec3.f_82478_;
        Vec3 endPos = new Vec3(300, halfSize, halfSize);
        builder.renderBeam(matrix4f, startPos, endPos, 5f);
        matrixStack.m_85849_();
    }
    /**
     * Example: x=0, y=64, z=0 and size 10 give a beam from (-5, 64, -5) to (5, 364, 5), drawn
     * after shifting the stack by the entity's negated position; the shift is undone before the
     * pop.
     */
    public static void renderBeam2(PoseStack stack, float x, float y, float z, float size, PiercingBloodEntity entity) {
        VFXBuilders.WorldVFXBuilder builder = VFXBuilders.createWorld()
                .setRenderType(RENDER_LAYER)
                .setColor(Color.RED)
                .setAlpha(1f);

        float halfSize = size / 2f;
        stack.m_85836_();
        stack.m_85837_(-entity.m_20185_(), -entity.m_20186_(), -entity.m_20189_());
        Matrix4f matrix4f = stack.m_85850_().m_252922_();
        Vec3 startPos = new Vec3(x - halfSize, y, z - halfSize);
        Vec3 endPos = new Vec3(x + halfSize, y + 300, z + halfSize);
        builder.renderBeam(matrix4f, startPos, endPos, 1f);
        stack.m_85837_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());

        stack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(PiercingBloodEntity piercingBloodEntity) {
        // This is the same location the render type token is built from.
        return DEFAULT_SKIN_LOCATION;
    }
}
