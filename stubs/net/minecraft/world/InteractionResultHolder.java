// Stand-in for Minecraft 1.20.1's InteractionResultHolder: what a use hands back.
package net.minecraft.world;

public record InteractionResultHolder<T>(T getObject) {
}
