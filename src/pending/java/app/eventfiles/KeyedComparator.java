/*
 * Compares either Files, by a fixed-length name prefix, or media Format objects; the mode set at
 * construction picks which, with 0 for files and any other value for formats.
 */
package app.eventfiles;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.trackselection.BaseTrackSelection;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class KeyedComparator implements Comparator{
    public static final KeyedComparator BY_FILE_NAME = new KeyedComparator(0);
    public static final KeyedComparator BY_FORMAT = new KeyedComparator(1);
    public final int mode;
    public KeyedComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this .mode) {
            case 0:
                Charset charset = FileConfig.CHARSET;
                int length = FileConfig.NAME_PREFIX_LENGTH;
                // substring throws if a name is shorter than NAME_PREFIX_LENGTH. Names that share
                // the prefix compare equal: with a length of 5, "event1" and "event2" tie.
                return ((File) obj).getName().substring(0, length).compareTo(((File) obj2).getName().substring(0, length));
            default:
                // Objects of the wrong type fail with a ClassCastException here and in the file
                // branch.
                return BaseTrackSelection.OooO00o((Format) obj, (Format) obj2);
        }
    }
}
