package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop's REST API, which cannot be had here: a small HTTP server on loopback that keeps its
 * state in memory and computes each answer from the request. Each part of the app has its own file of
 * endpoints (an {@link ApiPart}); {@link Parts} registers them all. Run it alone with
 * {@code java -cp ... stubs.api.ApiServer [port]}; the tests start it in-process.
 *
 * <p>The app reaches it through the system property {@value #PROPERTY} (its base URL): the app's HTTP clients
 * then send every request to this server, with the host that the app named kept as the first path segment
 * ({@code https://api.shop.example/v2/config} arrives as {@code /api.shop.example/v2/config}). Requests are
 * matched on the path without that host, in {@link Request#host}; a route whose first segment holds a dot
 * ({@code "appapi.shop.example/homeapp-api/header"}) matches that host only.
 */
public final class ApiServer {

    /** One part's endpoints. */
    public interface ApiPart {
        void register(ApiServer server, Store store);
    }

    /** Answers one request. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    /** The system property, read by the app, that holds this server's base URL. */
    public static final String PROPERTY = "app.api.url";

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> faults = new ConcurrentHashMap<>();
    private final Store store = new Store();
    private HttpServer http;
    private ExecutorService workers;
    private String base;

    public Store store() {
        return store;
    }

    public void get(String path, Handler handler) {
        route("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        route("POST", path, handler);
    }

    public void put(String path, Handler handler) {
        route("PUT", path, handler);
    }

    public void delete(String path, Handler handler) {
        route("DELETE", path, handler);
    }

    /**
     * A path may hold {name} segments, read back with {@link Request#param}. A path whose first segment holds a
     * dot names the host too.
     */
    public void route(String method, String path, Handler handler) {
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        StringBuilder regex = new StringBuilder();
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex + "/?"), names, handler, hostOf(path) != null));
    }

    /** Starts on loopback; port 0 takes a free one. Returns the base URL, http://127.0.0.1:PORT. */
    public String start(int port) throws IOException {
        Parts.registerAll(this, store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        workers = Executors.newFixedThreadPool(4);
        http.setExecutor(workers);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        return base;
    }

    /** The base URL, once started. */
    public String base() {
        return base;
    }

    /** An absolute URL on this server for a path of its own, such as a catalogue image. */
    public String url(String path) {
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            workers.shutdownNow();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = Request.read(exchange);
            response = dispatch(request);
        } catch (Exception e) {
            JsonObject error = new JsonObject();
            error.addProperty("status", "error");
            error.addProperty("message", String.valueOf(e.getMessage()));
            response = new Response(500, error);
        }
        byte[] body = response.bytes;
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * For a test: every request whose host and path ("/api.shop.example/v2/config") hold this text answers an
     * error with this HTTP status, until the same text is given with status 0.
     */
    public void fail(String text, int status) {
        if (status == 0) {
            faults.remove(text);
        } else {
            faults.put(text, status);
        }
    }

    Response dispatch(Request request) throws Exception {
        String full = request.host.isEmpty() ? request.path : "/" + request.host + request.path;
        for (Map.Entry<String, Integer> fault : faults.entrySet()) {
            if (full.contains(fault.getKey())) {
                return Response.error(fault.getValue(), "failed by the test");
            }
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(route.hosted ? full : request.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(request.method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            return route.handler.handle(request);
        }
        JsonObject error = new JsonObject();
        error.addProperty("status", "error");
        error.addProperty("message", "no such endpoint: " + request.method + " " + request.path);
        return new Response(pathKnown ? 405 : 404, error);
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer();
        System.out.println("API stand-in at " + server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        final boolean hosted;

        Route(String method, Pattern pattern, List<String> names, Handler handler, boolean hosted) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
            this.hosted = hosted;
        }
    }

    /** The first segment of a path when it is a host name (holds a dot), else null. */
    static String hostOf(String path) {
        int end = path.indexOf('/', 1);
        String first = path.substring(1, end < 0 ? path.length() : end);
        return first.contains(".") ? first : null;
    }

    /** A request: method, the host that the app named, path (without that host), query, headers, body. */
    public static final class Request {
        public String method;
        public String host = "";
        public String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public String body = "";
        /** The body as it came, for a file part that is no text (an uploaded picture). */
        public byte[] bytes = new byte[0];

        static Request read(HttpExchange exchange) throws IOException {
            Request r = new Request();
            r.method = exchange.getRequestMethod();
            r.path = exchange.getRequestURI().getRawPath();
            String host = hostOf(r.path);
            if (host != null) {
                r.host = host;
                r.path = r.path.substring(host.length() + 1);
                if (r.path.isEmpty()) {
                    r.path = "/";
                }
            }
            parseForm(exchange.getRequestURI().getRawQuery(), r.query);
            exchange.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                r.body = buf.toString(StandardCharsets.UTF_8);
                r.bytes = buf.toByteArray();
            }
            return r;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The body as JSON, or an empty object. */
        public JsonObject json() {
            if (body.isEmpty()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A url-encoded form body as a map. */
        public Map<String, String> form() {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(body, form);
            return form;
        }

        static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    /** An answer: a status and a body (JSON, or bytes such as an image). */
    public static final class Response {
        public final int status;
        public final byte[] bytes;
        public final String contentType;

        public Response(int status, Object json) {
            this(status, (json instanceof String ? (String) json : GSON.toJson(json)).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        }

        public Response(int status, byte[] bytes, String contentType) {
            this.status = status;
            this.bytes = bytes;
            this.contentType = contentType;
        }

        public String body() {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        public static Response ok(Object json) {
            return new Response(200, json);
        }

        /** The app's first envelope (RemoteResponse): {"status": 200, "message": ..., "data": ...}. */
        public static Response v1(Object data, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", 200);
            o.addProperty("message", message);
            o.add("data", GSON.toJsonTree(data));
            return ok(o);
        }

        /**
         * The app's second envelope (RemoteResponseV2): a status object (status_code, status_message,
         * response_status, response_code), data and message.
         */
        public static Response v2(Object data, String message) {
            JsonObject status = new JsonObject();
            status.addProperty("status_code", 200);
            status.addProperty("status_message", "success");
            status.addProperty("response_status", "success");
            status.addProperty("response_code", 1);
            JsonObject o = new JsonObject();
            o.add("status", status);
            o.add("data", GSON.toJsonTree(data));
            o.addProperty("response_status", "success");
            o.addProperty("response_code", 200);
            o.addProperty("message", message);
            return ok(o);
        }

        /** An error answer with the given HTTP status, in both envelopes' shape. */
        public static Response error(int httpStatus, String message) {
            return new Response(httpStatus, errorBody(httpStatus, message));
        }

        /** A refusal that the app reads from the body: HTTP 200, the envelope's status saying no. */
        public static Response failure(int code, String message) {
            return new Response(200, errorBody(code, message));
        }

        private static JsonObject errorBody(int httpStatus, String message) {
            JsonObject status = new JsonObject();
            status.addProperty("status_code", httpStatus);
            status.addProperty("status_message", message);
            status.addProperty("response_status", "error");
            status.addProperty("response_code", 0);
            JsonObject o = new JsonObject();
            o.add("status", status);
            o.addProperty("response_status", "error");
            o.addProperty("response_code", httpStatus);
            o.addProperty("message", message);
            return o;
        }
    }
}
