// Stand-in for the passport recognition service: reads a passport's machine-readable zone (TD3) from an uploaded text file; no image recognition.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Year;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Answers PassportRec/UploadWithRec: data is a list holding the one passenger read from the file. */
final class Passport {

    private static final Pattern TD3 = Pattern.compile("(P[A-Z0-9<][A-Z<]{3}[A-Z0-9<]{39})[ \\t]*\\r?\\n[ \\t]*([A-Z0-9<]{44})");

    private Passport() {
    }

    static Object recognise(byte[] file) throws StubServer.Refusal {
        if (file == null) throw new StubServer.Refusal(StubServer.MISSING, "missing file");
        Matcher m = TD3.matcher(new String(file, StandardCharsets.ISO_8859_1));
        if (!m.find()) throw new StubServer.Refusal(StubServer.UNAVAILABLE, "no machine-readable zone found");
        String l1 = m.group(1), l2 = m.group(2);
        if (!check(l2, 0, 9) || !check(l2, 13, 19) || !check(l2, 21, 27)) {
            throw new StubServer.Refusal(StubServer.UNAVAILABLE, "machine-readable zone fails its check digits");
        }
        String[] names = l1.substring(5).split("<<", 2);
        String surname = names[0].replace('<', ' ').trim();
        String given = names.length > 1 ? names[1].replace('<', ' ').trim() : "";
        JsonObject o = new JsonObject();
        o.addProperty("name", (given + " " + surname).trim());
        o.add("name_cn", o.get("name"));
        o.addProperty("surname", surname);
        o.addProperty("fist_name", given);
        o.addProperty("passport_no", l2.substring(0, 9).replace("<", ""));
        o.addProperty("country", l2.substring(10, 13).replace("<", ""));
        o.addProperty("birth_date", date(l2.substring(13, 19), true));
        o.addProperty("sex", l2.substring(20, 21).replace("<", ""));
        o.addProperty("expiry_date", date(l2.substring(21, 27), false));
        JsonArray data = new JsonArray();
        data.add(o);
        return data;
    }

    /** The check digit at position end over [start, end): weights 7, 3, 1; '<' counts 0, A-Z 10-35. */
    private static boolean check(String line, int start, int end) {
        int sum = 0;
        for (int i = start; i < end; i++) {
            char c = line.charAt(i);
            int v = Character.isDigit(c) ? c - '0' : Character.isLetter(c) ? c - 'A' + 10 : 0;
            sum += v * new int[]{7, 3, 1}[(i - start) % 3];
        }
        return line.charAt(end) == (char) ('0' + sum % 10);
    }

    /** YYMMDD as yyyy-MM-dd; a birth year past this year's two digits is of the 1900s. */
    private static String date(String yymmdd, boolean birth) {
        int yy = Integer.parseInt(yymmdd.substring(0, 2));
        int century = birth && yy > Year.now().getValue() % 100 ? 1900 : 2000;
        return (century + yy) + "-" + yymmdd.substring(2, 4) + "-" + yymmdd.substring(4, 6);
    }
}
