package androidx.core.graphics.drawable;

/**
 * The app's shared throw helper (placed by the shrinker in this package). Merged lambda classes
 * call it in a branch none of their creators reaches (a kind or target no caller passes); it
 * always throws, so the caller's branch ends there.
 */
public final class OooO00o_2 {

    private OooO00o_2() {
    }

    public static void OooO00o(Object target) {
        throw new IllegalStateException("Unexpected target: " + target);
    }
}
