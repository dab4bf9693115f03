/*
 * Stand-in for the app's back end, which can't be had: one plain HTTP server (the JDK's
 * com.sun.net.httpserver) on 127.0.0.1, with its own seed data file (stubs/server/seed.json).
 * The app keeps its fixed http:// addresses; the JVM's standard proxy settings (http.proxyHost,
 * http.proxyPort) send them here, so each request arrives in absolute form and is answered by
 * its path. Each answer is computed from the data and from what the app sent; what the app posts
 * is kept while the server runs.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class StandInServer {

    /** Folder of the seed file and of the files the server hands out. */
    public static final File HOME = new File(System.getProperty("standin.home", "stubs/server"));

    /** One answer: a status, a content type and the bytes. */
    public static final class Response {
        final int status;
        final String type;
        final byte[] body;

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** What a path does with a request. */
    public interface Handler {
        Response handle(Request request) throws IOException;
    }

    /** One request: its method, address and parameters (query and form body together). */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final byte[] body;

        Request(String method, URI uri, byte[] body, String contentType) {
            this.method = method;
            this.path = uri.getPath();
            this.body = body;
            parse(uri.getRawQuery());
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                String key = i < 0 ? pair : pair.substring(0, i);
                String value = i < 0 ? "" : pair.substring(i + 1);
                params.put(decode(key), decode(value));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private final JsonObject data;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    /** Paths of the requests received, in order, for a run's log and for tests. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public StandInServer(JsonObject data) {
        this.data = data;
        StartHandlers.register(this);
        HomeHandlers.register(this);
        BridgeHandlers.register(this);
        UserHandlers.register(this);
        FairUserHandlers.register(this);
        ExhibitorHandlers.register(this);
        ScheduleHandlers.register(this);
        SubscribeHandlers.register(this);
        LightHandlers.register(this);
        OfflineHandlers.register(this);
        FriendWebHandlers.register(this);
        PortalHandlers.register(this);
        AppHandlers.register(this);
        ContentHandlers.register(this);
    }

    /** A fresh copy of the seed data. */
    public static JsonObject seed() throws IOException {
        String text = new String(Files.readAllBytes(new File(HOME, "seed.json").toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The live data: what the seed gave, and what the app has posted since. */
    public JsonObject data() {
        return data;
    }

    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Serves each file of files (path -> {name, type}) from the server's folder. */
    public void serveFiles(JsonObject files) {
        for (Map.Entry<String, JsonElement> file : files.entrySet()) {
            JsonObject entry = file.getValue().getAsJsonObject();
            handle(file.getKey(), request -> file(entry.get("name").getAsString(), entry.get("type").getAsString()));
        }
    }

    /**
     * Listens on 127.0.0.1 (port 0: any free one) and points this JVM's HTTP at it.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.start();
        int bound = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(bound));
        return bound;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Response response;
        try (InputStream in = exchange.getRequestBody()) {
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI(), readAll(in),
                    exchange.getRequestHeaders().getFirst("Content-Type"));
            received.add(request.path);
            Handler handler = handlers.get(request.path);
            response = handler == null ? text(404, "not found: " + request.path) : handler.handle(request);
        } catch (RuntimeException e) {
            response = text(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", response.type);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static Response json(JsonElement json) {
        return new Response(200, "application/json;charset=utf-8", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    public static Response html(String html) {
        return new Response(200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Response text(int status, String text) {
        return new Response(status, "text/plain;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A file of the server's folder, or 404. */
    public static Response file(String name, String type) throws IOException {
        File file = new File(new File(HOME, "files"), name);
        if (!file.isFile()) {
            return text(404, "no file " + name);
        }
        return new Response(200, type, Files.readAllBytes(file.toPath()));
    }

    /** One page (number from 1, size rows; less than 1 counts as 1) of all. */
    public static JsonArray page(JsonArray all, int number, int size) {
        size = Math.max(1, size);
        int from = (Math.max(1, number) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** The first row whose field is value; null for none. */
    public static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The object under key, made when parent has none. */
    public static JsonObject object(JsonObject parent, String key) {
        if (!parent.has(key)) {
            parent.add(key, new JsonObject());
        }
        return parent.getAsJsonObject(key);
    }

    /** The array under key, made when parent has none. */
    public static JsonArray array(JsonObject parent, String key) {
        if (!parent.has(key)) {
            parent.add(key, new JsonArray());
        }
        return parent.getAsJsonArray(key);
    }

    /** Runs the server alone: StandInServer [port]. */
    public static void main(String[] args) throws Exception {
        int port = new StandInServer(seed()).start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
