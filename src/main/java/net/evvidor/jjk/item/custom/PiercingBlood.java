/*
 * Each use spawns a piercing-blood entity just ahead of the user's eyes and, on the client only,
 * plays the crying animation through the player animator API. The user is also stored in a static
 * map under the single key "placer", so any reader of that map sees whoever used this item last,
 * whatever the player or side.
 */
package net.evvidor.jjk.item.custom;

import com.zigythebird.playeranimatorapi.API.PlayerAnimAPIClient;

import java.util.HashMap;
import java.util.Map;

import net.evvidor.jjk.entity.ModEntities;
import net.evvidor.jjk.entity.custom.PiercingBloodEntity;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PiercingBlood extends Item {
    public PiercingBlood(Properties pProperties) {
        super(pProperties);
    }
    public static boolean real = false;

    public static final ResourceLocation CRYING = new ResourceLocation("jjk", "crying");
    public static Map<String, Player> placer = new HashMap<>();

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // The entity built here is replaced on the next line by the one createCustomEntity returns
        // for this player.
        PiercingBloodEntity pierce = new PiercingBloodEntity(ModEntities.PIERCING_BLOOD.get(), pLevel);

        pierce = pierce.createCustomEntity(ModEntities.PIERCING_BLOOD.get(), pLevel, pPlayer);
        // spawn one block ahead of the player's eyes, turned by 90 degrees
        pierce.m_20219_(pPlayer.m_20318_(1.0F).m_82549_(pPlayer.m_20154_()).m_82490_(1.0));
        pierce.m_146922_(pierce.m_146908_() + 90.0F);
        pLevel.m_7967_(pierce);

        // Only the client's player is an AbstractClientPlayer; the server's call plays nothing.
        if (pLevel.f_46443_)
            PlayerAnimAPIClient.playPlayerAnim((AbstractClientPlayer) pPlayer, CRYING);
        // This runs on both sides, so each use, client or server, overwrites the map's one entry.
        placer.put("placer", pPlayer);

        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
