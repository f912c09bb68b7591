package androidx.activity;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quarolor.fantasy.today.adplatform.open.OpenAdmob;

import java.util.Date;

import ad.splash.AdmobOpenLoadCallback;
import adcache.AdLog;
import app.wallpaper.WallpaperFragment;
import adcache.AdRequestCallback;
import ads.interstitial.AdsInitListener;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class OooOO0O_2 implements Runnable {
    public final int kind;
    public final Object target;

    public OooOO0O_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                loadOpenAdmob((OpenAdmob) this.target);
                return;
            case 3:
                showNoWallpapers((WallpaperFragment) this.target);
                return;
            default:
                throw new IllegalStateException("OooOO0O_2: no task " + this.kind);
        }
    }

    /**
     * The wallpaper fetch brought no wallpapers for the user: the retry placeholder is shown in
     * place of the list, as loadWallpapers does for an empty list.
     */
    private static void showNoWallpapers(WallpaperFragment fragment) {
        if (fragment.placeholderView == null || fragment.swipeRefresh == null) {
            return;
        }
        fragment.placeholderView.setVisibility(View.VISIBLE);
        fragment.swipeRefresh.setVisibility(View.GONE);
    }

    /**
     * Loads an AdMob app-open ad. A cached ad of the same unit younger than maxCacheTime is handed
     * over instead of loading again.
     */
    private static void loadOpenAdmob(OpenAdmob admob) {
        if (TextUtils.isEmpty(admob.getAdid())) {
            AdLog.log("OpenAdmob: empty adid");
            admob.getLoader().loadNextAd(admob.getRequest());
            return;
        }
        Object entry = OpenAdmob.Companion.getCache().get(admob.getAdid());
        if (entry instanceof OpenAdmob) {
            OpenAdmob cached = (OpenAdmob) entry;
            if (System.currentTimeMillis() - cached.getLoadTime() < cached.getMaxCacheTime()
                    && cached.getAdmobOpenAd() != null) {
                cached.setActivity(admob.getActivity());
                cached.setPage(admob.getPage());
                cached.setAdsStatus(admob.getAdsStatus());
                cached.setLoader(admob.getLoader());
                cached.setRequest(admob.getRequest());
                AdLog.log("OpenAdmob: cached since " + new Date(cached.getLoadTime()));
                AdRequestCallback callback = admob.getRequest().callback;
                if (callback != null) {
                    callback.onAdLoaded(cached, null);
                }
                return;
            }
            OpenAdmob.Companion.getCache().remove(admob.getAdid());
        }
        try {
            MobileAds.initialize(admob.getActivity(), AdsInitListener.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppOpenAd.load(admob.getActivity(), admob.getAdid(), new AdRequest.Builder().build(),
                new AdmobOpenLoadCallback(admob));
    }
}
