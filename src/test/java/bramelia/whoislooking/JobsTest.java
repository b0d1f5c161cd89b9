/*
 * Each test scripts one or more runs of the client in its own game folder and reads the printed
 * lines back through filters: chat lines via chat, and the eye texture of each drawn frame via
 * Client.eyes, plus raw sound, status, button and slider lines where a job shows up there. Config
 * written by one run carries into the next run of the same test, which is how saving on quit and
 * reading back are checked. Spawning, ticking and drawing are separate script lines, so each eye
 * assertion depends on how many ticks came before each frame.
 */
package bramelia.whoislooking;

import static bramelia.whoislooking.Client.eyes;
import static bramelia.whoislooking.Client.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One test a job of the mod, each through the stand-in loader and client. */
class JobsTest {
    /**
     * JUnit makes a new empty folder for each test method, so every test starts with no config
     * file and so with the defaults.
     */
    @TempDir
    Path game;

    @Test
    void loadRegistersTheOptionsKey() throws Exception {
        // The G press opens Options only if the mod added its key binding at load, so this screen
        // line stands as the proof.
        String out = run(game, "press G", "tick");
        assertTrue(out.contains("screen opened: Options"), out);
    }

    @Test
    void configIsWrittenWithDefaultsSavedOnQuitAndReadBack() throws Exception {
        Path file = game.resolve("config/WIL_bramelia/WILconfig.json");
        // With no lines the client only starts and quits, so the file checked next must come from
        // the mod's own defaults.
        run(game);
        // The JSON is compared whole, so field order matters: a reordered or added field fails
        // here even when every value is right.
        assertEquals("{\"inDanger\":25,\"inView\":80,\"maxDist\":40,\"stopMoving\":false,\"invert\":false,\"modSwitch\":true,\"onlyPlayers\":false,\"debugrandomizer\":0}", Files.readString(file));
        run(game, "/wil maxDist 100", "/wil invert");
        // This third run only queries, so 100 must have been read back from the file written when
        // the second run quit.
        String out = run(game, "/wil maxDist");
        assertTrue(out.contains("chat: Max distance is 100"), out);
        // maxDist and invert sit on either side of stopMoving in the saved order, so one substring
        // checks both changes and the untouched default between them.
        assertTrue(Files.readString(file).contains("\"maxDist\":100,\"stopMoving\":false,\"invert\":true"));
    }

    @Test
    void commandsSetPrintAndToggle() throws Exception {
        // The bare query prints the value just set, onlyPlayers flips from its default false, and
        // "abc" fails in the integer parser before any command runs; the bracketed colour is part
        // of each chat line.
        String out = run(game, "/wil inDanger 30", "/wil inDanger", "/wil onlyPlayers", "/wil inDanger abc");
        assertEquals(List.of("chat: In Danger FOV setted to 30 [#00FF00]", "chat: In Danger FOV is 30",
                "chat: <WhoIsLookingMod> only players will disturb you! [#FFFF00]", "chat: Invalid integer 'abc' [#FF5555]"), chat(out));
    }

    @Test
    void detectionSeesAMobThatLooksAtThePlayer() throws Exception {
        // Zed stands 10 blocks out on z facing yaw 180, back toward the player at the origin; the
        // frame before any tick shows closed and the one after four ticks open, so the eye follows
        // ticks, not frames.
        assertEquals(List.of("closed", "open"), eyes(run(game, "spawn Zed mob 0 0 10 180 0", "frame", "tick 4", "frame")));
    }

    @Test
    void hudStartsTheHeartbeatOnceAndStopsIt() throws Exception {
        // Three frames while watched give one sound start, not three; turning Zed to yaw 0 and
        // ticking closes the eye and stops the heartbeat.
        String out = run(game, "spawn Zed mob 0 0 10 180 0", "tick 4", "frame", "frame", "frame", "spawn Zed mob 0 0 10 0 0", "tick 4", "frame");
        assertEquals(List.of("open", "open", "open", "closed"), eyes(out));
        assertEquals(List.of("sound started: whoislooking:heartbeat (looping), heard at volume 1.00", "sound stopped: whoislooking:heartbeat"), out.lines().filter(l -> l.startsWith("sound")).toList());
        // The heartbeat plays where the player is, not at the world's origin.
        out = run(game, "me 1000 0 1000 0 0", "spawn Zed mob 1000 0 1010 180 0", "tick 4", "frame");
        // Zed is 10 blocks from the player here; a sound placed at the origin, about 1414 blocks
        // away, would get volume 0 from class_1109's 16-block linear falloff, not 1.00.
        assertTrue(out.contains("sound started: whoislooking:heartbeat (looping), heard at volume 1.00"), out);
    }

    @Test
    void stopMovingFreezesThePlayerWhileWatched() throws Exception {
        String out = run(game, "/wil changeStopMoving", "spawn Zed mob 0 0 10 180 0", "tick 8", "hold W", "look 100 0", "tick 4", "click 10 10", "scroll 1", "status");
        // Position, yaw and forward input all still at zero show that W and the 100-unit mouse
        // turn did nothing.
        assertTrue(out.contains("status: pos 0.00 0.00 0.00 yaw 0.0 pitch 0.0 input forward 0.0"), out);
        // Neither an attack from the click nor a hotbar change from the scroll may be printed.
        assertTrue(!out.contains("attack") && !out.contains("hotbar"), out);
    }

    @Test
    void optionsScreenTogglesAndSlides() throws Exception {
        // The clicks at 240,105 and 240,200 land on the Invert button and the In Danger slider;
        // the two frames are 40 ticks apart.
        String out = run(game, "press G", "tick", "click 240 105", "click 240 200", "frame", "tick 40", "frame");
        assertTrue(out.contains("button \"Invert [#00FF00]\" at 190,105"), out);
        assertTrue(out.contains("slider \"In Danger: 55\" at 190,195"), out);
        // The invert hint shows in only one of the two frames, so it is up for a limited time
        // rather than staying.
        assertEquals(1, out.lines().filter(l -> l.startsWith("text \"now you are disturbed when looking at someone\"")).count(), out);
    }

    @Test
    void debugPrintsTheListsEveryEightTicks() throws Exception {
        String out = run(game, "spawn Zed mob 0 0 10 180 0", "/wil debug", "tick 16");
        // One print: a header, two counts of 1, the name in one list, a divider, then the name in
        // the other list.
        assertEquals(List.of("chat: <------->", "chat: 1", "chat: 1", "chat: Zed", "chat: ----------", "chat: Zed"), chat(out).subList(0, 6));
        // 12 lines in 16 ticks is two prints of six, one every eight ticks.
        assertEquals(12, chat(out).size());
    }

    /**
     * Kept lines still carry the bracketed colour suffix; RulesTest uses this helper too.
     */
    static List<String> chat(String out) {
        return out.lines().filter(l -> l.startsWith("chat: ")).toList();
    }
}
