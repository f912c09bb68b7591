/*
 * Wraps an exception in a b2 and passes it to o5.a.
 */
package work;

import com.inmobi.media.b2;
import com.inmobi.media.o5;

public final class ErrorReporter {

    public static void reportError(final Exception e, final o5 b) {
        b.a(new b2(e));
    }
}
