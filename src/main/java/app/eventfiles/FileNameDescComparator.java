/*
 * Sorts Files by name in descending lexicographic order, so "event2", "event10" and "event1" come
 * out in that order. Anything that is not a File throws ClassCastException.
 */
package app.eventfiles;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class FileNameDescComparator implements Comparator {
    public static final FileNameDescComparator INSTANCE = new FileNameDescComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        File file2 = (File) o2;
        Charset charset = FileConfig.CHARSET;
        return file2.getName().compareTo(file1.getName());
    }
}
