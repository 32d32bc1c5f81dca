/*
 * Renders HollowPurpleEntity with one fixed texture, adding no drawing beyond EntityRenderer's
 * default.
 */
package net.evvidor.jjk.entity.client;

import net.evvidor.jjk.entity.custom.HollowPurpleEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class HollowPurpleRenderer extends EntityRenderer<HollowPurpleEntity> {
    public HollowPurpleRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    /**
     * The location is built fresh on each call but never varies with the entity's state.
     */
    @Override
    public ResourceLocation m_5478_(HollowPurpleEntity entity) {
        // Resolves to assets/jjk/textures/entity/hollow_purple.png.
        return new ResourceLocation("jjk", "textures/entity/hollow_purple.png");
    }
}
