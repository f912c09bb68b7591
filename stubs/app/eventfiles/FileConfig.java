/*
 * Stand-in for the report-file settings of the Crashlytics SDK (part of Firebase, not served
 * here), under the name the app's files use. Only the member those files read: the charset of the
 * report files. Not the SDK.
 */
package app.eventfiles;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FileConfig {
    private FileConfig() {
    }

    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
