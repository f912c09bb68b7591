package androidx.activity;

import com.quarolor.fantasy.today.MainActivity;

import app.ad.AdLoadRequest;
import app.ad.FullAdManager;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class OooOO0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public OooOO0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                endGuideAdWait((MainActivity) this.target);
                return;
            default:
                throw new IllegalStateException("OooOO0_2: no task " + this.kind);
        }
    }

    /**
     * The guide-entry ad's wait ends, as MainPostRunnable does for the wallpaper-tab ad: a loaded
     * ad is shown now; otherwise the pending request is dropped, so an ad that loads later does
     * not show by itself.
     */
    private static void endGuideAdWait(MainActivity activity) {
        AdLoadRequest request = activity.guideAdRequest;
        if (request == null) {
            return;
        }
        request.cancelled = true;
        if (request.ad != null) {
            FullAdManager.resumeFullAd(activity, request);
            return;
        }
        if (!request.showRequested) {
            FullAdManager.destroyState(request);
        }
    }
}
