/*
 * Serves as three unrelated callbacks, choosing its behaviour by which interface method runs and
 * by the kind and target passed to the constructor. As a deferred-provider listener
 * (NativeComponentHolder creates it with itself as target and kind 0), it registers a listener
 * with the supplied AnalyticsConnector, then swaps the holder's placeholder sink and callback for
 * live ones and replays any pending listeners into the new sink. As a ListenerSet event, it
 * forwards to SimpleBasePlayer. As an Action0, call() branches on kind to show a dialog, dismiss a
 * dialog or finish a subscription page. The target must have the runtime type that the invoked
 * method casts it to, or a ClassCastException is thrown.
 */
package app.crash.bridge;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.o0000Ooo_2;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoWeekActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import connector.AnalyticsConnector;

import eventlogging.ResultHelper;
import eventlogging.CategoryContentAdapter;
import eventlogging.AppSettings;

import eventsink.SinkListener;

import deferred.DeferredProvider;
import deferred.ValueSupplier;

import app.analytics.EventLogger;

public final class DeferredActionTask implements DeferredProvider.EventListener, Action0, ListenerSet.Event {
    /**
     * Selects the branch in call(): 1 and 2 are explicit cases, and every other value, including
     * the 0 that NativeComponentHolder passes, takes the subscription-activity path.
     */
    public final int kind;
    /**
     * The object each callback acts on, cast at each use to NativeComponentHolder,
     * SimpleBasePlayer.State, PermissionBottomDialog, UnlockDialog or SubscribeVideoWeekActivity.
     */
    public final Object target;

    @Override
    public final void onAvailable(ValueSupplier valueSupplier) {
        final NativeComponentHolder holder = (NativeComponentHolder) target;
        // Fails fast with a NullPointerException before any listener is registered, so a null
        // target leaves the connector untouched.
        Objects.requireNonNull(holder);

        o0000Ooo_2 logger = o0000Ooo_2.OooO00o;
        logger.OooO0OO("AnalyticsConnector now available.");

        AnalyticsConnector connector = (AnalyticsConnector) valueSupplier.get();

        AppSettings sessionData =
            new AppSettings(connector);

        MessageSender callback = new MessageSender();

        // The listener is first offered under the "clx" origin.
        String originName = "clx";
        AnalyticsConnector.Registration registration =
            connector.registerListener(originName, callback);

        // A null registration means that origin refused the listener, so the code retries once
        // under "crash" and warns only if that older origin accepts it.
        if (registration == null) {
          if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                null);
          }

          // Fall back on the older origin name.
          String firebaseCrashOriginName = "crash";

          registration = connector.registerListener(firebaseCrashOriginName, callback);

          if (registration != null) {
            Log.w(
                "FirebaseCrashlytics",
                "A new version of the Google Analytics for Firebase SDK is now available. For improved performance"
                    + " and compatibility with Crashlytics, please update to the latest version.",
                null);
          }
        }

        if (registration != null) {
          logger.OooO0OO("Registered Firebase Analytics listener.");

            final CategoryContentAdapter sessionEventEventEdgeListener =
                new CategoryContentAdapter();
            final TimeUnit sessionEventWriteTimer = TimeUnit.MILLISECONDS;
            final ResultHelper deferredEventBuffer =
                new ResultHelper(sessionData);

          // Holding the holder's monitor matches the @GuardedBy("this") on its pending list, so
          // code that adds listeners under the same lock cannot slip in between copying the list
          // and publishing the new sink.
          synchronized (holder) {
            for (SinkListener listener : holder.pendingAnalyticsEventListus) {
              sessionEventEventEdgeListener.register(listener);
            }
            // The callback and the holder are given the same adapter and buffer instances, so
            // events from the connector and from the holder reach the same objects.
            callback.eventSink = sessionEventEventEdgeListener;
            callback.eventCallback = deferredEventBuffer;
            // These holder fields are volatile, so threads that read them without the lock see the
            // replacements once this block exits.
            holder.analyticsEventSink = sessionEventEventEdgeListener;
            holder.analyticsConnectorHolder = deferredEventBuffer;
          }
        } else {
          // Reached only when both the "clx" and "crash" origins refused; the holder keeps its
          // default sink and callback.
          logger.OooO(
              "Could not register Firebase Analytics listener; a listener is already registered.",
              null);
        }
    }

    public DeferredActionTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        SimpleBasePlayer.OooO0oo((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
    }

    @Override
    public final void call() {
        int i = this.kind;
        Object obj = this.target;
        // Every case returns right away; kind is read once, and call() has no return value.
        switch (i) {
            case 1:
                ((PermissionBottomDialog) obj).show();
                return;
            case 2:
                UnlockDialog unlockDialog = (UnlockDialog) obj;
                Action0 action0 = unlockDialog.config.dismissAction;
                // The dismiss action is optional; when it is null, the dialog is simply dismissed.
                if (action0 != null) {
                    action0.call();
                }
                unlockDialog.dismissSafely();
                return;
            default:
                SubscribeVideoWeekActivity subscribeVideoWeekActivity = (SubscribeVideoWeekActivity) obj;
                int requestCode = SubscribeVideoWeekActivity.REQUEST_CODE;
                // A destroyed activity is skipped entirely, so no event is logged and no
                // navigation happens.
                if (!subscribeVideoWeekActivity.isDestroyed()) {
                    // Work continues only when this call returns 3; any other value returns
                    // without logging, a toast or finishing.
                    if (androidx.core.graphics.OooO00o_2.OooO00o() == 3) {
                        // Only four page sources log an event. Any other source logs nothing but
                        // still shows the toast and restarts, and a null pageSource would throw
                        // here.
                        if (subscribeVideoWeekActivity.pageSource.equals("start_page")) {
                            EventLogger.logEvent("S_START_SUB_PAYOK");
                        } else if (subscribeVideoWeekActivity.pageSource.equals("me_sub")) {
                            EventLogger.logEvent("S_VIP_PAYOK");
                        } else if (subscribeVideoWeekActivity.pageSource.equals("wallpaper_sub")) {
                            EventLogger.logEvent("S_WALLPAPER_TOP_PAYOK");
                        } else if (subscribeVideoWeekActivity.pageSource.equals("home_sub")) {
                            EventLogger.logEvent("S_RINGTONE_TOP_PAYOK");
                        }
                        subscribeVideoWeekActivity.showToast(subscribeVideoWeekActivity.getResources().getString(R.string.restart));
                        // If starting MainActivity fails, the stack trace is printed and finish()
                        // still runs.
                        try {
                            Intent intent = new Intent(subscribeVideoWeekActivity, MainActivity.class);
                            intent.setFlags(603979776);
                            subscribeVideoWeekActivity.startActivity(intent);
                            subscribeVideoWeekActivity.overridePendingTransition(R.anim.h_pop_exit, R.anim.pop_enter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        subscribeVideoWeekActivity.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
