// Stand-in for the app's REST backend (the server behind app.net.ApiService), test classpath only: a small
// HTTP server on 127.0.0.1 that keeps what the app sends in memory and answers in the ApiResponse envelope
// {"code": 200, "msg": "...", "result": ...}.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The server. Area modules (listed in {@link Modules}) add their routes with {@link #get}/{@link #post};
 * a route answers with its result, or throws {@link Fail} for a failure envelope. Every request is recorded
 * ({@link #requests}, {@link #last}). All api paths are relative to {@link #API}.
 */
public class Backend {

    public static final String API = "/api/";
    public static final int OK = 200;
    /** the app's TokenRefreshInterceptor fetches a new token on this answer */
    public static final int TOKEN_EXPIRED = 401;
    public static final int NOT_LOGGED_IN = 403;
    public static final int NOT_FOUND = 404;
    public static final int FAILED = 500;

    public interface Route {
        Object answer(Call call);
    }

    /** a failure answer: the envelope carries this code and message */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(FAILED, msg);
        }
    }

    public final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Function<String, byte[]>> pngs = new HashMap<>();
    private final List<Call> calls = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    public static Backend start() throws IOException {
        Backend b = new Backend();
        for (Module m : Modules.ALL) {
            m.register(b);
        }
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        b.server.createContext("/", b::handle);
        b.pngs.forEach((prefix, png) -> b.server.createContext(prefix, ex -> b.sendPng(ex, png, prefix)));
        b.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        b.server.start();
        return b;
    }

    /** base address, e.g. http://127.0.0.1:40123 (the app's AppConfig appends /api/) */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void get(String path, Route route) {
        routes.put("GET " + path, route);
    }

    public void post(String path, Route route) {
        routes.put("POST " + path, route);
    }

    /**
     * PNG images served outside the api, without token or envelope (the app's image loader sends none): a GET of
     * prefix + name answers png(name), or 404 when that is null.
     */
    public void png(String prefix, Function<String, byte[]> png) {
        pngs.put(prefix, png);
    }

    /** empties the store and the request record */
    public synchronized void reset() {
        store.clear();
        calls.clear();
    }

    /** the requests received for a path (relative to the api base), oldest first */
    public synchronized List<Call> requests(String path) {
        List<Call> out = new ArrayList<>();
        for (Call c : calls) {
            if (c.path.equals(path)) {
                out.add(c);
            }
        }
        return out;
    }

    /** the last request for a path, or null */
    public synchronized Call last(String path) {
        List<Call> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        synchronized (this) {
            Call call = Call.read(ex, gson);
            calls.add(call);
            Route route = routes.get(call.method + " " + call.path);
            // a route registered as "prefix/*" answers every path below prefix (path parameters)
            for (int cut = call.path.lastIndexOf('/'); route == null && cut > 0; cut = call.path.lastIndexOf('/', cut - 1)) {
                route = routes.get(call.method + " " + call.path.substring(0, cut) + "/*");
            }
            try {
                if (route == null) {
                    throw new Fail(NOT_FOUND, "not found: " + call.method + " " + call.path);
                }
                if (!call.path.equals("token/get") && store.session(call.token()) == null) {
                    throw new Fail(TOKEN_EXPIRED, "token失效");
                }
                Object result = route.answer(call);
                envelope.put("code", OK);
                envelope.put("msg", "success");
                envelope.put("result", result);
            } catch (Fail f) {
                envelope.put("code", f.code);
                envelope.put("msg", f.getMessage());
                envelope.put("result", null);
            }
        }
        send(ex, "application/json;charset=UTF-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private void sendPng(HttpExchange ex, Function<String, byte[]> png, String prefix) throws IOException {
        byte[] image;
        synchronized (this) {
            image = png.apply(ex.getRequestURI().getPath().substring(prefix.length()));
        }
        if (image == null) {
            ex.sendResponseHeaders(NOT_FOUND, -1);
            ex.close();
        } else {
            send(ex, "image/png", image);
        }
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
