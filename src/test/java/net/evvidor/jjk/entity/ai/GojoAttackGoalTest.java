/*
 * Ticks GojoAttackGoal by hand on a Gojo in the one game loaded for this JVM, outside any game
 * loop. It checks the countdown, the attack flag and the entities spawned, tick by tick.
 */
package net.evvidor.jjk.entity.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.evvidor.jjk.Game;
import net.evvidor.jjk.entity.ModEntities;
import net.evvidor.jjk.entity.custom.GojoEntity;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

class GojoAttackGoalTest {
    @Test
    void countdownResetsOutOfReachRaisesTheFlagAtTenAndAttacksEveryTwenty() throws Exception {
        Player player = Game.load().f_91074_;
        GojoEntity gojo = ModEntities.GOJO.get().m_20615_(player.m_9236_());
        gojo.target = player;
        GojoAttackGoal goal = new GojoAttackGoal(gojo, 2.0, true);
        goal.m_8056_();

        gojo.m_6034_(0, 64, 20);
        goal.m_8037_();
        // At z 20 the player is out of reach, so the countdown stays at 20 and the flag stays
        // down.
        assertEquals(20, goal.m_25565_());
        assertFalse(gojo.isAttacking());

        gojo.m_6034_(0, 64, 2);
        // This count, taken once in reach and before any tick, is the baseline.
        int entities = player.m_9236_().entities().size();
        for (int tick = 1; tick <= 41; tick++) {
            goal.m_8037_();
            assertEquals(tick >= 11, gojo.isAttacking(), "tick " + tick);
            // Each attack adds five entities: 5 more at tick 21 and 5 more again at tick 41, so 10
            // above the baseline by the end.
            assertEquals(entities + (tick >= 21 ? 5 : 0) + (tick >= 41 ? 5 : 0), player.m_9236_().entities().size(), "tick " + tick);
        }
    }
}
