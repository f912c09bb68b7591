package androidx.core.widget;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdmob;
import com.quarolor.fantasy.today.statistics.constant.TableName;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerAdcolonyListener;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoWeekActivity;

import ad.rewarded.RewardedAdmobContentCallback;
import ad.rewarded.RewardedAdmobLoadCallback;
import adcache.AdLog;
import ads.interstitial.AdsInitListener;
import app.strings.LabelFormatter;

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
            case 4:
                sendClickBroadcast((BannerAdcolonyListener) this.target);
                return;
            case 5:
                ((SubscribeVideoWeekActivity) this.target).videoCover.setVisibility(View.VISIBLE);
                return;
            default:
                throw new IllegalStateException("OooO0O0_2: no task " + this.kind);
        }
    }

    /**
     * After an AdColony banner click, a banner in table 1 or table 3 sends that table's broadcast;
     * any other table sends none.
     */
    private static void sendClickBroadcast(BannerAdcolonyListener listener) {
        if (TableName.checkTable(listener.banner.senseName, 1)) {
            listener.banner.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-42560819131993L)));
        } else if (TableName.checkTable(listener.banner.senseName, 3)) {
            listener.banner.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-42608063772249L)));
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
