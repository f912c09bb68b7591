package androidx.appcompat.view;

/**
 * The app's string-joining helper (an app class that the shrinker placed in this package): the
 * text followed by the value, as string concatenation gives it ("0" and 5 give "05").
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static String OooO00o(String text, Object value) {
        return text + value;
    }
}
