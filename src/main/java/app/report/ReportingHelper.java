/*
 * Small factories that return a fresh StringBuilder seeded with the given text, or a
 * ReportingEvent with only its type set.
 */
package app.report;

import net.pubnative.lite.sdk.analytics.ReportingEvent;

public final class ReportingHelper {
    public static StringBuilder startBuilder(char initialChar) {
        StringBuilder builder = new StringBuilder();
        builder.append(initialChar);
        return builder;
    }

    public static StringBuilder concatToBuilder(String prefix, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(suffix);
        return builder;
    }

    public static ReportingEvent createReportingEvent(String eventType) {
        ReportingEvent event = new ReportingEvent();
        event.setEventType(eventType);
        return event;
    }
}
