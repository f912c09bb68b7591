/*
 * Logs one analytics event with an empty parameter bundle. On first use it creates the shared
 * FirebaseAnalytics instance in AnalyticsHolder from the application context. The single static
 * instance can be posted or run directly. Any exception during the lookup or the logging is caught
 * and dropped, so run never throws.
 */
package app.billing.flow;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quarolor.fantasy.today.App;

import app.analytics.AnalyticsHolder;

import app.background2.Flags;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder2;

public final class AnalyticsLogTask implements Runnable {
    public static final AnalyticsLogTask instance = new AnalyticsLogTask();

    @Override
    public final void run() {
        try {
            Context context = App.holder.getContext();
            String eventName = StringDecoder2.decode(4518732357383054501L);
            // The instance is cached in a static field, so later runs reuse it instead of looking
            // it up again.
            if (AnalyticsHolder.analytics == null) {
                AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(context);
            }
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
            // Throws if the holder is still null, and the catch below absorbs that exception along
            // with any logging failure.
            Intrinsics.checkNotNull(firebaseAnalytics);
            firebaseAnalytics.logEvent(eventName, bundle);
        } catch (Exception e) {
            int code = Flags.DEFAULT_CODE;
        }
    }
}
