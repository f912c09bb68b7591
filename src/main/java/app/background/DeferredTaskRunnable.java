package app.background;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.api.StatisticsApi;
import com.quarolor.fantasy.today.statistics.platform.full.AdcolonyListener;
import com.quarolor.fantasy.today.statistics.platform.full.FullAdcolony;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.ui.dialog.RewardAdLoadingDialog;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                loadFullAdcolony((FullAdcolony) this.target);
                return;
            case 4:
                // The wait for the rewarded ad is over: the loading dialog goes away.
                ((RewardAdLoadingDialog) this.target).dismissSafely();
                return;
            default:
                throw new IllegalStateException("DeferredTaskRunnable: no task " + this.kind);
        }
    }

    /**
     * Requests an AdColony interstitial for the statistics slot; AdcolonyListener stores the fill
     * and reports it. Without an ad id or a statistics API the load fails at once.
     */
    private static void loadFullAdcolony(FullAdcolony adcolony) {
        StatisticsApi api = StatManager.getInstance().getStatisticsApi();
        if (TextUtils.isEmpty(adcolony.adid) || api == null) {
            L.log("FullAdcolony: no adid or statistics api");
            adcolony.loader.logEvent(adcolony.request);
            return;
        }
        try {
            AdColony.configure(api.getApplication(), api.getAdcolonyAppId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdColony.requestInterstitial(adcolony.adid, new AdcolonyListener(adcolony));
    }
}
