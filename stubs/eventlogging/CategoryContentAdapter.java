/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * The sink once analytics is available: events received from analytics go to every registered
 * listener.
 */
package eventlogging;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import eventsink.EventSink;
import eventsink.SinkListener;

public class CategoryContentAdapter implements EventSink {
    private final List<SinkListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(SinkListener listener) {
        listeners.add(listener);
    }

    /** Passes one analytics event on to the registered listeners. */
    public void onEvent(String name, Bundle params) {
        for (SinkListener listener : listeners) {
            listener.onEvent(name, params);
        }
    }
}
