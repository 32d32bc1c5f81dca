// Stand-in for Minecraft 1.20.1's ItemEntity: gone after 6000 ticks unless its lifetime is extended.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int age;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.ITEM, level);
        this.item = item;
        m_6034_(x, y, z);
    }

    public void m_32064_() { age = -32768; }

    /**
     * Only counts age toward removal here; Minecraft's item entity also falls, merges with nearby
     * stacks and can be picked up.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (age != -32768 && ++age >= 6000) {
            m_146870_();
        }
    }

    public ItemStack getItem() { return item; }

    public int getAge() { return age; }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
    }
}
