package dev.lanmelix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Assertions;

/**
 * Runs a session script through the loader stand-in, the entry that the start command uses.
 */
final class Session {
    /** Everything the run printed, log lines included. */
    static String run(String... script) throws Exception {
        PrintStream out = System.out;
        PrintStream err = System.err;
        InputStream in = System.in;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(printed, true, StandardCharsets.UTF_8);
        System.setOut(capture);
        System.setErr(capture);
        System.setIn(new ByteArrayInputStream(String.join("\n", script).getBytes(StandardCharsets.UTF_8)));
        try {
            Launcher.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setErr(err);
            System.setIn(in);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /**
     * The draws of the second of two frames, after the given settings: a renderer reads the
     * others' flags as they were last set, so the first frame only settles them.
     */
    static List<String> frame(String... settings) throws Exception {
        String printed = run(String.join("\n", settings), "frame", "frame");
        String last = printed.substring(printed.indexOf("frame 2\n") + 8, printed.indexOf("end of frame 2"));
        return last.lines().map(String::strip).toList();
    }

    static void assertDraws(List<String> frame, String... draws) {
        for (String draw : draws) {
            Assertions.assertTrue(frame.contains(draw), draw + " is not in " + frame);
        }
    }

    static boolean drawsAny(List<String> frame, String text) {
        return frame.stream().anyMatch(line -> line.contains(text));
    }
}
