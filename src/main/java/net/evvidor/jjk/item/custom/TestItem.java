package net.evvidor.jjk.item.custom;

import com.zigythebird.playeranimatorapi.API.PlayerAnimAPIClient;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TestItem extends Item {
    public TestItem(Properties pProperties) {
        super(pProperties);
    }
    /**
     * Only BACKFLIP is played on use. CRYING is not used in this class.
     */
    public static final ResourceLocation BACKFLIP = new ResourceLocation("jjk", "backflip");
    public static final ResourceLocation CRYING = new ResourceLocation("jjk", "crying");
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // The animation's target comes from the Minecraft instance, not from pPlayer, so it plays
        // only on the client, where that instance is.
        if (pLevel.f_46443_)
            PlayerAnimAPIClient.playPlayerAnim(Minecraft.m_91087_().f_91074_, BACKFLIP);
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
