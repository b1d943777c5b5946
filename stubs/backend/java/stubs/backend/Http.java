// Stand-in for the clinic network's HTTP API, written from the app's calls: a tiny router over
// the JDK HttpServer plus the JSON helpers the endpoint groups share.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Requests are served by matching the decoded path under the prefix against registered routes in
 * order; a path that matches with the wrong method gives 405 rather than 404. The body must be
 * empty, JSON null or a JSON object, and authentication plus the handler then run while holding
 * the shared lock. A Raw result is sent as is, a null result becomes {"result": true}, and a Fail
 * or a malformed value becomes a {"result": false} error body with its status.
 */
final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String PREFIX = "/api/mobile/";

    private Http() {}

    /** A refusal with an HTTP status and a stable error code (see ENDPOINTS.md, "Errors"). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static Fail fail(int status, String code, String message) {
        return new Fail(status, code, message);
    }

    static Fail bad(String message) {
        return new Fail(400, "BAD_REQUEST", message);
    }

    static Fail notFound(String what) {
        return new Fail(404, "NOT_FOUND", what + " not found");
    }

    static void check(boolean ok, String message) {
        if (!ok) throw bad(message);
    }

    interface Handler {
        Object handle(Req r);
    }

    /** One parsed request: path variables, query, JSON body and the session it runs under. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> vars = new HashMap<>();
        final JsonObject body;
        final Map<String, List<String>> headers;
        String token;
        long owner; // account holder of the session
        long pid; // patient the call acts for (owner, or a family member named by the Pid header)

        Req(String method, String path, Map<String, String> query, JsonObject body, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        long var(String name) {
            try {
                return Long.parseLong(vars.get(name));
            } catch (NumberFormatException e) {
                throw bad("bad path id " + vars.get(name));
            }
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        Long ql(String name) {
            String v = q(name);
            try {
                return v == null ? null : Long.valueOf(v);
            } catch (NumberFormatException e) {
                throw bad("bad number in " + name);
            }
        }

        int qi(String name, int dflt) {
            Long v = ql(name);
            return v == null ? dflt : v.intValue();
        }

        boolean has(String k) {
            return body.has(k) && !body.get(k).isJsonNull();
        }

        String s(String k) {
            return has(k) ? body.get(k).getAsString() : null;
        }

        /** Required non-blank string field. */
        String need(String k) {
            String v = s(k);
            if (v == null || v.isBlank()) throw bad("field " + k + " is required");
            return v;
        }

        Long lo(String k) {
            try {
                return has(k) ? body.get(k).getAsLong() : null;
            } catch (RuntimeException e) {
                throw bad("field " + k + " must be a number");
            }
        }

        long l(String k) {
            Long v = lo(k);
            if (v == null) throw bad("field " + k + " is required");
            return v;
        }

        boolean b(String k) {
            return has(k) && body.get(k).getAsBoolean();
        }

        JsonArray arr(String k) {
            return has(k) && body.get(k).isJsonArray() ? body.getAsJsonArray(k) : new JsonArray();
        }

        List<Long> longs(String k) {
            List<Long> out = new ArrayList<>();
            for (JsonElement e : arr(k)) out.add(e.getAsLong());
            return out;
        }
    }

    /** Session lookup used by the router: token to account holder, and who it may act for. */
    interface Sessions {
        Long owner(String token);

        boolean mayActFor(long owner, long pid);
    }

    private record Route(String method, String[] segs, Handler handler, boolean open) {}

    /** Matches "a/{id}/b/" style paths under /api/mobile/; the first registered match wins. */
    static final class Router implements HttpHandler {
        private final List<Route> routes = new ArrayList<>();
        private final Object lock;
        private final Sessions sessions;

        Router(Object lock, Sessions sessions) {
            this.lock = lock;
            this.sessions = sessions;
        }

        void get(String path, Handler h) {
            add("GET", path, h, false);
        }

        void post(String path, Handler h) {
            add("POST", path, h, false);
        }

        void add(String method, String path, Handler h, boolean open) {
            routes.add(new Route(method, split(path), h, open));
        }

        int size() {
            return routes.size();
        }

        List<String> list() {
            List<String> out = new ArrayList<>();
            for (Route r : routes) out.add(r.method + " " + String.join("/", r.segs) + "/" + (r.open ? "  (open)" : ""));
            return out;
        }

        private static String[] split(String path) {
            return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        }

        @Override
        public void handle(HttpExchange ex) throws IOException {
            int status = 200;
            JsonElement out;
            String contentType = "application/json; charset=utf-8";
            try {
                String raw = ex.getRequestURI().getRawPath();
                if (!raw.startsWith(PREFIX)) throw notFound("path " + raw);
                String[] segs = split(raw.substring(PREFIX.length()));
                for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
                Route route = null;
                Map<String, String> vars = new HashMap<>();
                boolean pathKnown = false;
                for (Route r : routes) {
                    vars.clear();
                    if (matches(r.segs, segs, vars)) {
                        pathKnown = true;
                        if (r.method.equals(ex.getRequestMethod())) {
                            route = r;
                            break;
                        }
                    }
                }
                if (route == null) {
                    if (pathKnown) throw fail(405, "METHOD_NOT_ALLOWED", ex.getRequestMethod() + " not allowed here");
                    throw notFound("endpoint " + String.join("/", segs));
                }
                byte[] bytes = ex.getRequestBody().readAllBytes();
                JsonObject body = new JsonObject();
                if (bytes.length > 0) {
                    JsonElement parsed;
                    try {
                        parsed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                    } catch (RuntimeException e) {
                        throw bad("body is not JSON");
                    }
                    if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
                    else if (!parsed.isJsonNull()) throw bad("body must be a JSON object");
                }
                Req req = new Req(ex.getRequestMethod(), String.join("/", segs), query(ex.getRequestURI().getRawQuery()), body, ex.getRequestHeaders());
                req.vars.putAll(vars);
                Object result;
                synchronized (lock) {
                    authenticate(req, route.open);
                    result = route.handler.handle(req);
                }
                if (result instanceof Raw rawOut) {
                    send(ex, 200, rawOut.contentType, rawOut.bytes);
                    return;
                }
                out = result == null ? J.o("result", true) : result instanceof JsonElement e ? e : GSON.toJsonTree(result);
            } catch (Fail f) {
                status = f.status;
                out = J.o("result", false, "error_code", f.code, "message", f.getMessage());
            } catch (NumberFormatException | IllegalStateException | ClassCastException | UnsupportedOperationException
                    | java.time.format.DateTimeParseException e) {
                status = 400;
                out = J.o("result", false, "error_code", "BAD_REQUEST", "message", "malformed value: " + e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                out = J.o("result", false, "error_code", "SERVER_ERROR", "message", String.valueOf(e));
            }
            send(ex, status, contentType, GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        }

        private void authenticate(Req req, boolean open) {
            String token = req.header("AccessToken");
            String auth = req.header("Authorization");
            if (token == null && auth != null) token = auth.replaceFirst("(?i)^(Bearer|Token)\\s+", "").trim();
            Long owner = token == null ? null : sessions.owner(token);
            if (owner == null) {
                if (open) return;
                throw fail(401, token == null ? "UNAUTHORIZED" : "ACCESS_TOKEN_EXPIRED", "a valid AccessToken header is required");
            }
            req.token = token;
            req.owner = owner;
            req.pid = owner;
            String pid = req.header("Pid");
            if (pid != null && !pid.isBlank()) {
                long p;
                try {
                    p = Long.parseLong(pid.trim());
                } catch (NumberFormatException e) {
                    throw bad("bad Pid header");
                }
                if (!sessions.mayActFor(owner, p)) throw fail(403, "FORBIDDEN", "pid " + p + " is not in this account's family");
                req.pid = p;
            }
        }

        private static boolean matches(String[] pattern, String[] segs, Map<String, String> vars) {
            if (pattern.length != segs.length) return false;
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) vars.put(p.substring(1, p.length() - 1), segs[i]);
                else if (!p.equals(segs[i])) return false;
            }
            return true;
        }

        private static Map<String, String> query(String raw) {
            Map<String, String> q = new LinkedHashMap<>();
            if (raw == null) return q;
            for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            return q;
        }

        private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    /** A non-JSON answer (stored files, the stand-in payment page). */
    record Raw(String contentType, byte[] bytes) {}

    /** JSON building helpers. */
    static final class J {
        private J() {}

        static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], t(kv[i + 1]));
            return o;
        }

        static JsonArray a(Object... xs) {
            return a(Arrays.asList(xs));
        }

        static JsonArray a(Collection<?> xs) {
            JsonArray a = new JsonArray();
            for (Object x : xs) a.add(t(x));
            return a;
        }

        static JsonElement t(Object v) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof JsonElement e) return e;
            if (v instanceof String s) return new JsonPrimitive(s);
            if (v instanceof Number n) return new JsonPrimitive(n);
            if (v instanceof Boolean b) return new JsonPrimitive(b);
            if (v instanceof Collection<?> c) return a(c);
            return GSON.toJsonTree(v);
        }

        static String s(JsonObject o, String k) {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
        }

        static long l(JsonObject o, String k) {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0L;
        }

        static double d(JsonObject o, String k) {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0d;
        }

        static boolean b(JsonObject o, String k) {
            return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
        }

        /** Items matching a filter, as a JSON array of the same (live) objects. */
        static JsonArray filter(Collection<JsonObject> xs, Predicate<JsonObject> keep) {
            JsonArray a = new JsonArray();
            for (JsonObject x : xs) if (keep.test(x)) a.add(x);
            return a;
        }

        /** limit/offset paging over a JSON array. */
        static JsonArray page(JsonArray all, Integer limit, Integer offset) {
            int from = Math.max(0, offset == null ? 0 : offset);
            int to = limit == null ? all.size() : Math.min(all.size(), from + Math.max(0, limit));
            JsonArray a = new JsonArray();
            for (int i = from; i < to; i++) a.add(all.get(i));
            return a;
        }

        /** True when any of the given fields contains the search text (case-insensitive). */
        static boolean matches(JsonObject o, String search, String... fields) {
            if (search == null || search.isBlank()) return true;
            String needle = search.toLowerCase();
            for (String f : fields) {
                String v = f.contains(".") ? s(o.getAsJsonObject(f.substring(0, f.indexOf('.'))), f.substring(f.indexOf('.') + 1)) : s(o, f);
                if (v != null && v.toLowerCase().contains(needle)) return true;
            }
            return false;
        }
    }
}
