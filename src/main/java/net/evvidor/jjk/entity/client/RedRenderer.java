/*
 * Renders RedEntity with one fixed texture, adding no drawing beyond EntityRenderer's default.
 */
package net.evvidor.jjk.entity.client;

import net.evvidor.jjk.entity.custom.RedEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RedRenderer extends EntityRenderer<RedEntity> {
    public RedRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    /**
     * Every entity gets the same location, whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(RedEntity entity) {
        // Resolves to assets/jjk/textures/entity/red.png.
        return new ResourceLocation("jjk", "textures/entity/red.png");
    }
}
