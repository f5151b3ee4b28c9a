// Stand-in for the translation service: hands the text on to Debian's apertium where an installed pair ends in the asked language.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Answers Baidu/Translate (src = the text, to = the language code); data is the translated text. */
final class Translator {

    private Translator() {
    }

    static Object translate(String text, String to) throws StubServer.Refusal {
        try {
            for (String pair : run(null, "apertium", "-l").split("\\s+")) {
                if (pair.endsWith("-" + to) && !pair.startsWith(to + "-")) return run(text, "apertium", "-u", pair).trim();
            }
        } catch (IOException | InterruptedException e) {
            throw new StubServer.Refusal(StubServer.UNAVAILABLE, "apertium is not available: " + e.getMessage());
        }
        throw new StubServer.Refusal(StubServer.UNAVAILABLE, "no translation pair into " + to);
    }

    private static String run(String input, String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream o = p.getOutputStream()) {
            if (input != null) o.write(input.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        }
        if (p.waitFor() != 0) throw new IOException(command[0] + " failed: " + b.toString("UTF-8"));
        return b.toString("UTF-8");
    }
}
