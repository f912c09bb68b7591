/*
 * Integer codes for ad formats, from NATIVE = 0 to OPEN = 6, with getName mapping each code to a
 * label.
 */
package com.quarolor.fantasy.today.statistics.constant;

import app.strings.LabelFormatter;

public class PlatformType {

    public final static int              NATIVE = 0;
    public final static int              BANNER = 1;
    public final static int                FULL = 2;
    public final static int         NATIVE_FULL = 3;
    public final static int             REWARDED = 4;
    public final static int                MREC = 5;
    public final static int                OPEN = 6;

    /**
     * The checks run in order. A code outside 0..6, such as 7, falls through to the default label.
     */
    public static String getName(int type) {
        if (type == NATIVE) return LabelFormatter.formatValue(-70533941130841L);
        if (type == BANNER) return LabelFormatter.formatValue(-70564005901913L);
        if (type == FULL) return LabelFormatter.formatValue(-70594070672985L);
        if (type == NATIVE_FULL) return LabelFormatter.formatValue(-70615545509465L);
        if (type == REWARDED) return LabelFormatter.formatValue(-70667085117017L);
        if (type == MREC) return LabelFormatter.formatValue(-70705739822681L);
        if (type == OPEN) return LabelFormatter.formatValue(-70727214659161L);
        return LabelFormatter.formatValue(-70748689495641L);
    }
}
