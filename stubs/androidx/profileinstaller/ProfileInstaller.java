package androidx.profileinstaller;

/**
 * Stand-in for AndroidX profileinstaller's ProfileInstaller (not on the class path); only the
 * members the app's merged classes name: OooO0O0 is its internal step that hands a result code and
 * data to a diagnostics callback; this stand-in writes no profile, so it reports nothing. Not the
 * library.
 */
public class ProfileInstaller {
    public static void OooO0O0(DiagnosticsCallback callback, int code, Object data) { }

    /** The library's receiver of profile-install diagnostics; only the library would call it. */
    public interface DiagnosticsCallback {
    }
}
