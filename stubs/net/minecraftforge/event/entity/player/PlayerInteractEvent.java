// Stand-in for Forge's PlayerInteractEvent: posted on the game's bus as a player uses a hand.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

public abstract class PlayerInteractEvent extends Event {
    private final Player player;

    protected PlayerInteractEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() { return player; }

    public Level getLevel() { return player.m_9236_(); }

    /** A right click with the item in a hand, before the item's use. */
    public static class RightClickItem extends PlayerInteractEvent {
        private final InteractionHand hand;

        public RightClickItem(Player player, InteractionHand hand) {
            super(player);
            this.hand = hand;
        }

        public InteractionHand getHand() { return hand; }
    }
}
