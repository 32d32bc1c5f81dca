/*
 * Defines an item type that adds nothing to the base Item.
 */
package net.evvidor.jjk.item.custom;

import net.minecraft.world.item.Item;

public class DebugItem extends Item {

    public DebugItem(Properties pProperties) {
        super(pProperties);
    }

}
