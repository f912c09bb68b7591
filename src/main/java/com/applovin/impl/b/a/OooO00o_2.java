package com.applovin.impl.b.a;

import app.strings.LabelFormatter;

/**
 * The app's own helper for building stat labels: appends one field value followed by the
 * separator stored under the given hidden-string key (as SubscribeStatBean does by hand for
 * productId).
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static void OooO0OO(StringBuilder builder, String value, long separatorKey) {
        builder.append(value);
        builder.append(LabelFormatter.formatValue(separatorKey));
    }
}
