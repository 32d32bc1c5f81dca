/*
 * Drives Gojo through the game process and reads the results from list output. The tests cover
 * targeting and casting, the domain at 200 health and block breaking below it, the drops that
 * never despawn, and death inside the void sending everyone back.
 */
package net.evvidor.jjk.entity;

import static net.evvidor.jjk.Game.assertHas;
import static net.evvidor.jjk.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GojoTest {
    /**
     * Counts the log lines for blue, red or purple casts. With a limit of -1 the split keeps
     * trailing empty pieces, so two matches give three pieces and a count of 2 even at the end of
     * the output.
     */
    private static int abilitiesLogged(String output) {
        return output.split("JJKMod - (blue|red|purple)\n", -1).length - 1;
    }

    @Test
    void targetsThePlayerRaisesTheFlagThenCastsFiveAbilitiesTowardsIt() throws Exception {
        // Splitting on the overworld heading gives one piece per list after lists[0]: after 1
        // tick, after 10 ticks and after 11 ticks.
        String[] lists = run("summon jjk:gojo 0 64 2", "tick", "list", "tick 9", "list", "tick", "list").split("minecraft:overworld\n");
        assertHas(lists[1], "jjk:gojo at 0.00 64.00 2.00", "target #1 data true");
        assertEquals(0, abilitiesLogged(lists[1]));
        // No cast appears after the first tick, and five have appeared by the tenth.
        assertEquals(5, abilitiesLogged(lists[2]));
        // There must be five entities at Gojo's spot moving -1 along z, towards the player at the
        // origin.
        assertEquals(5, lists[3].split("at 0.00 64.00 2.00 rot -180.0 4.9 motion 0.00 -0.08 -1.00", -1).length - 1);
    }

    @Test
    void atTwoHundredHealthCastsTheDomainAndBelowItBreaksTheBlockBeneath() throws Exception {
        long start = System.nanoTime();
        // The 1800 damage leaves 200 health, which starts the domain, while the second Gojo at x
        // 40 stays out of reach.
        String output = run("summon jjk:gojo 10 64 10", "summon jjk:gojo 40 64 10", "setblock 10 63 10 minecraft:stone", "hurt jjk:gojo 1800", "tick", "list",
                "wait 3.6", "tick", "list", "setblock 10 13 10 minecraft:stone", "setblock 11 13 10 minecraft:stone", "hurt jjk:gojo 850", "tick", "list");
        // The wait of 3.6 seconds must pass in real time, at least 3.5 seconds by the clock.
        assertTrue(System.nanoTime() - start >= 3_500_000_000L);
        // The server ticks on through the wait, with Gojo healed and nobody moved yet.
        assertHas(output, "Playing sound jjk:infinite_void", "#2 jjk:gojo at 10.00 64.00 10.00", "health 1000.0",
                "minecraft:overworld\n  #3 jjk:gojo at 40.00", "block 10 63 10 minecraft:stone\njjk:infinitevoid\n",
                "#1 minecraft:player at 10.00 14.00 10.00", "#2 jjk:gojo at 10.00 14.00 10.00", "health 1000.0");
        // Gojo is back at 1000 health after the domain, so 850 more damage leaves 150. That is
        // below 200, so the block under it goes while the block at 11 13 10 stays.
        assertHas(output.substring(output.lastIndexOf("jjk:infinitevoid")), "health 150.0", "block 11 13 10 minecraft:stone");
        assertFalse(output.substring(output.lastIndexOf("jjk:infinitevoid")).contains("block 10 13 10"));
    }

    @Test
    void dropsFourItemsThatNeverDespawn() throws Exception {
        // The 6001 ticks pass the 6000-tick item lifetime, so the drops must carry age -32768, the
        // age of items that never despawn.
        String output = run("summon jjk:gojo 5 64 5", "kill jjk:gojo", "tick 6001", "list");
        assertHas(output, "#1 minecraft:player at 0.00 64.00 0.00", "#3 minecraft:item at 5.00 64.00 5.00 rot 0.0 0.0 motion 0.00 0.00 0.00 item jjk:blue \"Blue\" age -32768",
                "item jjk:hollow_purple \"Hollow Purple\" age -32768", "item jjk:red \"Red\" age -32768", "item jjk:infinite_void \"Infinite Void\" age -32768");
    }

    @Test
    void deathInTheVoidSendsEveryoneNearAboveWhereTheyWereInTheOverworld() throws Exception {
        // Using the item takes the player and both Gojos into the void. The kill there must return
        // the player and #3 to 0, 63, 0 in the overworld and leave a blue item in the void.
        String output = run("setblock 0 61 0 minecraft:stone", "setblock 0 62 0 minecraft:stone", "summon jjk:gojo 3 64 3", "summon jjk:gojo 4 64 4",
                "use jjk:infinite_void", "kill jjk:gojo", "list");
        // Both blocks at 61 and 62 are taken, so ModTeleporter's search goes two up.
        assertHas(output, "minecraft:overworld\n", "#3 jjk:gojo at 0.00 63.00 0.00", "#1 minecraft:player at 0.00 63.00 0.00", "jjk:infinitevoid\n",
                "item jjk:blue");
    }
}
