/*
 * Drives rewarded ads around a RewardAdMeta whose flags are shared by the dialog callback, the
 * request listener and later show attempts. requestAndShow opens a non-cancelable loading dialog,
 * attaches a RewardDialogCallback, and starts an AdDispatcher whose listener stores the loaded ad
 * and may show it at once. tryShow and release let other code show or drop that stored ad later.
 * Closing an ad also goes through release.
 */
package app.ad;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.adplatform.rewarded.BaseRewardedAdUtils;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.AdDialog;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;
import com.quarolor.fantasy.today.utils.sponsor.RewardAdMeta;

import ads.model.info.BaseAdLoader2;
import ads.model.info.AdDispatcher;

import app.background2.PrefsManager;

import adcache.AdFrequencyManager;
import adcache.AdRequestCallback;

/**
 * Has no state of its own: each method works only through the RewardAdMeta and activity passed in.
 */
public final class RewardedAdHelper {

    /**
     * 页面允许展示广告时显示加载对话框并请求激励广告; 否则标记无广告并执行失败回调。
     */
    public static void requestAndShow(@Nullable Activity activity,
                                      RewardAdMeta meta,
                                      Action0 cancel,
                                      Action0 tryShowFail) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A denied page and a dead activity take the same exit: noAd is set and tryShowFail
            // runs, with no dialog and no request.
            if (FullAdManager.isAdAllowed(activity, meta.page)) {
                // cancel runs before any flag changes or dialog appears.
                cancel.call();
                meta.noAd = false;
                meta.isRequesting = true;

                AdDialog.Config2 config = new AdDialog.Config2(activity);
                config.position = AD_POSITION.NEWS_FULL;
                // Interval entry 1 is in seconds and becomes the dialog delay in ms; for example,
                // 5 gives 5000. The int cast drops any fraction.
                config.delayMillis = (int) (AdSettings.getIntervalAt(1) * 1000);

                AdDialog dialog = new AdDialog(activity, config);
                dialog.create();
                dialog.setCancelable(false);
                dialog.show();
                config.callback = new RewardDialogCallback(dialog, meta, activity);

                AdRequestCallback listener = new AdRequestCallback() {
                    @Override
                    public final void onUserRewarded() {
                    }

                    @Override
                    public final void onAdFailed() {
                    }

                    @Override
                    public final void onNoAd() {
                        // The dialog closes first. canShow then decides between running close for
                        // a waiting caller and only recording noAd for a later check.
                        dialog.dismissIfAlive();
                        if (meta.canShow) {
                            meta.canShow = false;
                            Action0 close = meta.close;
                            if (close != null) close.call();
                        } else {
                            meta.noAd = true;
                        }
                    }

                    @Override
                    public final void onAdClosed() {
                        // release destroys the ad and clears canShow before close runs.
                        RewardedAdHelper.release(meta);
                        Action0 close = meta.close;
                        if (close != null) close.call();
                    }

                    @Override
                    public final void onAdShown(@Nullable String unitId) {
                        // The frequency record here is keyed by meta.page, not by a unit ID.
                        AdFrequencyManager.tryRecordAd(activity, meta.page);
                        PrefsManager.getInstance().putLong("KEY_LAST_OPEN_TIME", System.currentTimeMillis());
                        dialog.dismissIfAlive();

                        Action0 showCall = meta.showCall;
                        if (showCall != null) showCall.call();
                    }

                    @Override
                    public final void onAdLoaded(@Nullable BaseAdLoader2 adLoader, @Nullable View adView) {
                        // Only rewarded loaders are kept. Other loader types are destroyed, and
                        // null is ignored.
                        if (adLoader instanceof BaseRewardedAdUtils) {
                            meta.rewardedAd = (BaseRewardedAdUtils) adLoader;

                            // Shows at once only while a show is wanted and the request is still
                            // open. If the dialog callback finished first and cleared
                            // isRequesting, the ad waits in meta.rewardedAd.
                            if (meta.canShow && meta.isRequesting) {
                                if (!activity.isFinishing() && !activity.isDestroyed()) {
                                    meta.canShow = false;
                                    AdSettings.lastPosition = meta.ad_position;
                                    meta.isReadyToShow = true;
                                    meta.rewardedAd.show();
                                }
                            }

                            // Cleared after every rewarded load, whether or not it was shown.
                            meta.isRequesting = false;
                        } else if (adLoader != null) {
                            adLoader.onDestroy();
                        }
                    }

                    @Override
                    public final void onAdClicked() {
                        if (o000Oo0_2.OooOooO == 1) {
                            AdSettings.clicked = true;
                        }
                    }
                };

                AdDispatcher request = new AdDispatcher(activity, meta.page);
                // The dispatcher is stored on meta and the listener is set before dispatchAds, so
                // every event from this dispatch reaches the listener.
                meta.request = request;
                request.callback = listener;
                request.dispatchAds();
            } else {
                meta.noAd = true;
                tryShowFail.call();
            }
        } else {
            meta.noAd = true;
            tryShowFail.call();
        }
    }

    /**
     * 展示已加载的激励广告; 无法展示时执行 tryShowFail 回调。
     */
    public static void tryShow(@Nullable Activity activity, RewardAdMeta meta) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (meta.rewardedAd != null) {
                // Each failure path ends the same way: tryShowFail runs if set, when the activity
                // is gone, no ad is loaded or canShow is false.
                if (meta.canShow && !activity.isFinishing() && !activity.isDestroyed()) {
                    // canShow is cleared before show(), so a repeated call cannot show the same ad
                    // twice.
                    meta.canShow = false;
                    AdSettings.lastPosition = meta.ad_position;
                    meta.rewardedAd.show();
                } else {
                    Action0 tryShowFail = meta.tryShowFail;
                    if (tryShowFail != null) tryShowFail.call();
                }
            } else {
                Action0 tryShowFail = meta.tryShowFail;
                if (tryShowFail != null) tryShowFail.call();
            }
        } else {
            Action0 tryShowFail = meta.tryShowFail;
            if (tryShowFail != null) tryShowFail.call();
        }
    }

    /**
     * 销毁已加载的激励广告并重置可展示状态。
     */
    public static void release(@Nullable RewardAdMeta meta) {
        // A null meta is ignored. canShow is cleared even when no ad was stored.
        if (meta != null) {
            BaseAdLoader2 rewardedAd = meta.rewardedAd;
            if (rewardedAd != null) {
                rewardedAd.onDestroy();
                meta.rewardedAd = null;
            }
            meta.canShow = false;
        }
    }
}
