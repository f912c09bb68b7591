package androidx.core.content;

import java.util.HashMap;

/**
 * The app's small map helper (a renamed copy placed in a library package).
 */
public final class o0ooOOo_2 {

    private o0ooOOo_2() {
    }

    /**
     * A new map holding the one entry key to value, e.g. ("data", "x") gives {data=x}.
     */
    public static HashMap<String, String> OooO0O0(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
