/*
 * Runs the game as a separate process through Game.run and checks its logged output with
 * assertHas, which needs each expected piece to appear in the given order. The tests cover
 * registries, setup messages, config, the creative tab, renderers, the player's animation layer,
 * world generation and item assets. Each run is a new process with a new temp directory unless one
 * is passed, so tests share no game state; the commands are fed as input with quit appended.
 */
package net.evvidor.jjk;

import static net.evvidor.jjk.Game.assertHas;
import static net.evvidor.jjk.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void loadsTheModsRegistriesAndSetups() throws Exception {
        // The registry lists are compared as exact strings, so adding, removing or reordering a
        // registration fails this test. The setup messages must follow in the order given.
        assertHas(run(), "Registry minecraft:item: [jjk:hollow_purple, jjk:infinite_void, jjk:blue, jjk:red, jjk:red_scale, jjk:piercing_blood, jjk:blood_edge, jjk:test_item, jjk:debug_item]",
                "Registry minecraft:entity_type: [jjk:hollow_purple, jjk:piercing_blood, jjk:blue, jjk:red, jjk:gojo]",
                "Registry minecraft:sound_event: [jjk:hollow_purple, jjk:infinite_void]", "Registry minecraft:mob_effect: [jjk:flowing_red_scale, jjk:flowing_red_scale_stack]",
                "Registry minecraft:creative_mode_tab: [jjk:jjk_tab]", "HELLO FROM COMMON SETUP", "HELLO FROM CLIENT SETUP", "MINECRAFT NAME >> Dev", "HELLO from server starting");
    }

    /**
     * Runs the game three times in one TempDir, so the later runs read the file that the first run
     * wrote.
     */
    @Test
    void configIsWrittenWithDefaultsThenFollowedAndCorrected(@org.junit.jupiter.api.io.TempDir Path dir) throws Exception {
        // On the first run no file exists yet, so the defaults are used.
        assertHas(run(dir), "DIRT BLOCK >> minecraft:dirt", "The magic number is... 42", "ITEM >> hollow_purple");
        Path file = dir.resolve("config/jjk-common.toml");
        // The defaults must also be written to the new file.
        assertHas(Files.readString(file), "logDirtBlock = true", "items = [\"jjk:hollow_purple\"]");

        // Sets every value at once: logging off, 7, a new introduction and two items.
        Files.writeString(file, "logDirtBlock = false\nmagicNumber = 7\nmagicNumberIntroduction = \"Number: \"\nitems = [\"jjk:blue\", \"jjk:red\"]\n");
        String edited = run(dir);
        assertHas(edited, "Number: 7", "ITEM >> blue", "ITEM >> red");
        // With logDirtBlock false, no dirt line may appear at all.
        assertFalse(edited.contains("DIRT BLOCK"));

        // A number out of range, or an id of no item, goes back to its default.
        Files.writeString(file, "magicNumber = -1\nitems = [\"jjk:blue\", \"jjk:nothing\"]\n");
        // Keys left out of the file also fall back, so the introduction reads its default again.
        assertHas(run(dir), "The magic number is... 42", "ITEM >> hollow_purple");
    }

    @Test
    void creativeTabShowsItsItemsInOrder() throws Exception {
        // The items are matched as one consecutive block, so their order, their names and the
        // sword stats for blood_edge (NETHERITE, +10 damage, -1 speed) must all stay as they are.
        assertHas(run("creative"), "jjk:jjk_tab \"JJK\" icon jjk:hollow_purple \"Hollow Purple\"\n  jjk:hollow_purple \"Hollow Purple\"\n  jjk:red \"Red\"\n  jjk:blue \"Blue\"\n"
                + "  jjk:infinite_void \"Infinite Void\"\n  jjk:blood_edge \"Blood Edge\" (sword, NETHERITE, attack damage +10.0, attack speed -1.0)\n  jjk:red_scale \"Flowing Red Scale\"\n");
    }

    @Test
    void renderersDrawGojoAndPiercingBloodWithTheirTextures() throws Exception {
        // Each renderer line must give its texture under the assets, its vertex count and its
        // render target, and the two entities use different targets.
        assertHas(run("summon jjk:gojo 0 64 5", "use jjk:piercing_blood", "render"),
                "jjk:gojo GojoRenderer texture jjk:textures/entity/gojo.png (in the assets) vertices 48, into the late render target 0",
                "jjk:piercing_blood PiercingBloodRenderer texture jjk:textures/vfx/laser.png (in the assets) vertices 0, into the late render target 4");
        // The beam starts at the entity and looks the same wherever it is drawn.
        String here = run("use jjk:piercing_blood", "tick", "render"), far = run("tp 1000 64 1000", "use jjk:piercing_blood", "tick", "render");
        // Comparing from "target 4" onward covers the whole beam output of both runs, so any world
        // coordinate leaking in at 1000, 64, 1000 would fail the test.
        assertEquals(here.substring(here.indexOf("target 4")), far.substring(far.indexOf("target 4")));
    }

    @Test
    void playerHasTheModsAnimationLayer() throws Exception {
        // The layer must be registered as jjk:animation at priority 42 and give a ModifierLayer.
        assertHas(run("list"), "minecraft:player", "layer jjk:animation priority 42 ModifierLayer");
    }

    @Test
    void regionAndSurfaceRulesCoverEachPlace() throws Exception {
        // Both the plains rules and the void-biome rules are checked, so changing the barrier
        // floor or ceiling breaks the match. The level and region lines must end where shown.
        assertHas(run(), "Level jjk:infinitevoid with biome jjk:infinite_void\n", "Region jjk:overworld (OVERWORLD, weight 5) adds biome jjk:infinite_void\n",
                "Surface rules OVERWORLD jjk in minecraft:plains: floor minecraft:grass_block, floor under water minecraft:dirt, ceiling none, wall none",
                "Surface rules OVERWORLD jjk in jjk:infinite_void: floor minecraft:barrier, floor under water minecraft:barrier, ceiling minecraft:barrier, wall none");
    }

    @Test
    void everyItemHasAModelTextureSoundAndName() throws Exception {
        // The debug item is used first so that the held-item line appears in the list.
        String output = run("use jjk:debug_item", "list");
        // A missing item model, texture or sound file makes the game log WARN, which fails this
        // test.
        assertFalse(output.contains("WARN"), output);
        assertHas(output, "holds jjk:debug_item \"Debug Item\"");
    }
}
