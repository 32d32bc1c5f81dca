// Stand-in for Minecraft 1.20.1's RenderType: the stand-in draws every type alike.
package net.minecraft.client.renderer;

public class RenderType {
}
