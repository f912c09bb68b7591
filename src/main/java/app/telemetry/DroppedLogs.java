/*
 * Pairs a name with a list of dropped-log events. The list is stored as passed, not copied, so
 * changes the caller makes to it show here.
 */
package app.telemetry;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DroppedLogs {

    public static final int DEFAULT_COUNT;

    public final String name;
    public final List<LogEventDropped> droppedLogs;

    static {
        DEFAULT_COUNT = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public DroppedLogs(String name, List<LogEventDropped> droppedLogs) {
        this.name = name;
        this.droppedLogs = droppedLogs;
    }
}
