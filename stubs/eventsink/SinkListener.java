/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * Receives the analytics events passed on by an event sink.
 */
package eventsink;

import android.os.Bundle;

public interface SinkListener {
    void onEvent(String name, Bundle params);
}
