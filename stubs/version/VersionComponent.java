/*
 * Stand-in for Firebase's library-version component (Firebase is not served here), under the name
 * the app's merged classes use. Only the type those classes implement. Not the SDK.
 */
package version;

public final class VersionComponent {

    private VersionComponent() {
    }

    /** Reads a version string (e.g. the installer's name) from a context. */
    public interface VersionExtractor {
        String extract(Object context);
    }
}
