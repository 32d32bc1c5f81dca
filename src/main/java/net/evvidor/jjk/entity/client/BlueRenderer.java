/*
 * Renders BlueEntity with a fixed texture and no render override, so only EntityRenderer's default
 * drawing applies.
 */
package net.evvidor.jjk.entity.client;

import net.evvidor.jjk.entity.custom.BlueEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BlueRenderer extends EntityRenderer<BlueEntity> {
    public BlueRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    /**
     * Every entity gets the same location, whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(BlueEntity entity) {
        // Resolves to assets/jjk/textures/entity/blue.png.
        return new ResourceLocation("jjk", "textures/entity/blue.png");
    }
}
