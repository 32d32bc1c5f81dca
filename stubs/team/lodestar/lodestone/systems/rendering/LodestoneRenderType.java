// Stand-in for Lodestone's LodestoneRenderType.
package team.lodestar.lodestone.systems.rendering;

import net.minecraft.client.renderer.*;

public class LodestoneRenderType extends RenderType {
}
