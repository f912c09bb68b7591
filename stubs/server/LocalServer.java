/*
 * Stand-in for the app's servers, which can't be had (their addresses are hidden): a local HTTP
 * server on 127.0.0.1 at the port of the string resource server_base_url. The app's Retrofit
 * factory (loader.ResourceLoader) uses that resource as its base URL, so each opaque token the
 * ImageUtils stand-in gives (the hex key in lower case) arrives here as a path; data/routes.json
 * says which endpoint a token is. The catalogs are this server's own data files (data/*.json);
 * the media they name (media/...) are made here: a short tone for each ring, a plain picture for
 * each image, a small page for each link, and the one small video file in data/media/video.
 * Every answer is worked out from the request body: paging, category, keyword and productId.
 * What the statistics upload posts is recorded (received()).
 */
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

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class LocalServer {
    /** The productId the wallpaper list is asked with; any other asks for rings. */
    public static final long WALLPAPER_PRODUCT_ID = 66666L;

    private static HttpServer server;
    private static String baseUrl;
    private static final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private final File dataDir;
    private final String base;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private LocalServer(File dataDir, String base) {
        this.dataDir = dataDir;
        this.base = base;
    }

    /** Starts the server once per process, from the project folder; returns its base URL. */
    public static synchronized String start() {
        return start(new File(System.getProperty("user.dir")));
    }

    public static synchronized String start(File projectDir) {
        if (baseUrl != null) {
            return baseUrl;
        }
        File strings = new File(projectDir, "src/main/res/values/strings.xml");
        String url = readBaseUrl(strings);
        URI uri = URI.create(url);
        LocalServer handler = new LocalServer(new File(projectDir, "stubs/server/data"), url);
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(uri.getHost()), uri.getPort()), 0);
            server.createContext("/", handler::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "local-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (BindException e) {
            // Another process (a start command or another test run) already serves this port.
            System.err.println("local server: " + url + " is already in use, using it");
        } catch (IOException e) {
            throw new IllegalStateException("local server could not start on " + url, e);
        }
        baseUrl = url;
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        baseUrl = null;
    }

    /** The bodies posted to the statistics endpoints, in arrival order. */
    public static List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    static String readBaseUrl(File strings) {
        try {
            String xml = new String(Files.readAllBytes(strings.toPath()), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<string name=\"server_base_url\"[^>]*>([^<]+)</string>").matcher(xml);
            if (!m.find()) {
                throw new IllegalStateException("no server_base_url in " + strings);
            }
            return m.group(1).trim();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + strings, e);
        }
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("media/")) {
                serveMedia(exchange, path.substring("media/".length()));
                return;
            }
            JsonObject routes = readJson("routes.json").getAsJsonObject();
            JsonElement route = routes.get(path.toLowerCase(Locale.ROOT));
            if (route == null) {
                send(exchange, 404, "application/json", "{\"status\":404}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject request = parseBody(body);
            JsonElement answer;
            switch (route.getAsString()) {
                case "main":
                    answer = main(request);
                    break;
                case "main_ring":
                    answer = mainRing(request);
                    break;
                case "category_ring":
                    answer = categoryRing(request);
                    break;
                case "category":
                    answer = categories(request);
                    break;
                case "ring_by_template":
                    answer = ringByTemplate(request);
                    break;
                case "app_info":
                    answer = wrapped(readJson("appinfo.json"));
                    break;
                case "sense":
                    answer = wrapped(readJson("sense.json"));
                    break;
                case "config":
                    answer = wrapped(readJson("config.json"));
                    break;
                case "ad_platform_message":
                    answer = wrapped(readJson("platform_message.json"));
                    break;
                case "news":
                    answer = readJson("news.json");
                    break;
                case "stat":
                    received.add(path + " " + new String(body, StandardCharsets.UTF_8));
                    answer = wrapped(new JsonObject());
                    break;
                default:
                    answer = null;
            }
            if (answer == null) {
                send(exchange, 404, "application/json", "{\"status\":404}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json;charset=UTF-8", gson.toJson(absolute(answer)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // ---- endpoints ----

    /** The home list: one page of rings (sort descending), with the banners when asked for. */
    private JsonElement main(JsonObject request) {
        List<JsonObject> rings = forUser(list("rings.json"), request);
        sortBySort(rings);
        JsonObject result = new JsonObject();
        result.add("banner", intInt(request, "hasBanner", 0) == 1 ? readJson("banners.json") : new JsonArray());
        result.add("mainPage", page(rings, intInt(request, "page", 0), intInt(request, "pageNumber", 30)));
        result.addProperty("totalNumber", rings.size());
        JsonObject answer = status(200);
        answer.add("result", result);
        return answer;
    }

    /** Every ring, or with productId 66666 every wallpaper. */
    private JsonElement mainRing(JsonObject request) {
        boolean wallpapers = longInt(request, "productId", 0L) == WALLPAPER_PRODUCT_ID;
        List<JsonObject> items = forUser(list(wallpapers ? "wallpapers.json" : "rings.json"), request);
        sortBySort(items);
        JsonObject answer = status(200);
        answer.add("results", toArray(items));
        return answer;
    }

    /** One page of one category's rings; a category with no rings (or none such) gives none. */
    private JsonElement categoryRing(JsonObject request) {
        long categoryId = longInt(request, "categoryId", -1L);
        List<JsonObject> rings = new ArrayList<>();
        for (JsonObject ring : forUser(list("rings.json"), request)) {
            if (ring.get("categoryId").getAsLong() == categoryId) {
                rings.add(ring);
            }
        }
        sortBySort(rings);
        JsonObject answer = status(200);
        answer.addProperty("totalNumber", rings.size());
        answer.add("results", page(rings, intInt(request, "page", 0), intInt(request, "pageNumber", 30)));
        return answer;
    }

    private JsonElement categories(JsonObject request) {
        JsonObject answer = status(200);
        answer.add("results", readJson("categories.json"));
        return answer;
    }

    /** Rings whose field keyName contains keyValue, ignoring case. */
    private JsonElement ringByTemplate(JsonObject request) {
        String keyName = string(request, "keyName");
        String keyValue = string(request, "keyValue").toLowerCase(Locale.ROOT);
        List<JsonObject> rings = new ArrayList<>();
        for (JsonObject ring : forUser(list("rings.json"), request)) {
            JsonElement value = ring.get(keyName);
            if (value != null && !value.isJsonNull() && value.getAsString().toLowerCase(Locale.ROOT).contains(keyValue)) {
                rings.add(ring);
            }
        }
        sortBySort(rings);
        JsonObject answer = status(200);
        answer.add("results", toArray(rings));
        return answer;
    }

    private JsonObject wrapped(JsonElement data) {
        JsonObject answer = status(200);
        answer.addProperty("code", 200);
        answer.add("data", data);
        return answer;
    }

    // ---- media ----

    private void serveMedia(HttpExchange exchange, String name) throws IOException {
        if (name.startsWith("ring/") && name.endsWith(".wav")) {
            long id = parseId(name.substring(5, name.length() - 4));
            send(exchange, 200, "audio/wav", tone(id));
        } else if (name.startsWith("img/") && name.endsWith(".png")) {
            send(exchange, 200, "image/png", picture(name));
        } else if (name.startsWith("page/") && name.endsWith(".html")) {
            String title = name.substring(5, name.length() - 5);
            send(exchange, 200, "text/html;charset=UTF-8",
                    ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                            + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            File file = new File(new File(dataDir, "media"), name);
            if (name.contains("..") || !file.isFile()) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream", Files.readAllBytes(file.toPath()));
            }
        }
    }

    /** Two seconds of a soft tone whose pitch follows the ring id: 8 kHz, 16-bit mono WAV. */
    static byte[] tone(long id) {
        int rate = 8000;
        int samples = rate * 2;
        double frequency = 330 + (id % 12) * 40;
        ByteBuffer buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII)).put("fmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double fade = Math.min(1.0, Math.min(i, samples - i) / (rate * 0.05));
            buffer.putShort((short) (Math.sin(2 * Math.PI * frequency * i / rate) * 8000 * fade));
        }
        return buffer.array();
    }

    /** A plain picture in a colour taken from its name; wallpapers are tall, the rest square. */
    static byte[] picture(String name) throws IOException {
        boolean tall = name.startsWith("img/wall-") || name.startsWith("img/live-");
        int width = tall ? 90 : 64;
        int height = tall ? 160 : 64;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.setColor(color.darker());
        g.fillOval(width / 4, height / 4, width / 2, width / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    private JsonElement readJson(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : readJson(name).getAsJsonArray()) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** Items of userType 0 go to buy users (isBuyUser 1) only. */
    private static List<JsonObject> forUser(List<JsonObject> items, JsonObject request) {
        int least = intInt(request, "isBuyUser", 0) == 1 ? 0 : 1;
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject item : items) {
            JsonElement userType = item.get("userType");
            if (userType == null || userType.getAsInt() >= least) {
                kept.add(item);
            }
        }
        return kept;
    }

    private static void sortBySort(List<JsonObject> items) {
        items.sort((a, b) -> Integer.compare(b.get("sort").getAsInt(), a.get("sort").getAsInt()));
    }

    /** Page `page` (from 0) of `size` items; past the end, an empty page. */
    private static JsonArray page(List<JsonObject> items, int page, int size) {
        JsonArray out = new JsonArray();
        if (page < 0 || size <= 0) {
            return out;
        }
        long from = (long) page * size;
        for (long i = from; i < Math.min(items.size(), from + size); i++) {
            out.add(items.get((int) i));
        }
        return out;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static JsonObject status(int status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    /** Rewrites every "media/..." value to an address on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(absolute(x)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), absolute(entry.getValue()));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("media/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static JsonObject parseBody(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static int intInt(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private static long longInt(JsonObject o, String key, long fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsLong();
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long parseId(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
