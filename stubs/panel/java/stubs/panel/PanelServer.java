/*
 * Stand-in for the Xtream-style IPTV panel and its services, which cannot be reached here: the panel's
 * player_api.php, apiseries.php, recordedshift.php and streaming/timeshift.php, the MAC generator, the
 * recorder (process.php and its files) and the login / activation-code licence checks (which always refuse).
 * Two MockWebServers on loopback: a plain HTTP proxy and an HTTPS CONNECT tunnel; the JVM's proxy settings
 * send the app's fixed *.example host names to them. Every answer is computed from the request and the
 * catalogue in stubs/panel/catalog.json (read from the file system, relative to the project root, or from
 * the file named by the system property panel.catalog).
 */
package stubs.panel;

import com.squareup.moshi.JsonReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import okio.Okio;

public final class PanelServer {
    private static final String[] PROPS = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
            "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};
    private static final long SLOT = 3600;                  // EPG programmes last one hour
    private static final String FILES = "https://recorder.example/zal/files/";

    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    private final Map<String, Object> cat;
    private final MockWebServer http = new MockWebServer();
    private final MockWebServer https = new MockWebServer();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Map<String, Object>> recording = new HashMap<>();  // user -> running recording
    private final Map<String, Map<String, Object>> files = new LinkedHashMap<>(); // file name -> recording
    private final Map<String, String> saved = new HashMap<>();
    private File trustStore;
    private int seq;

    private PanelServer(Map<String, Object> catalogue) {
        cat = catalogue;
        for (Map<String, Object> r : list("recordings")) {
            Map<String, Object> f = new LinkedHashMap<>(r);
            f.put("source", "live/" + num(r, "stream_id"));
            f.put("size", 188L * 16 * num(r, "minutes"));
            files.put(str(r, "file"), f);
        }
    }

    /** Starts both servers on loopback with stubs/panel/catalog.json, points the JVM's proxies and trust store at them. */
    public static PanelServer start() throws Exception {
        return start(new File(System.getProperty("panel.catalog", "stubs/panel/catalog.json")));
    }

