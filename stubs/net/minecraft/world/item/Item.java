// Stand-in for Minecraft 1.20.1's Item: its use only hands back the stack.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class Item implements ItemLike {
    /**
     * Properties are ignored here; Minecraft's Item takes its stack size and durability from them.
     */
    public Item(Properties properties) {
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) { return new InteractionResultHolder<>(player.m_21120_(usedHand)); }

    @Override
    public Item asItem() { return this; }

    public String getDescriptionId() { return "item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.'); }

    @Override
    public String toString() { return ForgeRegistries.ITEMS.getKey(this).path(); }

    public static class Properties {
    }
}
