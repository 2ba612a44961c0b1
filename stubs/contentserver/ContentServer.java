// Stand-in for the servers the app reads and that can't be had here: the Firebase Realtime
// Database's tree (GET /<path>.json) and the WordPress JSON API of the cards with their images.
// Everything is computed from database.json, cards.json and images/ in this folder. It listens on
// localhost, on the port that the system property "contentserver.port" names (0, the default,
// takes a free one).
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every request through one handler: paths under /images/ send a file from images/, paths
 * ending in .json walk the database tree key by key, and the three API paths filter the cards by
 * language, category or search text and return one page of them. Anything else, or a read or JSON
 * failure, gets a 404.
 */
public class ContentServer {

    private static final Pattern API = Pattern.compile("/(?:([a-z]{2})/)?api/(get_recent_posts|get_posts|get_search_results)/?");

    private final Path data;
    private final HttpServer server;
    private final String base;
    private final JSONObject tree;
    private final List<JSONObject> cards = new ArrayList<>();

    public ContentServer(Path data) throws IOException, JSONException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("localhost", Integer.getInteger("contentserver.port", 0)), 0);
        base = "http://localhost:" + server.getAddress().getPort();
        tree = new JSONObject(read("database.json").replace("{base}", base));
        JSONArray all = new JSONArray(read("cards.json"));
        for (int i = 0; i < all.length(); i++) {
            cards.add(all.getJSONObject(i));
        }
        // Newest first: a larger id is a later post.
        cards.sort((a, b) -> b.optInt("id") - a.optInt("id"));
        server.createContext("/", this::handle);
    }

    public String url() {
        return base;
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher api = API.matcher(path);
        try {
            if (path.startsWith("/images/")) {
                Path image = data.resolve("images").resolve(Path.of(path).getFileName().toString());
                send(exchange, 200, "image/png", Files.readAllBytes(image));
            } else if (path.endsWith(".json")) {
                Object value = tree;
                // Query parameters such as orderBy or shallow are ignored here, unlike the
                // Firebase REST API, which filters or trims the result by them.
                for (String key : path.substring(1, path.length() - ".json".length()).split("/")) {
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
                }
                send(exchange, 200, "application/json", JSONObject.wrap(value).toString().getBytes(StandardCharsets.UTF_8));
            } else if (api.matches()) {
                String lang = api.group(1) == null ? "ar" : api.group(1);
                // The answer holds only status and posts, while the WordPress JSON API also
                // returns count, count_total and pages.
                JSONObject answer = new JSONObject().put("status", "ok").put("posts", posts(lang, api.group(2), query(exchange)));
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONArray posts(String lang, String method, Map<String, String> query) throws JSONException {
        String cat = query.getOrDefault("cat", "");
        String s = query.getOrDefault("s", "").toLowerCase(Locale.ROOT);
        int count = Integer.parseInt(query.getOrDefault("count", "10"));
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject card : cards) {
            boolean keep = card.getString("lang").equals(lang);
            if (method.equals("get_posts") && !cat.isEmpty()) {
                keep &= card.getJSONArray("cats").toString().contains("\"" + cat + "\"");
            }
            if (method.equals("get_search_results")) {
                keep &= card.getString("title").toLowerCase(Locale.ROOT).contains(s)
                        || card.getString("excerpt").toLowerCase(Locale.ROOT).contains(s);
            }
            if (keep) {
                found.add(card);
            }
        }
        JSONArray pagePosts = new JSONArray();
        for (int i = (page - 1) * count; i < Math.min(found.size(), page * count); i++) {
            JSONObject card = found.get(i);
            String image = base + "/images/" + card.getString("image");
            JSONObject sizes = new JSONObject()
                    .put("medium", new JSONObject().put("url", base + "/images/medium/" + card.getString("image")))
                    .put("full", new JSONObject().put("url", image));
            pagePosts.put(new JSONObject().put("id", card.getInt("id")).put("title", card.getString("title"))
                    .put("excerpt", card.getString("excerpt")).put("thumbnail_images", sizes));
        }
        return pagePosts;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
