// Stand-in for the app's backend: request/response plumbing over com.sun.net.httpserver.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    private Http() {}

    /** An HTTP error answer with a JSON body. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super("HTTP " + status, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    record Res(int status, String type, byte[] body, String location) {
        static Res json(int status, Object value) {
            return new Res(status, "application/json; charset=UTF-8", J.write(value).getBytes(StandardCharsets.UTF_8), null);
        }

        static Res html(int status, String html) {
            return new Res(status, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8), null);
        }

        static Res redirect(String location) {
            return new Res(303, "text/plain; charset=UTF-8", new byte[0], location);
        }
    }

    static final class Req {
        final String method;
        String path;
        final Map<String, String> query;
        final List<String> bearers = new ArrayList<>();
        final String body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            query = Http.form(ex.getRequestURI().getRawQuery());
            for (String h : ex.getRequestHeaders().getOrDefault("Authorization", List.of()))
                if (h.regionMatches(true, 0, "Bearer ", 0, 7)) bearers.add(h.substring(7).trim());
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        /** Groups (URL-decoded) if method and path match the regex, else null. */
        String[] match(String m, String regex) {
            if (!method.equals(m)) return null;
            Matcher mt = Pattern.compile(regex).matcher(path);
            if (!mt.matches()) return null;
            String[] g = new String[mt.groupCount()];
            for (int i = 0; i < g.length; i++) g[i] = decode(mt.group(i + 1).replace("+", "%2B"));
            return g;
        }

        String q(String name) {
            return query.get(name);
        }

        long intQ(String name, long def) {
            try {
                return query.containsKey(name) ? Long.parseLong(query.get(name).trim()) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The JSON object body ({} when empty). */
        Map<String, Object> json() {
            if (body.isBlank()) return new LinkedHashMap<>();
            try {
                Map<String, Object> m = J.obj(J.parse(body));
                if (m != null) return m;
            } catch (IllegalArgumentException ignored) {
            }
            throw new Fail(400, Api.error(400, "The request body is not a JSON object.", null));
        }

        Map<String, String> form() {
            return Http.form(body);
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            m.put(decode(i < 0 ? part : part.substring(0, i)), i < 0 ? "" : decode(part.substring(i + 1)));
        }
        return m;
    }

    static String decode(String s) {
        return s == null ? null : URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, Res res) throws IOException {
        ex.getResponseHeaders().set("Content-Type", res.type());
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (res.location() != null) ex.getResponseHeaders().set("Location", res.location());
        boolean empty = res.body().length == 0 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(res.status(), empty ? -1 : res.body().length);
        if (!empty) ex.getResponseBody().write(res.body());
    }
}
