/* Backend stand-in (test only): one record of its in-memory state, an ordered map that Gson writes as a JSON object. */
package com.evvodor.backend;

import java.util.LinkedHashMap;

public class Rec extends LinkedHashMap<String, Object> {

    public static Rec of(Object... kv) {
        Rec r = new Rec();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    public Rec set(String key, Object value) {
        put(key, value);
        return this;
    }

    /** The value as text, "" when absent. */
    public String s(String key) {
        Object v = get(key);
        return v == null ? "" : String.valueOf(v);
    }

    /** The value as a number, 0 when absent or not a number. */
    public int i(String key) {
        Object v = get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return Integer.parseInt(s(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy holding only the given keys. */
    public Rec pick(String... keys) {
        Rec r = new Rec();
        for (String k : keys) {
            r.put(k, get(k));
        }
        return r;
    }
}
