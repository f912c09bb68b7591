/*
 * Stand-in for the app's hidden-string decoder, which is missing from the recovered sources.
 * It decodes nothing: a key always gives the same opaque token, the key's own text, never
 * the hidden plain text. Pref keys, extras and event names still pair up.
 */
package strings;

public final class StatsStrings {
    private StatsStrings() {
    }

    public static String decode(long key) {
        return String.valueOf(key);
    }
}
