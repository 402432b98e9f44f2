// Stand-in for the app's loan server, which cannot be had: a local HTTP server (JDK httpserver) answering from in-memory state.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoanServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The envelope a path's callers read: msg / message / data, and flat fields beside code. */
    enum Shape {
        OBS(true, false, true, false), KT(false, true, true, false), FLAT(false, true, false, true),
        OBS_KT(true, true, true, false), ALL(true, true, true, true);
        final boolean msg, message, data, flat;

        Shape(boolean msg, boolean message, boolean data, boolean flat) {
            this.msg = msg;
            this.message = message;
            this.data = data;
            this.flat = flat;
        }
    }

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    static final class Route {
        final Shape shape;
        final Handler handler;

        Route(Shape shape, Handler handler) {
            this.shape = shape;
            this.handler = handler;
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Reply {
        final int code;
        final String msg;
        final JsonElement data;

        Reply(int code, String msg, JsonElement data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        static Reply ok(Object data) {
            return new Reply(200, "success", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
    }

    static final class Req {
        final String method, path, token;
        final Map<String, String> query;
        final JsonObject body;
        final byte[] raw;
        final Headers headers;
        final State.User user;

        Req(String method, String path, Map<String, String> query, JsonObject body, byte[] raw, Headers headers, String token, State.User user) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.raw = raw;
            this.headers = headers;
            this.token = token;
            this.user = user;
        }

        String str(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(k);
        }

        String str(String k, String def) {
            String v = str(k);
            return v == null ? def : v;
        }

        String need(String k) {
            String v = str(k);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, "Parameter " + k + " wajib diisi");
            return v.trim();
        }

        int integer(String k, int def) {
            try {
                return Integer.parseInt(str(k, "").trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        State.User me() {
            if (user == null) throw new Fail(401, "Sesi berakhir, silakan masuk kembali");
            return user;
        }
    }

    final State state = new State();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    void on(String path, Shape shape, Handler handler) {
        routes.put(path, new Route(shape, handler));
    }

    /** Serves files (not JSON) under a path prefix beside the JSON paths. */
    void context(String prefix, HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    public static LoanServer start(int port) throws IOException {
        LoanServer s = new LoanServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LoginRoutes.register(s);
        HomeRoutes.register(s);
        KycRoutes.register(s);
        OrderRoutes.register(s);
        MineRoutes.register(s);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "loan-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        log("listening on port " + s.getPort());
        return s;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code sent to a phone (or email), as also written to the log. */
    public String lastCode(String target) {
        synchronized (state) {
            State.Code c = state.codes.get(State.key(target));
            return c == null ? null : c.code;
        }
    }

    public static void main(String[] args) throws IOException {
        LoanServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.getPort());
    }

    static void log(String line) {
        System.out.println("[loan-server] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            Route route = routes.get(path);
            byte[] raw = readAll(ex.getRequestBody());
            if (route == null) {
                log(ex.getRequestMethod() + " /" + path + " -> no such path");
                send(ex, 404, "{\"code\":404,\"msg\":\"Not found\",\"message\":\"Not found\"}");
                return;
            }
            Map<String, String> query = form(uri.getRawQuery());
            JsonObject body = new JsonObject();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (type.contains("json") || text.startsWith("{")) {
                JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
                if (e != null && e.isJsonObject()) body = e.getAsJsonObject();
            } else if (type.contains("x-www-form-urlencoded")) {
                for (Map.Entry<String, String> f : form(text).entrySet()) body.addProperty(f.getKey(), f.getValue());
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            Reply reply;
            synchronized (state) {
                Req req = new Req(ex.getRequestMethod(), path, query, body, raw, ex.getRequestHeaders(), token, state.userByToken(token));
                try {
                    reply = route.handler.handle(req);
                } catch (Fail f) {
                    reply = new Reply(f.code, f.getMessage(), null);
                }
            }
            log(ex.getRequestMethod() + " /" + path + " -> " + reply.code + (reply.code == 200 ? "" : " " + reply.msg));
            send(ex, 200, GSON.toJson(envelope(route.shape, reply)));
        } catch (Exception e) {
            log("error " + e);
            send(ex, 500, "{\"code\":500,\"msg\":\"Server error\",\"message\":\"Server error\"}");
        }
    }

    static JsonObject envelope(Shape shape, Reply r) {
        JsonObject o = new JsonObject();
        o.addProperty("code", r.code);
        if (shape.msg) o.addProperty("msg", r.msg);
        if (shape.message) o.addProperty("message", r.msg);
        if (r.data != null && !r.data.isJsonNull()) {
            if (shape.data || (shape.flat && !r.data.isJsonObject())) o.add("data", r.data);
            if (shape.flat && r.data.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : r.data.getAsJsonObject().entrySet()) {
                    if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
                }
            }
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers with a body of this type (the file paths beside the JSON ones use it too). */
    static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            m.putIfAbsent(k, v);
        }
        return m;
    }
}
