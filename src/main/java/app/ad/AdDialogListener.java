/*
 * Handles the result callbacks of one full-screen ad request started by FullAdManager.showFullAd,
 * reading and updating the AdLoadRequest it shares with that method and with resumeFullAd. A
 * loaded full-screen ad is stored in the state and shown at once only while the state is both
 * cancelled and loading and the activity is alive. A shown ad is recorded for frequency, the
 * last-open time is stamped, and the loading dialog is dismissed before closeAction runs. A
 * missing ad either runs showAction or marks the state as show-requested, and a closed ad is
 * destroyed before showAction runs.
 */
package app.ad;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.adplatform.full.BaseFullUtils;
import com.quarolor.fantasy.today.ui.dialog.AdDialog;

import ads.model.info.BaseAdLoader2;

import app.background2.PrefsManager;

import adcache.AdFrequencyManager;
import adcache.AdRequestCallback;

public final class AdDialogListener implements AdRequestCallback {
    public final AdDialog dialog;
    public final AdLoadRequest state;
    public final Activity activity;

    public AdDialogListener(AdDialog dlg, AdLoadRequest st, Activity act) {
        dialog = dlg;
        state = st;
        activity = act;
    }

    @Override
    public void onAdLoaded(@Nullable BaseAdLoader2 ad, @Nullable View adView) {
        // Any non-full-screen result is destroyed instead of kept, and a null result changes
        // nothing.
        if (ad instanceof BaseFullUtils) {
            state.ad = (BaseFullUtils) ad;

            // Clearing cancelled before the show means a later resumeFullAd, which also requires
            // cancelled, will not show the same ad a second time.
            if (state.cancelled && state.loading
                    && !activity.isFinishing() && !activity.isDestroyed()) {
                state.cancelled = false;
                AdSettings.lastPosition = state.position;
                state.ad.show();
            }
            // This is cleared whether or not the ad was shown, so a later load result cannot take
            // the show branch.
            state.loading = false;

        } else if (ad != null) {
            ad.onDestroy();
        }
    }

    @Override
    public void onAdShown(@Nullable String adName) {
        AdFrequencyManager.tryRecordAd(activity, state.adUnitId);
        // AdSettings.canShowAppOpen reads this same key to enforce its cooldown after any
        // full-screen ad has been shown.
        PrefsManager.getInstance().putLong(
            "KEY_LAST_OPEN_TIME", System.currentTimeMillis());

        if (dialog != null) {
            dialog.dismissIfAlive();
        }

        if (state.closeAction != null) {
            state.closeAction.call();
        }
    }

    @Override
    public void onNoAd() {
        if (dialog != null) {
            dialog.dismissIfAlive();
        }

        if (state.cancelled) {
            state.cancelled = false;
            if (state.showAction != null) {
                state.showAction.call();
            }
        } else {
            // With no ad and no cancel flag, the request is only marked, so the caller can try
            // again later.
            state.showRequested = true;
        }
    }

    @Override
    public void onAdClosed() {
        // destroyState nulls state.ad and resets cancelled before showAction runs, so the next
        // request starts from a clean state.
        FullAdManager.destroyState(state);

        if (state.showAction != null) {
            state.showAction.call();
        }
    }

    @Override
    public void onUserRewarded() {}

    @Override
    public void onAdFailed() {}

    @Override
    public void onAdClicked() {
        if (o000Oo0_2.OooOooO == 1) {
            AdSettings.clicked = true;
        }
    }
}
