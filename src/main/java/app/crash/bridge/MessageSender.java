package app.crash.bridge;

import android.os.Bundle;

import connector.AnalyticsConnector;
import eventlogging.BundleCallback;
import eventlogging.CategoryContentAdapter;

/**
 * Listener registered with the analytics connector. Events arrive here and are passed to the
 * event sink once DeferredActionTask has set it; before that they are dropped.
 */
public final class MessageSender implements AnalyticsConnector.Listener {
    public volatile CategoryContentAdapter eventSink;
    public volatile BundleCallback eventCallback;

    @Override
    public void onEvent(String name, Bundle params) {
        CategoryContentAdapter sink = eventSink;
        if (sink != null) {
            sink.onEvent(name, params);
        }
    }
}
