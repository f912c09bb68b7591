package androidx.core.widget;

import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdmob;

import ad.rewarded.RewardedAdmobContentCallback;
import ad.rewarded.RewardedAdmobLoadCallback;
import adcache.AdLog;
import ads.interstitial.AdsInitListener;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class OooO0O0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public OooO0O0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                loadRewardedAdmob((RewardedAdmob) this.target);
                return;
            default:
                throw new IllegalStateException("OooO0O0_2: no task " + this.kind);
        }
    }

    /**
     * Loads an AdMob rewarded ad under the load timeout; the callback delivers or discards it.
     */
    private static void loadRewardedAdmob(RewardedAdmob admob) {
        if (TextUtils.isEmpty(admob.getAdid())) {
            AdLog.log("RewardedAdmob: empty adid");
            admob.getLoader().loadNextAd(admob.getRequest());
            return;
        }
        try {
            MobileAds.initialize(admob.getActivity(), AdsInitListener.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        admob.startTimer();
        RewardedAd.load(admob.getActivity(), admob.getAdid(), new AdRequest.Builder().build(),
                new RewardedAdmobLoadCallback(admob, new RewardedAdmobContentCallback(admob)));
    }
}
