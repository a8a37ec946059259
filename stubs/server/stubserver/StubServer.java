package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own backend (not the real server, which cannot be had): a small HTTP server
 * on the port of the app's api_base_url setting that answers the paths the app's Retrofit interfaces
 * call, in the JSON shapes the app's response classes read. Each answer is built from the request's
 * own values over the small data files in stubs/server/data; a path it does not know gets 404.
 * It runs in the JVM that runs the app under Robolectric (StubServerListener starts it before the
 * app) and is not compiled into the app's classes.
 */
public final class StubServer {

    /** One request as the handlers read it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Request(String method, URI uri, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = uri.getPath();
            this.headers = headers;
            this.body = body;
            parse(uri.getRawQuery());
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** The first value of a query or form parameter, or null. */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String param(String name, String fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        /** A parameter that carries JSON (the route search's start, goal and condition), or null. */
        public JsonElement jsonParam(String name) {
            String value = param(name);
            return value == null || value.isEmpty() ? null : JsonParser.parseString(value);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " " + path + (params.isEmpty() ? "" : " " + params);
        }
    }

    /** An answer: a status, its headers and its body. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(Object value) {
            return json(200, value);
        }

        public static Response json(int status, Object value) {
            String text = value instanceof String ? (String) value : GSON.toJson(value);
            return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response status(int status) {
            return new Response(status, null, new byte[0]);
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** What answers one method and path. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public static final Gson GSON = new Gson();

    /** The requests this run answered ("METHOD path?query"), also under this key in the system properties for tests. */
    public static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    public static final String REQUESTS_KEY = "stubserver.requests";
    /** Set to "1" in the system properties (shared with Robolectric's sandbox), every answer asks the app for a forced update (off by default). */
    public static final String FORCED_UPDATE_KEY = "stubserver.forcedUpdate";

    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static HttpServer server;

    private StubServer() {
    }

    /** Registers the handler of a method and path ("GET", "/route/totalnavi"). */
    public static void on(String method, String path, Handler handler) {
        ROUTES.put(method + " " + path, handler);
    }

    /** Starts the server once in this JVM, on the port of the app's api_base_url setting. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        Apis.registerAll();
        int port = port();
        HttpServer created = null;
        // A stand-in from another run on this machine may hold the port for a while; wait for it.
        for (int i = 0; created == null; i++) {
            try {
                created = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            } catch (java.net.BindException e) {
                if (i >= 240) throw e;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    throw new IOException(interrupted);
                }
            }
        }
        created.createContext("/", StubServer::serve);
        created.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        created.start();
        server = created;
        System.getProperties().put(REQUESTS_KEY, REQUESTS);
        System.out.println("Stub server: listening on http://localhost:" + port + "/ (" + ROUTES.size() + " paths)");
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            byte[] body = readAll(exchange.getRequestBody());
            Request request = new Request(exchange.getRequestMethod(), uri, exchange.getRequestHeaders(), body);
            REQUESTS.add(request.method + " " + uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : ""));
            Handler handler = ROUTES.get(request.method + " " + request.path);
            Response response;
            try {
                response = handler == null ? Response.status(404) : handler.handle(request);
            } catch (Exception e) {
                e.printStackTrace();
                response = Response.json(500, Collections.singletonMap("message", String.valueOf(e)));
            }
            if (response == null) response = Response.status(404);
            for (Map.Entry<String, String> h : response.headers.entrySet()) exchange.getResponseHeaders().add(h.getKey(), h.getValue());
            if ("1".equals(System.getProperty(FORCED_UPDATE_KEY))) exchange.getResponseHeaders().add("x-up-forced-update", "1");
            if (response.contentType != null) exchange.getResponseHeaders().add("Content-Type", response.contentType);
            exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
            if (response.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(response.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** The port of api_base_url in the app's strings.xml (8080 where the file cannot be read). */
    static int port() {
        Path strings = root().resolve("src/main/res/values/strings.xml");
        try {
            Matcher m = Pattern.compile("name=\"api_base_url\"[^>]*>\\s*https?://[^:/<]+:(\\d+)").matcher(Files.readString(strings));
            if (m.find()) return Integer.parseInt(m.group(1));
        } catch (IOException ignored) {
            // the default below
        }
        return 8080;
    }

    /** The project's root folder (the build passes it; else the working folder or its parent). */
    static Path root() {
        String dir = System.getProperty("stubserver.root");
        if (dir != null) return Paths.get(dir);
        Path here = Paths.get("").toAbsolutePath();
        return Files.isDirectory(here.resolve("stubs/server")) ? here : here.getParent();
    }

    /** A data file of stubs/server/data, parsed. */
    public static JsonElement data(String name) {
        Path file = root().resolve("stubs/server/data").resolve(name);
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("stub server data " + file, e);
        }
    }
}
