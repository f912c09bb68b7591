package app.events2;

import android.app.Activity;

import com.quarolor.fantasy.today.statistics.utils.action.Action2;
import com.quarolor.fantasy.today.ui.dialog.AdDialog;

import app.ad.AdLoadRequest;
import app.ad.FullAdManager;

/**
 * Loading dialog callback of FullAdManager.showFullAd. Once the dialog has been up long enough
 * (the first argument is true), the wait is over: the request is marked so that a later load
 * shows at once, and an ad already loaded is shown now. Leaving sooner shows nothing; a loaded
 * ad stays stored in the request.
 */
public final class AdShowCallback implements Action2<Boolean, AdDialog> {
    public final AdLoadRequest state;
    public final Activity activity;

    public AdShowCallback(AdLoadRequest state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void call(Boolean waited, AdDialog dialog) {
        if (!Boolean.TRUE.equals(waited)) {
            return;
        }
        state.cancelled = true;
        if (state.ad != null) {
            FullAdManager.resumeFullAd(activity, state);
        }
    }
}
