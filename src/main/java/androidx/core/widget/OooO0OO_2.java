package androidx.core.widget;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.api.StatisticsApi;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerAdcolony;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerAdcolonyListener;
import com.quarolor.fantasy.today.statistics.utils.L;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class OooO0OO_2 implements Runnable {
    public final int kind;
    public final Object target;

    public OooO0OO_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                loadBannerAdcolony((BannerAdcolony) this.target);
                return;
            default:
                throw new IllegalStateException("OooO0OO_2: no task " + this.kind);
        }
    }

    /**
     * Requests an AdColony banner for the statistics slot, 320x50 for a large banner and 300x250
     * otherwise; BannerAdcolonyListener hands the fill on and reports it. Without an ad id or a
     * statistics API the load fails at once.
     */
    private static void loadBannerAdcolony(BannerAdcolony banner) {
        StatisticsApi api = StatManager.getInstance().getStatisticsApi();
        if (TextUtils.isEmpty(banner.adid) || api == null) {
            L.log("BannerAdcolony: no adid or statistics api");
            banner.loader.logEvent(banner.request);
            return;
        }
        try {
            AdColony.configure(api.getApplication(), api.getAdcolonyAppId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdColony.requestAdView(banner.adid, new BannerAdcolonyListener(banner),
                banner.isLargeBanner() ? AdColonyAdSize.BANNER : AdColonyAdSize.MEDIUM_RECTANGLE);
    }
}
