package net.evvidor.jjk.entity.client;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/**
 * The layer behind PIERCING_LAYER. The beam is drawn by PiercingBloodRenderer, so the mesh is empty.
 */
public class PiercingBloodModel {
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new MeshDefinition(), 16, 16);
    }
}
