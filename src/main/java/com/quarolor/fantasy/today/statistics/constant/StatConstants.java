/*
 * Time spans in milliseconds, plus the default shared-preferences file name and two target-time
 * labels.
 */
package com.quarolor.fantasy.today.statistics.constant;

import app.strings.LabelFormatter;

public class StatConstants {

    /**
     * TIME_1_HOUR equals HOUR_MILLIS (3,600,000), and TIME_8_HOUR is 28,800,000. Unlike DAY_MILLIS
     * (86,400,000), these two are not final and can be reassigned at runtime.
     */
    public static long                    TIME_1_HOUR = 60*60*1000L;
    public static long                    TIME_8_HOUR = 60*60*1000L*8;
    public static final long             DAY_MILLIS =   24 * 3600000L;
    public static final long                HOUR_MILLIS = 3600000L;
    public static final String DEFAULT_SHAREPREFERENCES_FILE = LabelFormatter.formatValue(-70271948125785L);
    public static String       TARGET_TIME_8_HOUR =  LabelFormatter.formatValue(-70422271981145L);
    public static String       TARGET_TIME_1_HOUR = LabelFormatter.formatValue(-70478106555993L);

}
