package app.crash.bridge;

import androidx.annotation.GuardedBy;

import com.google.firebase.components.o00Oo0_2;

import java.util.ArrayList;

import connector.AnalyticsConnector;

import eventlogging.BundleCallback;
import eventlogging.DefaultBundleCallback;

import eventsink.DefaultEventSink;
import eventsink.EventSink;
import eventsink.SinkListener;

import deferred.DeferredProvider;

public final class NativeComponentHolder {

  /** An Analytics listener stub, to write to Analytics if/when it becomes available. */
  public volatile BundleCallback analyticsConnectorHolder;

  /** Synchronously accessible, default-impl sink to use until Analytics is available. */
  public volatile EventSink analyticsEventSink;

  /** Listeners added before the analytics connector became available. */
  @GuardedBy("this")
  public final ArrayList<SinkListener> pendingAnalyticsEventListus;

  /**
   * Default sink and callback exist from the start, so callers always have something to use before
   * Analytics resolves.
   */
  public NativeComponentHolder(DeferredProvider<AnalyticsConnector> bridgeEnabledProvider) {
    analyticsEventSink = new DefaultEventSink();
    analyticsConnectorHolder = new DefaultBundleCallback();
    pendingAnalyticsEventListus = new ArrayList();

    // Registered only after every field is set, so an immediate onAvailable replaces initialized
    // defaults rather than being overwritten.
    DeferredActionTask action = new DeferredActionTask(this, 0);
    ((o00Oo0_2) bridgeEnabledProvider).OooO00o(action);
  }
}
