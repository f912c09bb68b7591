/*
 * Adapts one stored object to several callback interfaces: player listener events, an
 * activity-result handler, an ad paid-event listener, a plain action, and a Firebase task
 * continuation. Each callback method casts OooO0oo to the type it needs, so an instance works only
 * for the callback it was built for. The int tag matters only in invoke and onActivityResult. A
 * wrong pairing of object and callback fails with ClassCastException on the first use.
 */
package com.google.android.exoplayer2;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.quarolor.fantasy.today.adplatform.banner.BannerAdmob;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.analytics.EventLogger;
import app.strings.StringLookup;
import app.ui.liked.LikedRingtonesFragment;
import ads.model.info.BaseAdLoader2;
import ads.core.state.AdState;
import ads.core.state.AdPlatform;
import ads.stats.report.EventReporter;
import adcache.ImpressionReporter;
import kotlin.jvm.internal.Intrinsics;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Objects;

// Shared callback; the tag passed to the constructor selects which behaviour applies.
public final class o0OoOo0_2 implements com.google.android.exoplayer2.util.ListenerSet.Event, SuccessContinuation, OnPaidEventListener, Action0, ListenerSet.Event, ActivityResultCallback {
    /**
     * Branch selector: 0 takes the first case, and any other value takes the default case. call,
     * onPaidEvent and then ignore it.
     */
    public final int OooO0oO;
    /**
     * Target of the callback. Its real type depends on which method fires: MiddleAction0, o000O_2,
     * SimpleBasePlayer.State, AlarmListActivity, LikedRingtonesFragment, BannerAdmob or a topic
     * String.
     */
    public final Object OooO0oo;

    public o0OoOo0_2(Object obj, int i) {
        this.OooO0oo = obj;
        this.OooO0oO = i;
    }

    @Override
    public final void call() {
        MiddleAction0 middleAction0 = (MiddleAction0) this.OooO0oo;
        // Throws at once with the name "$successBack" if no action was given, rather than failing
        // later inside the delegate.
        Intrinsics.checkNotNull(middleAction0, "$successBack");
        middleAction0.call();
    }

    @Override
    public final void invoke(Object obj) {
        // Case 0 gives the listener the OooOOO0 field of an o000O_2. Every other tag forwards the
        // state and listener to SimpleBasePlayer.Oooo0oO.
        switch (this.OooO0oO) {
            case 0:
                ((Player.OooO0O0_2) obj).OooOOOo(((o000O_2) this.OooO0oo).OooOO0);
                return;
            default:
                SimpleBasePlayer.Oooo0oO((SimpleBasePlayer.State) this.OooO0oo, (io.bidmachine.media3.common.Player.Listener) obj);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Integer num;
        switch (this.OooO0oO) {
            case 0:
                AlarmListActivity alarmListActivity = (AlarmListActivity) this.OooO0oo;
                num = (Integer) obj;
                int i = AlarmListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNull(alarmListActivity, "this$0");
                // The result value is not read. An event is logged only when overlay permission is
                // now granted, and its name depends on whether the user is pro.
                if (Settings.canDrawOverlays(alarmListActivity)) {
                    EventLogger.logEvent(UserManager.getInstance().isProUser() ? "S_OVERLAY_OK" : "S_OVERLAY_OK_NATURE");
                    return;
                }
                return;
            default:
                LikedRingtonesFragment likedRingtonesFragment = (LikedRingtonesFragment) this.OooO0oo;
                Map map = (Map) obj;
                int i2 = LikedRingtonesFragment.LIKE_TAB_INDEX;
                // Passes the result map, together with the fragment's launcher and action holder,
                // to the shared dialog logic.
                PermissionBottomDialog.handlePermissionResult(likedRingtonesFragment.getActivity(), map, likedRingtonesFragment.notificationLauncher, likedRingtonesFragment.actionHolder);
                return;
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        BaseAdLoader2 baseAdLoader2 = (BannerAdmob) this.OooO0oo;
        // Both checks throw if their argument is null, before any reporting starts.
        Intrinsics.checkNotNull(baseAdLoader2, StringLookup.decode(-161512130866405L));
        Intrinsics.checkNotNull(adValue, StringLookup.decode(-161482066095333L));
        // The raw impression is reported before the value is converted.
        ImpressionReporter.report(adValue);
        // AdValue reports micros, so dividing by one million gives currency units: 2,500,000
        // micros becomes 2.5.
        double valueMicros = adValue.getValueMicros() / 1000000.0d;
        StringBuilder sb = new StringBuilder();
        sb.append(StringLookup.decode(-161486361062629L));
        sb.append(valueMicros);
        sb.append(StringLookup.decode(-161387576814821L));
        sb.append(adValue.getCurrencyCode());
        AdPlatform adPlatform = AdState.holder.get().platform;
        if (adPlatform != null) {
            adPlatform.isDebug();
        }
        // Reports page, platform name and type, ad id, and the converted value as text, such as
        // "2.5".
        EventReporter.report(baseAdLoader2.getActivity(), baseAdLoader2.getPage(), StringLookup.decode(-160764806556901L), PlatformName.getName(baseAdLoader2.getAdsStatus().name), PlatformType.getName(baseAdLoader2.getAdsStatus().type), baseAdLoader2.getAdid(), String.valueOf(valueMicros));
    }

    @Override
    public final Task then(Object obj) {
        // Here the stored object is the topic string, and the task result is the subscriber that
        // will handle it.
        String str = (String) this.OooO0oo;
        com.google.firebase.messaging.o00000OO_2 subscriber = (com.google.firebase.messaging.o00000OO_2) obj;
        Store store = FirebaseMessaging.OooOOOo;
        Objects.requireNonNull(subscriber);
        // Wraps the topic in an entry tagged "S". The key derived from it (OooO0OO) drives both
        // the store write and the pending-queue lookup below.
        com.google.firebase.messaging.o00000_2 storeEntry = new com.google.firebase.messaging.o00000_2("S", str);
        com.google.firebase.messaging.o00000O0_2 topicsStore = subscriber.OooO0oo;
        // Records the key in the persistent store under the store's own lock, so concurrent
        // subscriptions do not interleave writes.
        synchronized (topicsStore) {
            topicsStore.OooO00o.OooO00o(storeEntry.OooO0OO);
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // Keeps one FIFO queue of completion sources per key. Subscribing twice to the same topic
        // queues two sources in order, and neither replaces the other.
        synchronized (subscriber.OooO0o0) {
            String str2 = storeEntry.OooO0OO;
            ArrayDeque arrayDeque;
            if (subscriber.OooO0o0.containsKey(str2)) {
                arrayDeque = (ArrayDeque) subscriber.OooO0o0.get(str2);
            } else {
                arrayDeque = new ArrayDeque();
                subscriber.OooO0o0.put(str2, arrayDeque);
            }
            arrayDeque.add(taskCompletionSource);
        }
        Task task = taskCompletionSource.getTask();
        // Runs only after the source is queued, so the subscriber's processing can already find
        // it. The returned task completes only through that queued source, not here.
        subscriber.OooO0o();
        return task;
    }
}
