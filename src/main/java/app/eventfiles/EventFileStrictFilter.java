/*
 * Accepts names that start with "event" and rejects those ending in an underscore, ignoring the
 * directory. One shared stateless instance serves all callers.
 */
package app.eventfiles;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileStrictFilter implements FilenameFilter {
    public static final EventFileStrictFilter INSTANCE = new EventFileStrictFilter();

    @Override
    public final boolean accept(File dir, String filename) {
        Charset charset = FileConfig.CHARSET;
        return filename.startsWith("event") && !filename.endsWith("_");
    }
}
