// Stand-in for the app's backend: JSON helpers (Moshi's generic Object adapter, maps and lists only).
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class J {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private J() {}

    static Object parse(String text) {
        try {
            return norm(ADAPTER.fromJson(text));
        } catch (IOException | RuntimeException e) {
            throw new IllegalArgumentException("invalid JSON: " + e.getMessage(), e);
        }
    }

    static String write(Object value) {
        return ADAPTER.toJson(value);
    }

    /** Deep copy into LinkedHashMap/ArrayList, whole numbers as Long. */
    static Object norm(Object o) {
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put(String.valueOf(k), norm(v)));
            return out;
        }
        if (o instanceof Collection<?> c) {
            List<Object> out = new ArrayList<>();
            c.forEach(v -> out.add(norm(v)));
            return out;
        }
        if (o instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return d.longValue();
        if (o instanceof Integer i) return i.longValue();
        return o;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> arr(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** Follows keys through nested maps; null where a step is missing. */
    static Object at(Object root, String... keys) {
        for (String k : keys) root = root instanceof Map<?, ?> m ? m.get(k) : null;
        return root;
    }

    static String str(Map<String, Object> m, String k) {
        Object o = m == null ? null : m.get(k);
        return o == null ? null : String.valueOf(o);
    }

    static long num(Map<String, Object> m, String k, long def) {
        Object o = m == null ? null : m.get(k);
        if (o instanceof Number n) return n.longValue();
        if (o instanceof String s) {
            try {
                return Long.parseLong(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    static boolean bool(Map<String, Object> m, String k) {
        Object o = m == null ? null : m.get(k);
        return Boolean.TRUE.equals(o) || (o instanceof Number n && n.longValue() != 0) || "1".equals(o) || "true".equals(o);
    }

    static boolean blank(Object o) {
        return o == null || (o instanceof String s && s.isBlank()) || (o instanceof Collection<?> c && c.isEmpty())
                || (o instanceof Map<?, ?> m && m.isEmpty());
    }

    /** Copies the listed keys that have a value. */
    static Map<String, Object> pick(Map<String, Object> src, List<String> keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) if (src.get(k) != null) out.put(k, norm(src.get(k)));
        return out;
    }
}
