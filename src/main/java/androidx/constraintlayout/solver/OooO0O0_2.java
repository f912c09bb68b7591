package androidx.constraintlayout.solver;

/**
 * The app's string-joining helper (an app class that the shrinker placed in this package).
 */
public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    /**
     * Appends the three parts in order and returns the builder's whole text: (sb, "/a", "/",
     * "b.mp4") on an empty builder gives "/a/b.mp4".
     */
    public static String OooO00o(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
}
