// Stand-in for the app's backend: a small working replacement server on 127.0.0.1 (catalogue from seed.json, accounts in memory).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Answers the paths of ApiRetroFitService under /api/ and the BaseUrl.WEB_ROOTTWO paths, with the
 * envelope {"code","msg","data"} (Baidu/Translate with its text alone); a refused request gets a
 * non-zero code and a message. Parameters are read from the query string, a url-encoded form or a
 * multipart body alike. Paths given as "files/..." in the answers become absolute URLs of this server.
 */
public class StubServer {

    interface Route {
        Object answer(Map<String, String> p, Map<String, byte[]> files) throws Refusal;
    }

    static class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int MISSING = 1, UNKNOWN = 2, REFUSED = 3, UNAVAILABLE = 4;

    /** The year of the seed's departures and stays, written as 2027 there: the next March that is still ahead. */
    public static final int SEASON = Math.max(2027, LocalDate.now().getYear() + (LocalDate.now().getMonthValue() < 3 ? 0 : 1));

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject seed;
    private final File dir;
    private final String base;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, JsonArray> thumbs = new HashMap<>();
    private final JsonArray feedback = new JsonArray();
    private final Random random = new Random();
    private int next = 1000;
    private HttpServer http;

    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("stub.port", 8089);
        final StubServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> s.http.stop(0)));
        System.out.println("stub server: http://127.0.0.1:" + port + "/ (Ctrl-C or a signal stops it)");
    }

    /**
     * Starts the server in this JVM on the given port, once: a later call for the same port (also
     * from another class loader, as under Robolectric) does nothing.
     */
    public static synchronized StubServer start(int port) throws IOException {
        String mark = "stub.running." + port;
        if (RUNNING.containsKey(port) || System.getProperty(mark) != null) return RUNNING.get(port);
        StubServer s = new StubServer(new File(System.getProperty("stub.dir", "stubs/server")), port);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        RUNNING.put(port, s);
        System.setProperty(mark, "1");
        return s;
    }

    /** The last mail the server "sent" to the address (e-mail code, password recovery), as it logged it. */
    public static String lastMail(String email) {
        return System.getProperty("stub.mail." + email.toLowerCase()); // JVM-wide, like the server itself
    }

    StubServer(File dir, int port) throws IOException {
        this.dir = dir;
        this.base = "http://127.0.0.1:" + port + "/";
        seed = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "seed.json").toPath()),
                StandardCharsets.UTF_8).replace("\"2027-", "\"" + SEASON + "-")).getAsJsonObject();
        for (JsonElement a : seed.getAsJsonArray("accounts")) newAccount(a.getAsJsonObject().deepCopy());
        Accounts.register(this);
        Catalogue.register(this);
        route("PassportRec/UploadWithRec", (p, f) -> Passport.recognise(f.get("file")));
        route("Baidu/Translate", (p, f) -> Translator.translate(need(p, "src"), need(p, "to")));
    }

    void route(String path, Route r) {
        routes.put(("/" + path).toLowerCase(), r);
    }

    // ---- the store -------------------------------------------------------------------------

    JsonObject seed() {
        return seed;
    }

    String newId() {
        return String.valueOf(++next);
    }

    String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    Map<String, JsonObject> accounts() {
        return accounts;
    }

    /** Adds an account with its own copy of the seed notices; returns it. */
    JsonObject newAccount(JsonObject a) {
        a.addProperty("Id", newId());
        for (String list : new String[]{"Emergency", "Common", "Notes", "Collections", "Notices"}) {
            if (!a.has(list)) a.add(list, new JsonArray());
        }
        if (!a.has("Journeys")) a.add("Journeys", new JsonArray());
        for (JsonElement n : seed.getAsJsonArray("notices")) {
            JsonObject notice = n.getAsJsonObject().deepCopy();
            notice.addProperty("Id", newId());
            notice.addProperty("IsRead", 0);
            notice.addProperty("Datetime", now());
            a.getAsJsonArray("Notices").add(notice);
        }
        accounts.put(a.get("Id").getAsString(), a);
        return a;
    }

    JsonObject account(Map<String, String> p, String key) throws Refusal {
        JsonObject a = accounts.get(need(p, key));
        if (a == null) throw new Refusal(UNKNOWN, "unknown customer " + p.get(key));
        return a;
    }

    JsonObject accountByEmail(String email) {
        for (JsonObject a : accounts.values()) {
            if (a.get("Email").getAsString().equalsIgnoreCase(email)) return a;
        }
        return null;
    }

    void mail(String email, String text) {
        System.setProperty("stub.mail." + email.toLowerCase(), text);
        System.out.println("mail to " + email + ": " + text);
    }

    String newCode(String email) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(email.toLowerCase(), code);
        mail(email, "verification code " + code);
        return code;
    }

    boolean codeMatches(String email, String code) {
        return code.equals(codes.get(email.toLowerCase()));
    }

    String newPassword(String email) {
        String pw = "pw" + String.format("%06d", random.nextInt(1000000));
        mail(email, "new password " + pw);
        return pw;
    }

    void keepUpload(String name, byte[] bytes) {
        uploads.put(name, bytes);
    }

    JsonArray thumbs(String spotId) {
        return thumbs.computeIfAbsent(spotId, k -> new JsonArray());
    }

    JsonArray feedback() {
        return feedback;
    }

    static String need(Map<String, String> p, String key) throws Refusal {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Refusal(MISSING, "missing " + key);
        return v.trim();
    }

    static String opt(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    /** A date parameter as yyyy-MM-dd; the app also writes yyyy.MM.dd. */
    static String date(Map<String, String> p, String key) {
        return opt(p, key).replace('.', '-').replace('/', '-');
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** data.Count and the page of data.Items asked for by pageindex (from 1) and pagesize. */
    static JsonObject page(JsonArray items, Map<String, String> p) {
        JsonObject o = new JsonObject();
        o.addProperty("Count", items.size());
        int size = items.size(), from = 0;
        try {
            if (!opt(p, "pagesize").isEmpty()) size = Math.max(1, Integer.parseInt(opt(p, "pagesize")));
            if (!opt(p, "pageindex").isEmpty()) from = (Integer.parseInt(opt(p, "pageindex")) - 1) * size;
        } catch (NumberFormatException e) {
            // an unreadable page number gives the first page
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < items.size() && i < from + size; i++) page.add(items.get(i));
        o.add("Items", page);
        return o;
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().toString().split("\\?")[0].replaceAll("/+", "/"); // "//Baidu/..." is no authority here
            if (path.startsWith("/api/")) path = path.substring(4);
            if (path.startsWith("/files/")) {
                serveFile(x, path.substring(7));
                return;
            }
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            decodeForm(x.getRequestURI().getRawQuery(), p);
            byte[] body = readAll(x.getRequestBody());
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                decodeMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p, files);
            } else if (type.contains("urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8), p);
            }
            Route r = routes.get(path.toLowerCase());
            if (r == null) {
                send(x, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equalsIgnoreCase("/Baidu/Translate")) { // the translation is the body alone; a refusal is an HTTP error
                try {
                    send(x, 200, "text/plain; charset=utf-8", String.valueOf(r.answer(p, files)).getBytes(StandardCharsets.UTF_8));
                } catch (Refusal e) {
                    send(x, 503, "text/plain; charset=utf-8", e.getMessage().getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            JsonObject out = new JsonObject();
            try {
                synchronized (this) {
                    JsonElement data = absolute(gson.toJsonTree(r.answer(p, files)));
                    out.addProperty("code", 0);
                    out.addProperty("msg", "ok");
                    out.add("data", data);
                }
            } catch (Refusal e) {
                out.addProperty("code", e.code);
                out.addProperty("msg", e.getMessage());
            }
            send(x, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Copies the tree with every "files/..." string turned into an absolute URL of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement i : e.getAsJsonArray()) a.add(absolute(i));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> i : e.getAsJsonObject().entrySet()) o.add(i.getKey(), absolute(i.getValue()));
            return o;
        }
        return e;
    }

    private void serveFile(HttpExchange x, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = uploads.get(name);
        }
        File f = new File(dir, "files/" + name);
        if (bytes == null && !name.contains("..") && f.isFile()) bytes = Files.readAllBytes(f.toPath());
        if (bytes == null) {
            send(x, 404, "text/plain", new byte[0]);
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp3") ? "audio/mpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(x, 200, type, bytes);
    }

    private static void send(HttpExchange x, int status, String type, byte[] bytes) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void decodeForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s; // Page also puts the values unencoded into the query string
        }
    }

    private static void decodeMultipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) files.put(m.group(1), bytes);
            else p.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
