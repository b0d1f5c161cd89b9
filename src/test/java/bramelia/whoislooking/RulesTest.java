/*
 * Each test packs related edge cases into one client run and asserts the whole ordered list of
 * chat lines or eye textures, so one wrong step shifts every entry after it. The cases cover the
 * clamps of the FOV and distance commands, the parser's errors, which blocks stop sight, invert
 * and onlyPlayers, removed entities, the half-open eye, freezing, slider bounds and the debug
 * randomizer. All start from the default config in a fresh folder: inDanger 25, inView 80, maxDist
 * 40.
 */
package bramelia.whoislooking;

import static bramelia.whoislooking.Client.eyes;
import static bramelia.whoislooking.Client.run;
import static bramelia.whoislooking.JobsTest.chat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules that the jobs rest on, related cases grouped in one run of the client. */
class RulesTest {
    /**
     * In chat, each refusal is followed by the clamped value that is set instead.
     */
    private static final String DANGER_WARNING = "chat: In Danger FOV cant be above In View FOV [#FF0000]";
    private static final String VIEW_WARNING = "chat: In View FOV cant be above In Danger FOV [#FF0000]";

    @TempDir
    Path game;

    @Test
    void commandClampsKeepInDangerAtOrBelowInView() throws Exception {
        String out = run(game, "/wil inDanger 90", "/wil inDanger 150", "/wil inView 30", "/wil inDanger 5", "/wil inView 30", "/wil inView 120");
        // Trace from 25 and 80: inDanger 90 and 150 are above inView, so each becomes 80 with a
        // warning; inView 30 is below inDanger 80, so it becomes 80 with a warning; inDanger 5 is
        // raised to its floor 10 with no warning; inView 30 now passes the rule but is raised to
        // its floor 40; 120 is cut to the ceiling 100.
        assertEquals(List.of(DANGER_WARNING, "chat: In Danger FOV setted to 80 [#00FF00]", DANGER_WARNING, "chat: In Danger FOV setted to 80 [#00FF00]",
                VIEW_WARNING, "chat: In View FOV setted to 80 [#00FF00]", "chat: In Danger FOV setted to 10 [#00FF00]",
                "chat: In View FOV setted to 40 [#00FF00]", "chat: In View FOV setted to 100 [#00FF00]"), chat(out));
    }

    @Test
    void maxDistIsCappedBySixteenTimesTheViewDistanceAndBoundsTheView() throws Exception {
        String out = run(game, "/wil maxDist 500", "/wil maxDist 10", "spawn Zed mob 0 0 50 180 0", "tick 4", "frame", "/wil maxDist 60", "tick 4", "frame");
        // 500 is cut to 192, sixteen times a view distance of 12, and 10 is raised to 40.
        assertEquals(List.of("chat: Max distance setted to 192 [#00FF00]", "chat: Max distance setted to 40 [#00FF00]", "chat: Max distance setted to 60 [#00FF00]"), chat(out));
        // Zed 50 blocks away is out of reach at maxDist 40 and seen at 60.
        assertEquals(List.of("closed", "open"), eyes(out));
    }

    @Test
    void badCommandsGetTheParsersError() throws Exception {
        // "nothing" matches no child of wil, so the dispatcher names that word; bare "wil" matches
        // a node with no command, so the whole input is named.
        assertEquals(List.of("chat: Unknown or incomplete command: nothing [#FF5555]", "chat: Unknown or incomplete command: wil [#FF5555]"),
                chat(run(game, "/wil nothing", "/wil")));
    }

    @Test
    void blocksStopTheLineOfSightAsRaycastSays() throws Exception {
        List<String> input = new ArrayList<>(List.of("spawn Zed mob 0 0 10 180 0"));
        for (String block : List.of("stone", "glass", "glass_pane", "fence", "stairs", "wall", "powder_snow", "leaves")) {
            // Each fill puts a wall 5 wide (x -2 to 2) and 4 high (y 0 to 3) at z 5, halfway
            // between the player and Zed 10 blocks out.
            input.addAll(List.of("fill -2 0 5 2 3 5 " + block, "tick 4", "frame"));
        }
        // leaves hide the player from 12 blocks away, but not from nearer than maxDist/4
        input.addAll(List.of("spawn Zed mob 0 0 12 180 0", "tick 4", "frame", "spawn Zed mob 0 0 8 180 0", "tick 4", "frame"));
        // In order: stone closed; glass, glass_pane and fence open; stairs, wall and powder_snow
        // closed; leaves open at 10; then leaves closed at 12 and open at 8. With maxDist 40 the
        // cut is 40/4 = 10, so 10 itself still sees through.
        assertEquals(List.of("closed", "open", "open", "open", "closed", "closed", "closed", "open", "closed", "open"), eyes(run(game, input.toArray(String[]::new))));
    }

    @Test
    void invertUsesThePlayersOwnView() throws Exception {
        // With invert on, Zed at yaw 0 faces away, yet the eye opens while the player at yaw 0
        // faces Zed; turning the player to 180 closes it.
        String out = run(game, "/wil invert", "spawn Zed mob 0 0 10 0 0", "tick 4", "frame", "me 0 0 0 180 0", "tick 4", "frame");
        assertEquals(List.of("open", "closed"), eyes(out));
    }