    @SuppressWarnings("unchecked")
    public static PanelServer start(File catalogue) throws Exception {
        JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(catalogue)));
        reader.setLenient(true);                               // the file starts with // comments
        PanelServer s = new PanelServer((Map<String, Object>) reader.readJsonValue());
        reader.close();
        s.listen();
        return s;
    }

    private void listen() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HeldCertificate cert = new HeldCertificate.Builder().commonName("stand-in panel")
                .addSubjectAlternativeName("*.example").addSubjectAlternativeName("recorder.example")
                .addSubjectAlternativeName("stream-host.example").addSubjectAlternativeName("tv-host.example")
                .addSubjectAlternativeName("app.streaming.example").build();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setCertificateEntry("panel", cert.certificate());
        trustStore = File.createTempFile("panel-trust", ".p12");
        trustStore.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustStore)) {
            ks.store(out, "panel".toCharArray());
        }
        http.setDispatcher(new Handler(false));
        https.setDispatcher(new Handler(true));
        https.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), true);
        https.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));   // keeps the Host header
        QUIET.setLevel(Level.WARNING);
        http.start(loopback, 0);
        https.start(loopback, 0);
        String[] values = {loopback.getHostAddress(), "" + http.getPort(), loopback.getHostAddress(), "" + https.getPort(),
                trustStore.getAbsolutePath(), "panel", "PKCS12"};
        for (int i = 0; i < PROPS.length; i++) {
            saved.put(PROPS[i], System.getProperty(PROPS[i]));
            System.setProperty(PROPS[i], values[i]);
        }
    }

    /** Stops both servers and gives the proxy and trust-store properties back their former values. */
    public void shutdown() throws IOException {
        http.shutdown();
        https.shutdown();
        for (String p : PROPS) {
            if (saved.get(p) == null) System.clearProperty(p); else System.setProperty(p, saved.get(p));
        }
        trustStore.delete();
    }

    /** "METHOD full-url" of every request answered so far (CONNECTs left out), oldest first. */
    public List<String> requestLines() {
        synchronized (log) { return new ArrayList<>(log); }
    }

    /** Waits up to millis for a request line containing part; returns it, or null. */
    public String awaitRequest(String part, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; ; Thread.sleep(20)) {
            for (String l : requestLines()) if (l.contains(part)) return l;
            if (System.currentTimeMillis() > end) return null;
        }
    }

    public void clearRequests() { log.clear(); }

    public String userName() { return str(list("users").get(0), "username"); }

    public String password() { return str(list("users").get(0), "password"); }

    private final class Handler extends Dispatcher {
        private final boolean tunnel;

        Handler(boolean tunnel) { this.tunnel = tunnel; }

        @Override public MockResponse dispatch(RecordedRequest r) {
            if (tunnel && "CONNECT".equals(r.getMethod())) return upgrade();
            String target = r.getRequestLine().split(" ")[1];
            HttpUrl url = HttpUrl.parse(target.startsWith("http") ? target
                    : (tunnel ? "https://" : "http://") + r.getHeader("Host") + target);
            if (url == null) return text(400, "bad request line " + r.getRequestLine());
            log.add(r.getMethod() + " " + url);
            try {
                synchronized (PanelServer.this) { return answer(url); }
            } catch (RuntimeException e) {
                return text(400, "bad request: " + e);
            }
        }

        @Override public MockResponse peek() { return tunnel ? upgrade() : super.peek(); }

        private MockResponse upgrade() { return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END); }
    }

    // ---------------------------------------------------------------- routing

    private MockResponse answer(HttpUrl u) {
        String path = u.encodedPath(), file = path.substring(path.lastIndexOf('/') + 1);
        if (u.host().equals("recorder.example") && path.equals("/zal/process.php")) return recorder(u);
        if (u.host().equals("recorder.example") && path.startsWith("/zal/files/")) return download(file);
        switch (file) {
            case "activecode2.php":
                return json(200, map("user_info", map("auth", 0, "status", "Disabled"), "message",
                        "Activation code '" + u.queryParameter("activecode") + "' is not active on this device."));
            case "genmac.php": return genmac(u.queryParameter("uid"));
            case "player_api.php": return playerApi(u);
            case "apiseries.php": return episodes(u);
            case "recordedshift.php": return recordedShift(u);
            case "timeshift.php": return path.endsWith("/streaming/timeshift.php") ? timeshift(u) : text(404, "not found");
            default: return text(404, "not found: " + u);
        }
    }

    private Map<String, Object> user(HttpUrl u, String userKey, String passKey) {
        for (Map<String, Object> x : list("users"))
            if (str(x, "username").equals(u.queryParameter(userKey)) && str(x, "password").equals(u.queryParameter(passKey)))
                return x;
        return null;
    }

    private MockResponse denied() { return json(401, map("user_info", map("auth", 0))); }

    // ---------------------------------------------------------------- player_api.php

    private MockResponse playerApi(HttpUrl u) {
        String action = u.queryParameter("action");
        // A real Xtream-style panel answers a call with no action by returning the account's
        // user_info and server_info when the credentials are valid. This one never checks the user
        // name or password on this path and always returns a refusal message, so signing in this
        // way cannot succeed.
        if (action == null)
            return json(200, map("message", "Sign-in refused: the licence service accepts no user name and password ("
                    + u.queryParameter("username") + ")."));
        Map<String, Object> who = user(u, "username", "password");
        if (who == null) return denied();
        switch (action) {
            case "get_live_categories": return json(200, categories("live_categories"));
            case "get_vod_categories": return json(200, categories("vod_categories"));
            case "get_series_categories": return json(200, categories("series_categories"));
            case "get_live_streams": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> c : filter("channels", u.queryParameter("category_id")))
                    out.add(map("num", num(c, "num"), "name", str(c, "name"), "stream_type", "live",
                            "stream_id", num(c, "stream_id"), "stream_icon", str(c, "stream_icon"), "added", "1577836800",
                            "category_id", str(c, "category_id"), "custom_sid", "", "tv_archive", num(c, "tv_archive"),
                            "direct_source", "", "tv_archive_duration", num(c, "tv_archive") * 2));
                return json(200, out);
            }
            case "get_vod_streams": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> m : filter("movies", u.queryParameter("category_id")))
                    out.add(map("num", num(m, "num"), "name", str(m, "name"), "stream_type", "movie",
                            "stream_id", num(m, "stream_id"), "stream_icon", str(m, "stream_icon"), "rating", str(m, "rating"),
                            "rating_5based", Double.parseDouble(str(m, "rating")) / 2, "added", "1577836800",
                            "category_id", str(m, "category_id"), "container_extension", str(m, "container_extension"),
                            "custom_sid", "", "direct_source", ""));
                return json(200, out);
            }
            case "get_series": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> s : filter("series", u.queryParameter("category_id"))) out.add(seriesItem(s));
                return json(200, out);
            }
            case "get_vod_info": {
                Map<String, Object> m = find("movies", "stream_id", u.queryParameter("vod_id"));
                if (m == null) return json(200, map());
                return json(200, map("info", map("name", str(m, "name"), "movie_image", str(m, "stream_icon"),
                        "releasedate", str(m, "releasedate"), "genre", str(m, "genre"), "plot", str(m, "plot"),
                        "cast", str(m, "cast"), "director", str(m, "director"), "rating", str(m, "rating")),
                        "movie_data", map("stream_id", num(m, "stream_id"), "name", str(m, "name"),
                                "category_id", str(m, "category_id"), "container_extension", str(m, "container_extension"))));
            }
            case "get_series_info": {
                Map<String, Object> s = find("series", "series_id", u.queryParameter("series_id"));
                if (s == null) return json(200, map());
                List<Object> seasons = new ArrayList<>();
                Map<String, Object> episodes = new LinkedHashMap<>();
                List<?> all = (List<?>) s.get("seasons");
                for (int i = 0; i < all.size(); i++) {
                    List<Object> eps = new ArrayList<>();
                    for (Map<String, Object> e : episodesOf(s, i + 1))
                        eps.add(map("id", "" + e.get("id"), "episode_num", e.get("episode_num"), "title", e.get("title"),
                                "container_extension", e.get("container_extension"), "season", i + 1));
                    seasons.add(map("season_number", i + 1, "name", "Season " + (i + 1), "episode_count", eps.size(),
                            "cover", str(s, "cover")));
                    episodes.put("" + (i + 1), eps);
                }
                return json(200, map("seasons", seasons, "info", seriesItem(s), "episodes", episodes));
            }
            case "get_short_epg": case "get_simple_data_table": {
                Map<String, Object> c = find("channels", "stream_id", u.queryParameter("stream_id"));
                if (c == null) return json(200, map("epg_listings", new ArrayList<>()));
                String limit = u.queryParameter("limit");
                // A real panel base64-encodes the titles and descriptions of get_short_epg
                // listings and serves get_simple_data_table from its stored guide. Here both are
                // plain text generated by epg(). get_short_epg gives the current slot plus the
                // next limit minus one, so four listings by default. get_simple_data_table gives
                // the 13 hourly slots from six before to six after the current one.
                return json(200, action.equals("get_short_epg")
                        ? epg(c, 0, (limit == null ? 4 : Integer.parseInt(limit)) - 1) : epg(c, -6, 6));
            }
            default: return text(404, "unknown action " + action);
        }
    }

    private List<Object> categories(String key) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : list(key))
            out.add(map("category_id", str(c, "category_id"), "category_name", str(c, "category_name"), "parent_id", 0));
        return out;
    }

    private Map<String, Object> seriesItem(Map<String, Object> s) {
        return map("num", num(s, "num"), "name", str(s, "name"), "series_id", num(s, "series_id"), "cover", str(s, "cover"),
                "plot", str(s, "plot"), "cast", str(s, "cast"), "director", str(s, "director"), "genre", str(s, "genre"),
                "releaseDate", str(s, "releaseDate"), "last_modified", "1577836800", "rating", str(s, "rating"),
                "rating_5based", Double.parseDouble(str(s, "rating")) / 2, "youtube_trailer", "",
                "episode_run_time", str(s, "episode_run_time"), "category_id", str(s, "category_id"));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> episodesOf(Map<String, Object> s, int season) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> eps = (List<Map<String, Object>>) ((List<?>) s.get("seasons")).get(season - 1);
        for (int i = 0; i < eps.size(); i++)
            out.add(map("id", num(eps.get(i), "id"), "episode_num", i + 1, "title", str(eps.get(i), "title"),
                    "container_extension", str(eps.get(i), "container_extension")));
        return out;
    }

    /** Hour-long listings from slot {@code from} to {@code to} around the current one (0), titles from the category. */
    private Map<String, Object> epg(Map<String, Object> c, int from, int to) {
        List<?> titles = (List<?>) find("live_categories", "category_id", str(c, "category_id")).get("programmes");
        long now = System.currentTimeMillis() / 1000, current = now - now % SLOT, id = num(c, "stream_id");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        List<Object> out = new ArrayList<>();
        for (int k = from; k <= to; k++) {
            long start = current + k * SLOT;
            String title = (String) titles.get((int) Math.floorMod(start / SLOT + id, (long) titles.size()));
            out.add(map("title", title, "description", title + " on " + str(c, "name") + ".",
                    "start", f.format(start * 1000), "end", f.format((start + SLOT) * 1000),
                    "start_timestamp", "" + start, "stop_timestamp", "" + (start + SLOT),
                    "now_playing", k == 0 ? 1 : 0, "has_archive", k < 0 && num(c, "tv_archive") == 1 ? 1 : 0));
        }
        return map("epg_listings", out);
    }

    // ---------------------------------------------------------------- the other panel scripts

    private MockResponse episodes(HttpUrl u) {
        if (user(u, "user", "pass") == null) return denied();
        Map<String, Object> s = find("series", "series_id", u.queryParameter("ser"));
        List<Object> out = new ArrayList<>();
        String base = u.scheme() + "://" + u.host() + u.encodedPath().replace("/apiseries.php", "");
        for (int season = 1; s != null && season <= ((List<?>) s.get("seasons")).size(); season++)
            for (Map<String, Object> e : episodesOf(s, season))
                out.add(map("id", e.get("id"), "series_id", num(s, "series_id"), "name", "episode " + e.get("episode_num"),
                        "cover", str(s, "cover"), "title", e.get("title"), "container_extension", e.get("container_extension"),
                        "link", base + "/series/" + u.queryParameter("user") + "/" + u.queryParameter("pass") + "/"
                                + e.get("id") + "." + e.get("container_extension"),
                        "episode_num", e.get("episode_num"), "season", season));
        return json(200, out);
    }

    private MockResponse recordedShift(HttpUrl u) {
        Map<String, Object> who = user(u, "username", "password");
        if (who == null) return denied();
        List<Object> out = new ArrayList<>();
        String category = u.queryParameter("category_id");
        if (category != null) {
            String base = u.scheme() + "://" + u.host() + u.encodedPath().replace("/recordedshift.php", "");
            for (Map<String, Object> c : filter("channels", category))
                out.add(map("name", str(c, "name"), "img", str(c, "stream_icon"),
                        "url", base + "/live/" + str(who, "username") + "/" + str(who, "password") + "/" + num(c, "stream_id") + ".ts",
                        "epg", epg(c, -6, 6), "stream_id", num(c, "stream_id")));
        } else {
            for (Map.Entry<String, Map<String, Object>> f : files.entrySet())
                if (str(f.getValue(), "username").equals(str(who, "username"))) {
                    Map<String, Object> c = find("channels", "stream_id", "" + num(f.getValue(), "stream_id"));
                    out.add(map("name", str(f.getValue(), "name"), "img", str(c, "stream_icon"), "url", FILES + f.getKey() + ".ts"));
                }
        }
        return json(200, out);
    }

    private MockResponse timeshift(HttpUrl u) {
        if (user(u, "username", "password") == null) return denied();
        Map<String, Object> c = find("channels", "stream_id", u.queryParameter("stream"));
        if (c == null) return text(404, "no stream " + u.queryParameter("stream"));
        if (num(c, "tv_archive") != 1) return text(403, "stream " + u.queryParameter("stream") + " has no archive");
        int minutes = Integer.parseInt(u.queryParameter("duration"));
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd:HH:mm", Locale.ENGLISH);
            f.setLenient(false);
            f.parse(u.queryParameter("start"));
        } catch (ParseException | NullPointerException e) {
            return text(400, "bad start " + u.queryParameter("start"));
        }
        if (minutes <= 0) return text(400, "bad duration " + minutes);
        String line = "TIMESHIFT stream=" + num(c, "stream_id") + " (" + str(c, "name") + ") start="
                + u.queryParameter("start") + " duration=" + minutes + "min\n";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < minutes; i++) b.append(line);
        // The archive is not streamed. The body is plain text, one identical line per requested
        // minute (duration=30 gives 30 lines), and is only labelled video/mp2t.
        return new MockResponse().setHeader("Content-Type", "video/mp2t").setBody(b.toString());
    }

    private MockResponse genmac(String uid) {
        if (uid == null || uid.isEmpty()) return json(200, map("status", "failed"));
        byte[] h = sha256(uid);
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < 6; i++)          // locally administered, unicast
            mac.append(i == 0 ? "" : ":").append(String.format("%02X", i == 0 ? (h[0] & 0xFC) | 0x02 : h[i] & 0xFF));
        return json(200, map("status", "success", "mac", mac.toString()));
    }

    // ---------------------------------------------------------------- recorder

    /** action=1 starts recording a channel url for the user; without it, stops and names the file (size grows with time). */
    private MockResponse recorder(HttpUrl u) {
        String user = u.queryParameter("activecode"), source = u.queryParameter("url");
        if (find("users", "username", user) == null) return json(200, map("status", "failed", "message", "unknown activecode"));
        if ("1".equals(u.queryParameter("action"))) {
            HttpUrl src = source == null ? null : HttpUrl.parse(source);
            Map<String, Object> c = src == null || !src.encodedPath().contains("/live/") ? null
                    : find("channels", "stream_id", src.pathSegments().get(src.pathSize() - 1).replaceAll("\\.\\w+$", ""));
            if (c == null) return json(200, map("status", "failed", "message", "not a channel url: " + source));
            recording.put(user, map("username", user, "stream_id", num(c, "stream_id"), "source", source,
                    "started", System.currentTimeMillis()));
            return json(200, map("status", "success"));
        }
        Map<String, Object> rec = recording.remove(user);
        if (rec == null) return json(200, map("status", "failed"));
        long seconds = (System.currentTimeMillis() - num(rec, "started")) / 1000;
        String name = user.replaceAll("[^A-Za-z0-9]", "-") + "_" + num(rec, "stream_id") + "_" + (++seq);
        // Nothing is captured, so the size comes from the elapsed time: 188 × (64 + 16 per second,
        // capped at 3600 seconds). A 10-second recording reports 188 × 224 = 42112 bytes.
        rec.put("size", 188L * (64 + 16 * Math.min(seconds, 3600)));
        rec.put("name", str(find("channels", "stream_id", "" + num(rec, "stream_id")), "name") + " - recording " + seq);
        files.put(name, rec);
        return json(200, map("status", "success", "url", FILES + name + ".ts", "filesize", rec.get("size")));
    }

    private MockResponse download(String file) {
        Map<String, Object> f = files.get(file.replaceAll("\\.ts$", ""));
        if (f == null) return text(404, "no file " + file);
        byte[] src = ("recorded " + f.get("source") + " ").getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[(int) num(f, "size")];
        // The body is filler, not recorded video. Every 188th byte is 0x47, and the other bytes
        // repeat "recorded <source> ". The length is the entry's size: for a catalogue recording
        // that is 188 × 16 bytes per minute, so 10 minutes give 30080 bytes.
        for (int i = 0; i < body.length; i++) body[i] = i % 188 == 0 ? 0x47 : src[i % src.length];
        return new MockResponse().setHeader("Content-Type", "video/mp2t").setBody(new Buffer().write(body));
    }

    // ---------------------------------------------------------------- catalogue and JSON helpers

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String key) { return (List<Map<String, Object>>) cat.get(key); }

    private List<Map<String, Object>> filter(String key, String categoryId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : list(key)) if (categoryId == null || categoryId.equals(str(x, "category_id"))) out.add(x);
        return out;
    }

    private Map<String, Object> find(String key, String field, String value) {
        for (Map<String, Object> x : list(key)) {
            Object v = x.get(field);
            if (value != null && (v instanceof Number ? value.equals("" + ((Number) v).longValue()) : value.equals(v))) return x;
        }
        return null;
    }

    private static String str(Map<String, Object> m, String k) { return m.get(k) == null ? "" : String.valueOf(m.get(k)); }

    private static long num(Map<String, Object> m, String k) { return ((Number) m.get(k)).longValue(); }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse text(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/plain").setBody(body + "\n");
    }

    private static MockResponse json(int code, Object value) {
        StringBuilder b = new StringBuilder();
        write(b, value);
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(b.toString());
    }

    private static void write(StringBuilder b, Object v) {
        if (v == null) {
            b.append("null");
        } else if (v instanceof Map) {
            String sep = "{";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                b.append(sep);
                write(b, String.valueOf(e.getKey()));
                b.append(':');
                write(b, e.getValue());
                sep = ",";
            }
            b.append(sep.equals("{") ? "{}" : "}");
        } else if (v instanceof List) {
            String sep = "[";
            for (Object o : (List<?>) v) {
                b.append(sep);
                write(b, o);
                sep = ",";
            }
            b.append(sep.equals("[") ? "[]" : "]");
        } else if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < 1e15) {
            b.append(((Double) v).longValue());                // whole numbers as integers, as Moshi's Integer wants
        } else if (v instanceof Number || v instanceof Boolean) {
            b.append(v);
        } else {
            b.append('"');
            for (char ch : v.toString().toCharArray()) {
                if (ch == '"' || ch == '\\') b.append('\\').append(ch);
                else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
                else b.append(ch);
            }
            b.append('"');
        }
    }
}
