/*
 * Receives ad-request events for one AppOpenSlot and updates that slot's flags, the shared
 * AdSettings fields and stored preferences. A loaded open ad is attached to the slot's layout. It
 * is made visible and followed by the start action only if a show is still pending and the
 * activity is alive. A no-ad result either runs the close callback, when a show was pending, or
 * marks the slot skipped for a later check.
 */
package app.ad;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.adplatform.open.BaseOpenUtils;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import app.background2.PrefsManager;

import app.ad.slot.AppOpenSlot;

import adcache.AdFrequencyManager;
import adcache.AdRequestCallback;

import ads.model.info.BaseAdLoader2;

/**
 * AppOpen 广告请求回调: 处理加载、展示、超时、关闭与点击。
 */
public final class AppOpenAdCallback implements AdRequestCallback {

    /** AppOpen 角度的槽位引用。 */
    public final AppOpenSlot slot;

    public final Activity activity;
    public final Action0 action;

    @Override
    public final void onAdClosed() {
        // AdSettings.destroyBanner gets the slot before the close callback runs. The close
        // callback may be null.
        AdSettings.destroyBanner(slot);
        Action0 closeAction = slot.closeAction;
        if (closeAction != null) {
            closeAction.call();
        }
    }

    @Override
    public final void onUserRewarded() {}

    @Override
    public final void onAdFailed() {}

    @Override
    public final void onNoAd() {
        AppOpenSlot s = slot;
        // pendingShow is cleared first, so this wait ends after one close call. Without a pending
        // show, only skipped records the miss.
        if (s.pendingShow) {
            s.pendingShow = false;
            Action0 closeAction = s.closeAction;
            if (closeAction != null) {
                closeAction.call();
            }
        } else {
            s.skipped = true;
        }
    }

    @Override
    public final void onAdShown(@Nullable String adId) {
        // Records the show against the unit ID for frequency limits and stores the current time
        // under KEY_LAST_OPEN_TIME.
        AdFrequencyManager.tryRecordAd(activity, slot.unitId);
        PrefsManager.getInstance().putLong("KEY_LAST_OPEN_TIME", System.currentTimeMillis());
    }

    @Override
    public final void onAdLoaded(@Nullable BaseAdLoader2 adLoader, @Nullable View adView) {
        // Loaders of any other type are destroyed instead of kept, and a null loader is ignored.
        if (adLoader instanceof BaseOpenUtils) {
            AppOpenSlot s = slot;
            s.ad = (BaseOpenUtils) adLoader;
            s.ad.setAdLayout(s.adLayout);
            // The ad is kept on the slot even when no show is pending. Showing needs a pending
            // request and an activity that is neither finishing nor destroyed.
            if (s.pendingShow && !activity.isFinishing() && !activity.isDestroyed()) {
                s.pendingShow = false;
                if (s.adLayout != null) {
                    s.adLayout.setVisibility(View.VISIBLE);
                }
                AdSettings.lastPosition = AD_POSITION.APPOPEN;
                s.loaded = true;
                if (action != null) {
                    action.call();
                }
            }
        } else if (adLoader != null) {
            adLoader.onDestroy();
        }
    }

    @Override
    public final void onAdClicked() {
        // A click sets AdSettings.clicked only when this config value equals 1.
        int mode = o000Oo0_2.OooOoO;
        if (mode == 1) {
            AdSettings.clicked = true;
        }
    }

    public AppOpenAdCallback(AppOpenSlot slot, Activity activity, Action0 action) {
        this.slot = slot;
        this.activity = activity;
        this.action = action;
    }

}
