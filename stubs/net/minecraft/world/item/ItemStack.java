// Stand-in for Minecraft 1.20.1's ItemStack: one item, or none.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public record ItemStack(Item m_41720_) {
    public static final ItemStack EMPTY = new ItemStack((Item) null);

    public ItemStack(ItemLike item) {
        this(item.asItem());
    }
}
