package bramelia.whoislooking;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.file.Path;
import java.util.List;

/**
 * Starts the stand-in client through the stand-in loader, as the README does, in a fresh JVM and the given game
 * folder; types the lines, then quit, and returns what it printed.
 */
final class Client {
    static String run(Path gameDir, String... lines) throws Exception {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Knot")
                .directory(gameDir.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (Writer in = new OutputStreamWriter(process.getOutputStream())) {
            in.write(String.join("\n", lines) + "\nquit\n");
        }
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), out);
        return out;
    }

    /** The eye drawn on each frame, in order: open, mid or closed. */
    static List<String> eyes(String out) {
        return out.lines().filter(l -> l.startsWith("texture")).map(l -> l.replaceAll(".*textures/(\\w+)\\.png.*", "$1")).toList();
    }
}
