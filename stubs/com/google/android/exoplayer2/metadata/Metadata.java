package com.google.android.exoplayer2.metadata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Replacement for ExoPlayer 2's Metadata; not ExoPlayer. A list of metadata entries, as the app's SCTE-35 decoder returns them. */
public class Metadata {
    /** One metadata entry. */
    public interface Entry {
    }

    private final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }

    public List<Entry> entries() {
        return Collections.unmodifiableList(Arrays.asList(entries));
    }
}
