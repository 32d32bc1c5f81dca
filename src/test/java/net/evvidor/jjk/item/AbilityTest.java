/*
 * Uses each ability item in the game process and checks positions, motion, health, blocks, effects
 * and animations in the list output that follows.
 */
package net.evvidor.jjk.item;

import static net.evvidor.jjk.Game.assertHas;
import static net.evvidor.jjk.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class AbilityTest {
    @Test
    void hollowPurpleFliesBreaksAllButBarrierHitsAndEnds() throws Exception {
        String output = run("setblock 0 64 6 minecraft:stone", "setblock 1 65 7 minecraft:barrier", "summon jjk:gojo 0 64 9", "use jjk:hollow_purple",
                "list", "tick 2", "list", "tick 99", "list");
        // The purple starts at z 3 moving 2 per tick, so two ticks put it at z 7, past the stone
        // at z 6. Gojo drops to 1900.
        assertHas(output, "Playing sound jjk:hollow_purple", "jjk:hollow_purple at 0.00 64.00 3.00 rot 0.0 0.0 motion -0.00 -0.00 2.00",
                "jjk:gojo at 0.00 64.00 9.00", "health 1900.0", "jjk:hollow_purple at 0.00 64.00 7.00", "block 1 65 7 minecraft:barrier\njjk:infinitevoid");
        String afterTwoTicks = output.substring(output.indexOf("jjk:hollow_purple at 0.00 64.00 7.00"));
        // From the z 7 line on, the stone at 0 64 6 must be gone.
        assertFalse(afterTwoTicks.contains("block 0 64 6"));
        // After 101 ticks in all, no purple may remain in the overworld.
        assertFalse(output.substring(output.lastIndexOf("minecraft:overworld")).contains("jjk:hollow_purple at"));
        // An item in the off hand gets a click of its own, which casts nothing more.
        assertEquals(2, run("use jjk:hollow_purple jjk:debug_item", "list").split("jjk:hollow_purple at").length);
    }

    @Test
    void redHitsAndPushesAway() throws Exception {
        // Red costs Gojo 40 health, leaving 1960, and pushes it 5 along x, away from the player at
        // the origin.
        assertHas(run("summon jjk:gojo 1 64 5", "use jjk:red", "tick", "list"), "jjk:gojo at 1.00 64.00 5.00 rot 0.0 1.9 motion 5.00 0.10 0.00 health 1960.0");
    }

    @Test
    void blueHitsAndPushesAlongItsView() throws Exception {
        // Blue also costs 40 health, but here it pushes 5 along z, and the blue entity sits at -5,
        // 64, 0.
        assertHas(run("tp 0 64 0 90 0", "summon jjk:gojo -5 64 1", "use jjk:blue", "tick", "list"),
                "jjk:gojo at -5.00 64.00 1.00 rot 0.0 1.9 motion 0.00 0.00 5.00 health 1960.0", "jjk:blue at -5.00 64.00 0.00");
    }

    @Test
    void piercingBloodFollowsThePlayersLookThenDies() throws Exception {
        // The player turns to yaw 90 between the lists, and the beam moves from 0, 64, 1 to -5,
        // 64, 0.
        String output = run("use jjk:piercing_blood", "list", "tp 0 64 0 90 0", "tick", "list", "tick 100", "list");
        assertHas(output, "Playing player animation jjk:crying on Dev", "animation jjk:crying", "jjk:piercing_blood at 0.00 64.00 1.00 rot 90.0",
                "jjk:piercing_blood at -5.00 64.00 0.00 rot 90.0");
        // After 101 ticks in all, the beam must be gone.
        assertFalse(output.substring(output.lastIndexOf("minecraft:overworld")).contains("jjk:piercing_blood at"));
    }

    @Test
    void flowingRedScaleStacksAndRunsOut() throws Exception {
        // The base is 1 damage and 0.1 speed. The first use gives 2 and 0.12 with 599 ticks left
        // after one tick. The second use switches to the stack effect at 3 and 0.3. After 600
        // ticks all is back to base.
        assertHas(run("list", "use jjk:red_scale", "tick", "list", "use jjk:red_scale", "list", "tick 600", "list"),
                "attack damage 1.000 movement speed 0.100 holds", "attack damage 2.000 movement speed 0.120 effect jjk:flowing_red_scale 599",
                "attack damage 3.000 movement speed 0.300 effect jjk:flowing_red_scale_stack 600", "attack damage 1.000 movement speed 0.100 holds");
    }

    @Test
    void testItemPlaysBackflip() throws Exception {
        // The backflip file must exist under the assets, or no Playing line is logged.
        assertHas(run("use jjk:test_item", "list"), "Playing player animation jjk:backflip on Dev", "animation jjk:backflip");
    }

    @Test
    void infiniteVoidTakesEveryoneNearInAndBack() throws Exception {
        // Gojo #2, near the player, goes in and back with it, while #3 at x 30 stays in the
        // overworld. Arrival is at 0, 14, 0 in the void and 0, 61, 0 on return.
        assertHas(run("summon jjk:gojo 3 64 3", "summon jjk:gojo 30 64 3", "use jjk:infinite_void", "list", "use jjk:infinite_void", "list"),
                "Playing sound jjk:infinite_void", "minecraft:overworld\n  #3 jjk:gojo at 30.00", "jjk:infinitevoid\n  #2 jjk:gojo at 0.00 14.00 0.00",
                "#1 minecraft:player at 0.00 14.00 0.00", "minecraft:overworld\n  #3 jjk:gojo at 30.00", "#2 jjk:gojo at 0.00 61.00 0.00",
                "#1 minecraft:player at 0.00 61.00 0.00", "jjk:infinitevoid\n");
    }
}
