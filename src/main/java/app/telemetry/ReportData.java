/*
 * Groups one report's time range, its named lists of dropped logs, a time window and a name. The
 * constructor keeps the list reference as given, not a copy.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportData {
    public static final int DEFAULT_COUNT;

    public final TimeRange range;
    public final List<DroppedLogs> events;
    public final TimeWindow window;
    public final String name;

    static {
        DEFAULT_COUNT = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ReportData(TimeRange range, List<DroppedLogs> events, TimeWindow window, String name) {
        this.range = range;
        this.events = events;
        this.window = window;
        this.name = name;
    }

    /**
     * A mutable holder for the same four values: range and window start as null, events as an
     * empty list and name as an empty string.
     */
    public static final class Builder {
        public TimeRange range = null;
        public ArrayList<DroppedLogs> events = new ArrayList<>();
        public TimeWindow window = null;
        public String name = "";

    }
}
