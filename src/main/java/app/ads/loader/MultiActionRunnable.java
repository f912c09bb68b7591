/*
 * Runs work selected by kind: an InMobi queued task, loading a Mintegral interstitial for a
 * FullMintegral wrapper, refitting a dialog's price text, or a delayed action on a VAST rewarded
 * activity for kind 3 and above. With no ad id, the Mintegral path passes the request to the
 * loader's next ad. Otherwise it builds a new handler, stores it on the wrapper, attaches a
 * listener, starts the timeout check and loads.
 */
package app.ads.loader;

import android.text.TextUtils;
import android.widget.TextView;

import com.inmobi.media.InMobiQueuedTask;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.quarolor.fantasy.today.adplatform.full.FullMintegral;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import ads.interstitial.MintegralInterstitialListener;
import app.binding.ProfileListBinding;
import app.strings.StringLookup;
import app.ui.TextAutoSizer;

import kotlin.jvm.internal.Intrinsics;
public final class MultiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiActionRunnable(Object context, int kind) {
        this.kind = kind;
        this.target = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InMobiQueuedTask.runQueued((InMobiQueuedTask) target);
                break;
            case 1:
                FullMintegral fullMintegral = (FullMintegral) target;
                Intrinsics.checkNotNullParameter(fullMintegral, StringLookup.decode(-226615245139173L));
                if (TextUtils.isEmpty(fullMintegral.getAdid())) {
                    StringLookup.decode(-226585180368101L);
                    AdPlatform platform = AdState.holder.get().platform;
                    if (platform != null) {
                        platform.isDebug();
                    }
                    fullMintegral.getLoader().loadNextAd(fullMintegral.getRequest());
                } else {
                    String adUnitId;
                    // The second argument is the request tag, or a looked-up default string when
                    // the tag is null. The ad id is passed third.
                    MBNewInterstitialHandler handler = new MBNewInterstitialHandler(
                            fullMintegral.getActivity().getApplicationContext(),
                            (adUnitId = fullMintegral.getRequest().getTag()) == null ? StringLookup.decode(-227049036836069L) : adUnitId,
                            fullMintegral.getAdid());
                    // The listener and the timeout check are both in place before load() is
                    // called, so any callback fired by the load finds them set. The handler is
                    // then read back from the wrapper, which must still hold it.
                    fullMintegral.setMMBInterstitalVideoHandler(handler);
                    handler.setInterstitialVideoListener(new MintegralInterstitialListener(fullMintegral));
                    fullMintegral.startTimeoutCheck();
                    MBNewInterstitialHandler loadedHandler = fullMintegral.getMMBInterstitalVideoHandler();
                    Intrinsics.checkNotNull(loadedHandler);
                    loadedHandler.load();
                }
                break;
            case 2:
                RewardPostNotificationRequestDialog dialog = (RewardPostNotificationRequestDialog) target;
                int i = RewardPostNotificationRequestDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A destroyed dialog is skipped. For a live dialog, a binding that was never set
                // throws the Kotlin uninitialized-property exception rather than being skipped.
                if (!dialog.isDestroyed()) {
                    ProfileListBinding binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding.priceText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.priceText");
                    TextAutoSizer.fitTextSize(textView);
                }
                break;
            default:
                VastRewardedActivity.onDelayedAction((VastRewardedActivity) target);
                break;
        }
    }

}
