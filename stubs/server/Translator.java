// Stand-in for the translation service: hands the text on to Debian's apertium where an installed pair translates into the asked language.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.MissingResourceException;

/** Answers Baidu/Translate (src = the text, to = the language code); the body is the translated text. */
final class Translator {

    private Translator() {
    }

    static Object translate(String text, String to) throws StubServer.Refusal {
        try {
            String iso3 = iso3(to);
            for (String pair : run(null, "apertium", "-l").trim().split("\\s+")) {
                String[] ends = pair.split("_")[0].split("-");
                // The stub ignores the text's own language and translates with the first installed
                // apertium pair whose target matches the requested code, whether given as a
                // two-letter or three-letter code.
                if (ends.length == 2 && (ends[1].equals(to) || ends[1].equals(iso3))) return run(text, "apertium", "-u", pair).trim();
            }
        } catch (IOException | InterruptedException e) {
            throw new StubServer.Refusal(StubServer.UNAVAILABLE, "apertium is not available: " + e.getMessage());
        }
        throw new StubServer.Refusal(StubServer.UNAVAILABLE, "no translation pair into " + to);
    }

    private static String iso3(String language) {
        try {
            return new Locale(language).getISO3Language();
        } catch (MissingResourceException e) {
            return language;
        }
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
