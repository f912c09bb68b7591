/*
 * Runs two separate full-screen ad flows. In the static flow, showFullAd gates the request with
 * isAdAllowed and, when refused, marks showRequested and runs standbyAction. Otherwise it runs
 * showAction, shows a non-cancelable loading dialog and dispatches a request whose results
 * AdDialogListener applies to the shared AdLoadRequest; resumeFullAd can later show a stored ad,
 * and destroyState releases it. In the instance flow, loadAndShow keeps loadedAd and loading on
 * the manager and dispatches through an anonymous ShowTask. That task holds the show until two
 * seconds after the load started.
 */
package app.ad;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.adplatform.full.BaseFullUtils;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.AdDialog;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import app.events2.AdShowCallback;

import ads.model.info.AdDispatcher;
import ads.model.info.BaseAdLoader2;

import adcache.AdFrequencyManager;
import adcache.AdRequestCallback;

public final class FullAdManager {

    public BaseFullUtils loadedAd;
    public boolean loading;

    public static void showFullAd(@Nullable Activity activity, AdLoadRequest state,
                                  Action0 showAction, Action0 standbyAction) {
        // On refusal showAction is not run and showRequested stays set, so the caller can retry
        // later.
        if (activity == null || !isAdAllowed(activity, state.adUnitId)) {
            state.showRequested = true;
            if (standbyAction != null) {
                standbyAction.call();
            }
            return;
        }

        // loading must be true before dispatch, because AdDialogListener.onAdLoaded only shows
        // while it is still set.
        showAction.call();
        state.showRequested = false;
        state.loading = true;
        AdDialog.Config2 config = new AdDialog.Config2(activity);
        config.position = AD_POSITION.NEWS_FULL;
        AdDialog dlg = new AdDialog(activity, config);
        dlg.create();
        dlg.setCancelable(false);
        dlg.show();
        config.callback = new AdShowCallback(state, activity);
        AdDialogListener listener = new AdDialogListener(dlg, state, activity);
        AdDispatcher loader = new AdDispatcher(activity, state.adUnitId);
        loader.callback = listener;
        loader.dispatchAds();
    }

    public static void destroyState(AdLoadRequest state) {
        if (state == null) return;
        if (state.ad != null) {
            state.ad.onDestroy();
            state.ad = null;
        }
        state.cancelled = false;
    }

    public static void resumeFullAd(@Nullable Activity activity, AdLoadRequest state) {
        // This returns early until a loaded ad has been stored by AdDialogListener.
        if (activity == null || activity.isDestroyed()
                || activity.isFinishing() || state.ad == null) {
            return;
        }

        // The cancelled flag is cleared before the show, so repeated calls show the ad at most
        // once.
        if (state.cancelled && !activity.isFinishing()
                && !activity.isDestroyed()) {
            state.cancelled = false;
            AdSettings.lastPosition = state.position;
            state.ad.show();
        }
    }

    /**
     * Works like AdSettings.canShowAppOpen without the cooldown, and it always records a refused
     * request.
     */
    public static boolean isAdAllowed(@NonNull Activity activity, String unitId) {
        if (App.isVip()) return false;

        if (!AdFrequencyManager.hasEligibleAds(activity, unitId)) return false;

        if (!AdFrequencyManager.canShowAd(activity, unitId)) {
            AdFrequencyManager.tryRecordAd(activity, unitId);
            return false;
        }

        return true;
    }

    /**
     * Shows a loading dialog while a full-screen ad loads, then shows the ad
     * once at least two seconds have passed since the load started.
     */
    public final void loadAndShow(Activity activity, String unitId, Action0 onClose) {
        // Both refusal paths call onClose immediately, so the caller continues without an ad.
        if (App.isVip()) {
            onClose.call();
            return;
        }
        if (!AdFrequencyManager.canShowAd(activity, unitId)) {
            AdFrequencyManager.tryRecordAd(activity, unitId);
            onClose.call();
            return;
        }

        // Clear stale pre-fetched ad
        if (loadedAd != null) {
            loadedAd.onDestroy();
            loadedAd = null;
        }

        loading = true;
        long startTime = System.currentTimeMillis();

        AdDialog.Config2 config = new AdDialog.Config2(activity);
        AdDialog dialog = new AdDialog(activity, config);
        dialog.create();

        // onClose also runs when the loading dialog is dismissed
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DismissListener(this, onClose));
        dialog.show();

        config.callback = new FullAdShowCallback(this, dialog, startTime, onClose);

        // This flow sets the position before dispatch, while showFullAd sets it through the
        // listener only when it shows.
        AdSettings.lastPosition = AD_POSITION.NEWS_FULL;
        AdDispatcher loader = new AdDispatcher(activity, unitId);
        loader.callback = new ShowTask(activity, dialog, this, onClose) {
            @Override
            public void onAdLoaded(@Nullable BaseAdLoader2 ad, @Nullable View adView) {
                if (ad instanceof BaseFullUtils) {
                    loadedAd = (BaseFullUtils) ad;
                    long elapsed = System.currentTimeMillis() - startTime;

                    // Example: a load that takes 700 ms posts the delayed show after 1300 ms. A
                    // load that takes 1950 ms would get 50 ms but is raised to the 100 ms floor. A
                    // load of 2000 ms or more shows at once.
                    if (elapsed < 2000) {
                        App.postDelayed(new DelayedShowRunnable(this),
                                Math.max(2000 - elapsed, 100));
                    } else {
                        dialog.dismissIfAlive();
                        // If onNoAd or another path has already cleared loading, the dialog is
                        // still dismissed but the ad stays in loadedAd unshown.
                        if (loading) {
                            loadedAd.show();
                            // onClose is posted 2000 ms after the show, independent of when the ad
                            // itself closes.
                            App.postDelayed(onClose::call, 2000);
                        }
                        loading = false;
                    }
                } else if (ad != null) {
                    // A result that is not full-screen is destroyed and ends loading, but the
                    // dialog stays open.
                    ad.onDestroy();
                    loading = false;
                }
            }

            @Override public void onNoAd() { loading = false; }

            @Override
            public void onAdShown(@Nullable String adName) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismissIfAlive();
                }
                // The show is recorded with the frequency manager here, as in
                // AdDialogListener.onAdShown.
                AdFrequencyManager.tryRecordAd(activity, unitId);
            }

            @Override
            public void onAdClosed() {
                if (dialog.isShowing()) {
                    dialog.dismissIfAlive();
                }
            }
            @Override public void onUserRewarded() {}
            @Override public void onAdFailed() {}
            @Override
            public void onAdClicked() {
                if (o000Oo0_2.OooOooO == 1) {
                    AdSettings.clicked = true;
                }
            }
        };
        loader.dispatchAds();
    }


    /**
     * The load callback of one loadAndShow call. DelayedShowRunnable reads the page, the loading
     * dialog, this manager and the close action from it.
     */
    public abstract static class ShowTask implements AdRequestCallback {
        public final Activity activity;
        public final AdDialog dialog;
        public final FullAdManager manager;
        public final Action0 action;

        public ShowTask(Activity activity, AdDialog dialog, FullAdManager manager, Action0 action) {
            this.activity = activity;
            this.dialog = dialog;
            this.manager = manager;
            this.action = action;
        }
    }
}
