/*
 * Routes several unrelated callback interfaces through one object that holds a target and an
 * integer task type. Each interface method casts the target to the type it expects, so a
 * dispatcher must be built with a target that matches the method later called on it; a mismatch
 * fails with ClassCastException at call time. The no-argument call and invoke switch on the task
 * type. The one-argument call and the close-button callback ignore the type and always treat the
 * target as one fixed class.
 */
package app.tasks;

import updater.Callback;

import androidx.lifecycle.OooO00o_2;

import com.common.livelibs.services.SyncDataService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.o00000O_2;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedCustom;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.RingtoneUnlockDialog;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.Map;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import ads.core.state.AdState;
import ads.core.state.AdPlatform;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
import adcache.AdRequestCallback;


public final class CallbackDispatcher implements Callback, com.google.android.exoplayer2.util.ListenerSet.Event, Action1, Action0,
        ListenerSet.Event, CloseButtonListener {
    /**
     * Selects the branch in invoke and call(); any value not matched there falls to that method's
     * default branch.
     */
    public final int taskType;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    /**
     * Stores the map as the ad's URL mapping before any liveness check, so it is kept even for a
     * destroyed ad; a null map makes checkNotNull throw before anything is stored.
     */
    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action1
    public final void call(Object obj) {
        RewardedCustom rewardedCustom = (RewardedCustom) this.target;
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(rewardedCustom, StringLookup.lookup(-279902904380645L));
        Intrinsics.checkNotNull(map, StringLookup.lookup(-279924379217125L));
        rewardedCustom.urlMapping = map;
        // Only while both the ad and its activity are alive is the load reported to the request
        // callback, with a null second argument.
        if (!rewardedCustom.isDestroy() && !rewardedCustom.getActivity().isDestroyed()) {
            StringLookup.lookup(-280658818624741L);
            AdPlatform adPlatform = AdState.holder.get().platform;
            if (adPlatform != null) {
                adPlatform.isDebug();
            }
            AdRequestCallback adRequestCallback = rewardedCustom.getRequest().callback;
            // With no callback registered, the load result is not delivered anywhere.
            if (adRequestCallback != null) {
                rewardedCustom.getAdsStatus();
                rewardedCustom.getPage();
                rewardedCustom.getAdid();
                adRequestCallback.onAdLoaded(rewardedCustom, null);
                return;
            }
            return;
        }
        // Destroyed path: the ad or its activity is gone, so the request callback is never told
        // the ad loaded.
        rewardedCustom.getActivity().getClass();
        StringLookup.lookup(-280727538101477L);
        rewardedCustom.isDestroy();
        AdPlatform adPlatform2 = AdState.holder.get().platform;
        if (adPlatform2 != null) {
            adPlatform2.isDebug();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Type 1 passes a value from the target's field to the listener; every other type,
        // including 0, hands the target as state, together with the listener, to the static
        // helper.
        switch (this.taskType) {
            case 1:
                ((Player.OooO0O0_2) obj).OooO0o0(((o00000O_2) this.target).OooOoo);
                return;
            default:
                SimpleBasePlayer.OooOo00((SimpleBasePlayer.State) this.target,
                        (io.bidmachine.media3.common.Player.Listener) obj);
                return;
        }
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Type 0 sets the stopping flag before posting the delayed task, so the flag is already
        // set during the 1000 ms wait; any other type treats the target as the unlock dialog.
        switch (this.taskType) {
            case 0:
                SyncDataService syncDataService = (SyncDataService) this.target;
                syncDataService.stopping = true;
                syncDataService.workHandler.postDelayed(new OooO00o_2(syncDataService, 2), 1000L);
                return;
            default:
                RingtoneUnlockDialog ringtoneUnlockDialog = (RingtoneUnlockDialog) this.target;
                // The builder's close action runs before the dialog is dismissed and is skipped
                // when none was set.
                Action0 action0 = ringtoneUnlockDialog.builder.onCloseAction;
                if (action0 != null) {
                    action0.call();
                }
                ringtoneUnlockDialog.dismissSafely();
                return;
        }
    }

    /**
     * Ignores the task type; the target must be the VAST interstitial activity.
     */
    @Override // net.pubnative.lite.sdk.vpaid.CloseButtonListener
    public final void onCloseButtonVisible() {
        VastInterstitialActivity.OooO0Oo((VastInterstitialActivity) this.target);
    }
}
