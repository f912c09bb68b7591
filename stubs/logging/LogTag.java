/*
 * Stand-in for the encoding tag of Google's event transport runtime (part of Firebase, not served
 * here), under the name the app's merged classes use. Only what they use: a named tag.
 */
package logging;

public final class LogTag {
    public final String name;

    public LogTag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
