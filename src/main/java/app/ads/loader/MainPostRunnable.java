/*
 * Runs posted work chosen by kind: an InMobi posted task, resuming or rescheduling a full-screen
 * ad for MainActivity, or telling a listener the back button is clickable for kind 2 and above.
 */
package app.ads.loader;

import com.google.firebase.messaging.BannerTimerTask;
import com.inmobi.media.InMobiPostedTask;
import com.quarolor.fantasy.today.MainActivity;

import java.util.Objects;

import net.pubnative.lite.sdk.vpaid.BackButtonClickabilityListener;

import app.ad.AdLoadRequest;
import app.ad.AdSettings;
import app.ad.FullAdManager;

public final class MainPostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MainPostRunnable(Object context, int kind) {
        this.kind = kind;
        this.target = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InMobiPostedTask.runPosted((InMobiPostedTask) target);
                break;
            case 1:
                MainActivity context = (MainActivity) target;
                MainActivity activity = MainActivity.activityInstance;
                Objects.requireNonNull(context);

                long time = System.currentTimeMillis();
                final AdLoadRequest request = context.purchaseSubscription;
                // The activity's pending AdLoadRequest is marked cancelled first. If an ad is
                // already loaded, it is resumed at once and nothing is rescheduled.
                request.cancelled = true;
                if (request.ad != null) {
                    FullAdManager.resumeFullAd(context, request);
                    break;
                }

                if (!request.showRequested) {
                    // When no show was requested, a BannerTimerTask is posted after interval index
                    // 0, treated as seconds, minus two seconds, with a floor of 100 ms. For
                    // example, an interval of 5 gives 3000 ms, and 1 or 2 gives 100 ms.
                    context.handler.postDelayed(new BannerTimerTask(
                                    context, 2), Math.max(100L,
                            1000L * AdSettings.getIntervalAt(0)
                                    - 2000L));
                }
                break;

            default:
                ((BackButtonClickabilityListener) target).onBackButtonClickable();
                break;
        }
    }
}
