/*
 * On use, and only when the level's m_5776_ returns false, the item switches the player between
 * the two effects registered in ModPotions: the base effect, then the stacked one. The base Item
 * result is returned unchanged.
 */
package net.evvidor.jjk.item.custom;

import net.evvidor.jjk.potion.ModPotions;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FlowingRedScaleItem extends Item {
    public FlowingRedScaleItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if (!pLevel.m_5776_()) {
            if (pPlayer.m_21023_(ModPotions.FLOWING_RED_SCALE.get())) {
                // The stacked effect is added before the base one is removed; 20 * 30 is 600
                // ticks, 30 seconds at 20 ticks per second.
                pPlayer.m_147207_(new MobEffectInstance(ModPotions.FLOWING_RED_SCALE_STACK.get(), 20 * 30), pPlayer);
                pPlayer.m_21195_(ModPotions.FLOWING_RED_SCALE.get());
            } else {
                // Trace: use 1 adds the base effect, use 2 swaps it for the stack, and use 3 adds
                // the base again while the stack still runs, so both can be active.
                pPlayer.m_147207_(new MobEffectInstance(ModPotions.FLOWING_RED_SCALE.get(), 20 * 30), pPlayer);
            }
        }

        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