    @Test
    void onlyPlayersAndExcludedEntities() throws Exception {
        String out = run(game, "/wil onlyPlayers", "spawn Zed mob 0 0 10 180 0", "tick 4", "frame", "spawn Zed player 0 0 10 180 0", "tick 4", "frame",
                "/wil onlyPlayers", "spawn Zed spectator 0 0 10 180 0", "tick 4", "frame", "spawn Zed invisible 0 0 10 180 0", "tick 4", "frame",
                "spawn Zed item 0 0 10 180 0", "tick 4", "frame");
        // With onlyPlayers on, the mob is ignored and the player is seen; with it off again, a
        // spectator, an invisible entity and an item still never open the eye.
        assertEquals(List.of("closed", "open", "closed", "closed", "closed"), eyes(out));
    }

    @Test
    void entitiesThatLeftTheWorldLeaveTheLists() throws Exception {
        // Four ticks after Zed is removed the eye is closed, so no stale entry keeps it open.
        assertEquals(List.of("open", "closed"), eyes(run(game, "spawn Zed mob 0 0 10 180 0", "tick 4", "frame", "remove Zed", "tick 4", "frame")));
    }

    @Test
    void wideViewShowsTheHalfOpenEyeAndTurningOffStopsTheHeartbeat() throws Exception {
        // Zed 3 blocks aside and 10 out is about 16.7 degrees (atan 3/10) off its facing: outside
        // inDanger 10 and inside inView 80, whether these are full or half angles, giving mid;
        // straight on gives open.
        String out = run(game, "/wil inDanger 10", "spawn Zed mob 3 0 10 180 0", "tick 4", "frame", "spawn Zed mob 0 0 10 180 0", "tick 4", "frame", "/wil turnOn/Off", "frame");
        assertEquals(List.of("mid", "open"), eyes(out));
        // The frame after turning the mod off draws no eye, which is why only two textures are
        // listed, and the output ends with the heartbeat stopping.
        assertTrue(out.endsWith("sound stopped: whoislooking:heartbeat\n"), out);
    }

    @Test
    void freezeNeedsTheOptionAndSparesAnOpenScreen() throws Exception {
        String out = run(game, "spawn Zed mob 0 0 10 180 0", "tick 4", "hold W", "tick", "status", "/wil changeStopMoving", "tick 8", "status",
                "press G", "tick", "look 100 0", "tick", "click 240 45", "frame", "status", "press ESCAPE", "spawn Zed mob 0 0 10 0 0", "tick 8", "status");
        // The look of 100 units with the screen open turns the view 15 degrees, where without a
        // screen it is blocked; the last step of (-0.10, +0.39) lies along yaw 15, as 0.10/0.39 ≈
        // 0.26 is near tan 15° ≈ 0.27. Pitch is cut off before comparing.
        assertEquals(List.of("status: pos 0.00 0.00 0.20 yaw 0.0", "status: pos 0.00 0.00 1.00 yaw 0.0", "status: pos 0.00 0.00 1.00 yaw 15.0",
                "status: pos -0.10 0.00 1.39 yaw 15.0"), out.lines().filter(l -> l.startsWith("status")).map(l -> l.replaceAll(" pitch.*", "")).toList());
        // The click at 240,45 turned the mod off, shown in red.
        assertTrue(out.contains("button \"Turn On/Off [#FF0000]\""), out);
    }

    @Test
    void slidersKeepTheirBoundsAndTheRule() throws Exception {
        String out = run(game, "press G", "tick", "click 240 170", "click 190 170", "click 286 200", "click 200 230", "click 190 200", "frame");
        // 192 is the cap set by the view distance.
        assertTrue(out.contains("slider \"Max Distance: 192\""), out);
        // 190 is the left end of the In Danger slider, giving its floor of 10.
        assertTrue(out.contains("slider \"In Danger: 10\""), out);
        // In View stays 80 because the rule refused the earlier click at 200 on its row, as its
        // warning shows.
        assertTrue(out.contains("slider \"In View: 80\""), out);
        // Both warnings are still drawn in the last frame at x 300, beside the rows they belong
        // to.
        assertTrue(out.contains("text \"In Danger FOV cant be above In View FOV\" at 300,195"), out);
        assertTrue(out.contains("text \"In View FOV cant be above In Danger FOV\" at 300,225"), out);
    }

    @Test
    void debugRandomizerWipesDetectionAtRandom() throws Exception {
        List<String> input = new ArrayList<>(List.of("spawn Zed mob 0 0 10 180 0", "/wil debugrandomizer 1"));
        for (int i = 0; i < 40; i++) input.addAll(List.of("tick", "frame"));
        List<String> eyes = eyes(run(game, input.toArray(String[]::new)));
        // Zed never turns, so a closed eye after the first open one points to the randomizer
        // wiping detection; as it is random, only that order is checked, not when it happens.
        assertTrue(eyes.contains("open") && eyes.lastIndexOf("closed") > eyes.indexOf("open"), eyes.toString());
    }
}
