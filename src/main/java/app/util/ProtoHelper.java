/*
 * Utilities for merging protobuf Structs, finishing a StringBuilder with two appended values, and
 * forwarding an exception message to a d5 reporter.
 */
package app.util;

import com.explorestack.protobuf.Struct;
import com.inmobi.media.d5;

import kotlin.jvm.internal.Intrinsics;
public final class ProtoHelper {
    public static Struct mergeStructs(Struct first, Struct second) {
        // Map entries from second are added to first's, with same keys taking second's value;
        // buildPartial skips the initialization check.
        return Struct.newBuilder(first).mergeFrom(second).buildPartial();
    }

    /**
     * Appends to the caller's builder in place, so repeated calls keep growing the same text.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String prefix, char suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    public static void reportError(String eventType, String detail, Exception err, String context, d5 reportHelper, String callerName) {
        // Throws with detail as the message when eventType is null, so nothing is reported.
        Intrinsics.checkNotNull(eventType, detail);
        // A null exception message is joined as the text "null" after context.
        reportHelper.b(callerName, Intrinsics.stringPlus(context, err.getMessage()));
    }
}
