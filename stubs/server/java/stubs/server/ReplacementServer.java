// Replacement server for tests and the run command: not the app's real backends nor the real
// cricket/football APIs; one local HTTP server that answers their routes from documents its caller
// puts in, after the same token, key and lookup steps.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves on 127.0.0.1:
 * <ul>
 * <li>POST /get-all-data-with-auth.php: "Authorization: Bearer &lt;backendToken&gt;", form body packageName
 * and versionName; 401 on a bad token or a refused version; else the {@link #ALL_DATA} document with
 * "App Info" cut down to the entry whose PackageName is the posted package.</li>
 * <li>GET /get-ads-data-with-auth.php: "Authorization: Bearer &lt;adsToken&gt;"; the {@link #ADS} document.</li>
 * <li>GET /v1/currentMatches and /v1/match_info?id=: apiKey (or apikey) = cricketKey; the
 * {@link #CRICKET_MATCHES} document, or {"status":"success","data":&lt;the match with that id&gt;}.</li>
 * <li>GET /v4/competitions and /v4/competitions/{id}/matches: "X-Auth-Token: &lt;footballToken&gt;"; the
 * {@link #FOOTBALL_COMPETITIONS} document, or {"matches":[the {@link #FOOTBALL_MATCHES} entries of that
 * competition]}; 404 for a competition that is not listed.</li>
 * <li>GET /images/&lt;name&gt;: bytes put with {@link #putImage}.</li>
 * </ul>
 * In every JSON answer "{base}" becomes {@link #baseUrl()} and "{today}" today's UTC date (yyyy-MM-dd).
 * A missing document answers 404, one that does not parse 500.
 */
public class ReplacementServer implements AutoCloseable {
    public static final String ALL_DATA = "get-all-data.json";
    public static final String ADS = "ads.json";
    public static final String CRICKET_MATCHES = "cricket-matches.json";
    public static final String FOOTBALL_COMPETITIONS = "football-competitions.json";
    public static final String FOOTBALL_MATCHES = "football-matches.json";

    private final String backendToken, adsToken, cricketKey, footballToken;
    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Set<String> refusedVersions = ConcurrentHashMap.newKeySet();
    /** "METHOD path?query" of every request, in arrival order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService executor;

    public ReplacementServer(String backendToken, String adsToken, String cricketKey, String footballToken) {
        this.backendToken = backendToken;
        this.adsToken = adsToken;
        this.cricketKey = cricketKey;
        this.footballToken = footballToken;
    }

    /** Port 0 takes a free port; {@link #baseUrl()} tells which. */
    public ReplacementServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Puts (or replaces) one document by its name, e.g. {@link #ALL_DATA}. */
    public void put(String name, String json) {
        documents.put(name, json);
    }

    public void putImage(String name, byte[] bytes) {
        images.put(name, bytes);
    }

    /** The backend answers 401 to this versionName from now on. */
    public void refuseVersion(String versionName) {
        refusedVersions.add(versionName);
    }

    /** Puts every *.json file of dir as a document by its file name, and dir/images/* as images. */
    public void loadDirectory(Path dir) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : files) {
                put(file.getFileName().toString(), Files.readString(file, StandardCharsets.UTF_8));
            }
        }
        Path imageDir = dir.resolve("images");
        if (Files.isDirectory(imageDir)) {
            try (DirectoryStream<Path> files = Files.newDirectoryStream(imageDir)) {
                for (Path file : files) {
                    putImage(file.getFileName().toString(), Files.readAllBytes(file));
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String method = exchange.getRequestMethod();
        requests.add(method + " " + path + (query == null ? "" : "?" + query));
        try {
            if (path.equals("/get-all-data-with-auth.php") && method.equals("POST")) {
                Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (!bearer(exchange, backendToken) || refusedVersions.contains(form.get("versionName"))) {
                    send(exchange, 401, "{\"error\":\"Unauthorized\"}");
                    return;
                }
                JsonObject all = document(exchange, ALL_DATA);
                if (all == null) return;
                JsonArray appInfo = new JsonArray();
                for (JsonElement entry : all.getAsJsonArray("App Info")) {
                    if (entry.getAsJsonObject().get("PackageName").getAsString().equals(form.get("packageName"))) {
                        appInfo.add(entry);
                        break;
                    }
                }
                all.add("App Info", appInfo);
                send(exchange, 200, all.toString());
            } else if (path.equals("/get-ads-data-with-auth.php") && method.equals("GET")) {
                if (!bearer(exchange, adsToken)) {
                    send(exchange, 401, "{\"error\":\"Unauthorized\"}");
                    return;
                }
                JsonObject ads = document(exchange, ADS);
                if (ads != null) send(exchange, 200, ads.toString());
            } else if (path.equals("/v1/currentMatches") || path.equals("/v1/match_info")) {
                Map<String, String> params = parseForm(query);
                String key = params.containsKey("apiKey") ? params.get("apiKey") : params.get("apikey");
                if (!cricketKey.equals(key)) {
                    send(exchange, 401, "{\"status\":\"failure\",\"reason\":\"Invalid API Key\"}");
                    return;
                }
                JsonObject matches = document(exchange, CRICKET_MATCHES);
                if (matches == null) return;
                if (path.equals("/v1/currentMatches")) {
                    send(exchange, 200, matches.toString());
                    return;
                }
                JsonObject match = findById(matches.getAsJsonArray("data"), params.get("id"));
                if (match == null) {
                    send(exchange, 404, "{\"status\":\"failure\",\"reason\":\"Match not found\"}");
                    return;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "success");
                answer.add("data", match);
                send(exchange, 200, answer.toString());
            } else if (path.startsWith("/v4/competitions")) {
                if (!footballToken.equals(exchange.getRequestHeaders().getFirst("X-Auth-Token"))) {
                    send(exchange, 401, "{\"message\":\"Your API token is invalid.\"}");
                    return;
                }
                JsonObject competitions = document(exchange, FOOTBALL_COMPETITIONS);
                if (competitions == null) return;
                if (path.equals("/v4/competitions")) {
                    send(exchange, 200, competitions.toString());
                    return;
                }
                String[] parts = path.split("/");
                if (parts.length != 5 || !parts[4].equals("matches")
                        || findById(competitions.getAsJsonArray("competitions"), parts[3]) == null) {
                    send(exchange, 404, "{\"message\":\"The resource you are looking for does not exist.\"}");
                    return;
                }
                JsonObject all = document(exchange, FOOTBALL_MATCHES);
                if (all == null) return;
                JsonArray matches = new JsonArray();
                for (JsonElement match : all.getAsJsonArray("matches")) {
                    if (match.getAsJsonObject().getAsJsonObject("competition").get("id").getAsString().equals(parts[3])) {
                        matches.add(match);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("matches", matches);
                send(exchange, 200, answer.toString());
            } else if (path.startsWith("/images/") && images.containsKey(path.substring(8))) {
                byte[] bytes = images.get(path.substring(8));
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } else {
                send(exchange, 404, "{\"error\":\"Not found\"}");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    /** The named document, parsed afresh; answers 404 or 500 itself and gives null when there is none. */
    private JsonObject document(HttpExchange exchange, String name) throws IOException {
        String text = documents.get(name);
        if (text == null) {
            send(exchange, 404, "{\"error\":\"No data\"}");
            return null;
        }
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":\"Bad data\"}");
            return null;
        }
    }

    private static JsonObject findById(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean bearer(HttpExchange exchange, String token) {
        return ("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"));
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) return values;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.replace("{base}", baseUrl())
                .replace("{today}", LocalDate.now(ZoneOffset.UTC).toString())
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
