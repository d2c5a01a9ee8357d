// Part of the backend stand-in (see Backend): one request as the app sent it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * method, path (relative to the api base), headers, the raw body and the parameters: query, form fields
 * and the members of a JSON object body, in one map (JSON members as Gson reads them into a Map).
 */
public class Call {

    public final String method;
    public final String path;
    public final Headers headers;
    public final String body;
    public final Map<String, Object> params = new LinkedHashMap<>();

    private Call(String method, String path, Headers headers, String body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
    }

    static Call read(HttpExchange ex, Gson gson) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.startsWith(Backend.API) ? path.substring(Backend.API.length()) : path.substring(1);
        Call c = new Call(ex.getRequestMethod(), path, ex.getRequestHeaders(), readAll(ex.getRequestBody()));
        parseForm(ex.getRequestURI().getRawQuery(), c.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(c.body, c.params);
        } else if (type != null && type.startsWith("application/json") && !c.body.isEmpty()) {
            JsonElement json = new JsonParser().parse(c.body);
            if (json.isJsonObject()) {
                c.params.putAll(gson.fromJson(json, Map.class));
            }
        }
        return c;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void parseForm(String text, Map<String, Object> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** a parameter as text, or null */
    public String param(String name) {
        Object v = params.get(name);
        return v == null ? null : String.valueOf(v);
    }

    /** a parameter that must be there, else a failure answer "name不能为空" */
    public String required(String name) {
        String v = param(name);
        if (v == null || v.isEmpty()) {
            throw new Backend.Fail(name + "不能为空");
        }
        return v;
    }

    public int intParam(String name, int def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** the token header the app sends with every request */
    public String token() {
        return header("token");
    }

    /** the whole JSON body, for list bodies */
    public JsonElement json() {
        return new JsonParser().parse(body);
    }
}
