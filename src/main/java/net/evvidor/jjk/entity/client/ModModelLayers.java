/*
 * Holds model layer locations in the jjk namespace with layer name "main"; GojoRenderer bakes its
 * model from GOJO_LAYER.
 */
package net.evvidor.jjk.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation GOJO_LAYER = new ModelLayerLocation(new ResourceLocation("jjk", "gojo_layer"), "main");
    public static final ModelLayerLocation PIERCING_LAYER = new ModelLayerLocation(new ResourceLocation("jjk", "piercing_layer"), "main");
}
