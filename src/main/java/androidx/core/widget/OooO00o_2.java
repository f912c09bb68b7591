package androidx.core.widget;

import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerAdmob;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerAdmobListener;

import ads.interstitial.AdsInitListener;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class OooO00o_2 implements Runnable {
    public final int kind;
    public final Object target;

    public OooO00o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                loadBannerAdmob((BannerAdmob) this.target);
                return;
            default:
                throw new IllegalStateException("OooO00o_2: no task " + this.kind);
        }
    }

    /**
     * BannerAdmob's load, run on the UI thread because it creates a view. Without a unit id
     * nothing can load and the request is logged as failed, as the other banners do. The size
     * follows the banner type: 320x50 for a large banner, 300x250 otherwise.
     */
    private static void loadBannerAdmob(BannerAdmob banner) {
        if (TextUtils.isEmpty(banner.adid)) {
            banner.loader.logEvent(banner.request);
            return;
        }
        try {
            MobileAds.initialize(banner.activity, AdsInitListener.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdView adView = new AdView(banner.activity);
        adView.setAdSize(banner.isLargeBanner() ? AdSize.BANNER : AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(banner.adid);
        adView.setAdListener(new BannerAdmobListener(banner));
        // Stored before load, since the listener reads it back when the load succeeds.
        banner.adView = adView;
        adView.loadAd(new AdRequest.Builder().build());
    }
}
