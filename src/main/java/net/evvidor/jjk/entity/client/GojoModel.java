/*
 * Builds a textured humanoid mesh for GojoEntity and, each frame, prepares every part before
 * applying CTAttack keyframes driven by the entity's attackAnimationState. createBodyLayer gives
 * the LayerDefinition, and the constructor takes the root part that both per-frame steps walk.
 * m_142109_ hands that root back to HierarchicalModel.
 */
package net.evvidor.jjk.entity.client;

import net.evvidor.jjk.entity.animations.CTAttack;
import net.evvidor.jjk.entity.custom.GojoEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Plain boxes for head, body, arms and legs. The part names are the bone names that animations use;
 * CTAttack moves "LeftArm".
 */
public class GojoModel<T extends GojoEntity> extends HierarchicalModel<T> {
    /**
     * Every part that is prepared or animated is reached through this root.
     */
    private final ModelPart root;

    public GojoModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        // The six parts below all hang directly from this definition, so none is a child of
        // another and each one poses on its own.
        PartDefinition partDefinition = meshDefinition.m_171576_();

        partDefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.f_171404_);
        partDefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171481_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), PartPose.f_171404_);
        // Each arm pivots 5 to its side and 2 down. The right box spans x -3 to 1 around -5,
        // giving -8 to -4; the left spans -1 to 3 around 5, giving 4 to 8, which mirrors it.
        partDefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171481_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        partDefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171481_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        // The legs pivot at y 12, where the 12-high body ends, 1.9 either side of centre.
        partDefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        partDefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        // Every texture offset above, up to 48, fits inside this 64 by 64 sheet.
        return LayerDefinition.m_171565_(meshDefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Every descendant of the root gets this call before the animation step, so keep this
        // order.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // Plays only while GojoEntity has started attackAnimationState, which it does on the client.
        this.m_233381_(entity.attackAnimationState, CTAttack.CTAttack, ageInTicks);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
