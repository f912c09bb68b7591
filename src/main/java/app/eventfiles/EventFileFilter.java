package app.eventfiles;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {
    public static final EventFileFilter INSTANCE = new EventFileFilter();

    @Override
    public final boolean accept(File dir, String filename) {
        Charset charset = FileConfig.CHARSET;
        // Only the prefix is checked, so names ending in "_" also pass. The directory argument is
        // never consulted.
        return filename.startsWith("event");
    }
}
