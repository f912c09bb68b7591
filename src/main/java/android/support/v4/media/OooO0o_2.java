package android.support.v4.media;

/**
 * The app's own small string helper (renamed copy): starts a StringBuilder with a prefix, which
 * the caller then appends to ("package:" + the package name).
 */
public final class OooO0o_2 {

    public static StringBuilder OooO00o(String prefix) {
        return new StringBuilder(prefix);
    }
}
