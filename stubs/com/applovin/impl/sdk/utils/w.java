/* Stand-in for the AppLovin MAX SDK's internal utility w (time text); not the SDK. */
package com.applovin.impl.sdk.utils;

import java.text.DateFormat;
import java.util.Date;

public final class w {
    private w() {
    }

    public static String a(long timeMillis, boolean withTime) {
        DateFormat format = withTime
                ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)
                : DateFormat.getDateInstance(DateFormat.MEDIUM);
        return format.format(new Date(timeMillis));
    }
}
