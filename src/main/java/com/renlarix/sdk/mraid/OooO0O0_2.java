/*
 * Runs one deferred task, chosen by index, on the stored target. Index 1 starts an interstitial
 * load with Google Mobile Ads. If the ad id is empty, the request goes to the loader's loadNextAd;
 * otherwise the SDK is initialised, a timeout check starts and InterstitialAd.load reports to
 * AdmobLoadCallback. Index 2 fits a dialog's date text, and index 0 and all other values delegate
 * to static helpers.
 */
package com.renlarix.sdk.mraid;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quarolor.fantasy.today.adplatform.full.FullAdmob;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;

import ads.core.state.AdState;
import ads.core.state.AdPlatform;

import ads.interstitial.AdsInitListener;
import ads.interstitial.AdmobLoadCallback;

import app.binding.ProfileCardBinding;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
import app.ui.TextAutoSizer;

/**
 * Runs one of several deferred tasks, selected by {@link #caseIndex}, on {@link #target}.
 */
public final class OooO0O0_2 implements Runnable {
    public final int caseIndex;
    public final Object target;

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                MraidAdRenderer.OooOO0((MraidAdRenderer) this.target);
                return;
            case 1:
                FullAdmob admob = (FullAdmob) this.target;
                // A null target throws NullPointerException here.
                Intrinsics.checkNotNullParameter(admob, StringLookup.lookup(-226791338798309L));
                // A null or empty id skips loading and moves the loader to the next ad with the
                // same request.
                if (TextUtils.isEmpty(admob.getAdid())) {
                    StringLookup.lookup(-226194338344165L);
                    AdPlatform adPlatform = AdState.holder.get().platform;
                    if (adPlatform != null) {
                        adPlatform.isDebug();
                    }
                    admob.getLoader().loadNextAd(admob.getRequest());
                } else {
                    // Initialisation is tried on every load; a failure is printed and the load
                    // still goes ahead.
                    try {
                        MobileAds.initialize(admob.getActivity(), AdsInitListener.INSTANCE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    new StringBuilder().append(StringLookup.lookup(-226091259129061L)).append(admob.getAdid());
                    AdPlatform adPlatform2 = AdState.holder.get().platform;
                    if (adPlatform2 != null) {
                        adPlatform2.isDebug();
                    }
                    // The timeout check starts before load is called, so it covers the whole
                    // request.
                    admob.startTimeoutCheck();
                    // The load uses a default AdRequest, and its callback receives the target.
                    InterstitialAd.load(admob.getActivity(), admob.getAdid(), new AdRequest.Builder().build(), new AdmobLoadCallback(admob));
                }
                return;
            case 2:
                PostNotificationRequest2Dialog dialog = (PostNotificationRequest2Dialog) this.target;
                int i = PostNotificationRequest2Dialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A destroyed dialog is skipped, and an unset binding throws below.
                if (!dialog.isDestroyed()) {
                    ProfileCardBinding profileCardBinding = dialog.binding;
                    if (profileCardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = profileCardBinding.dateText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.dateText");
                    TextAutoSizer.fitTextSize(textView);
                }
                return;
            default:
                // Every index other than 0, 1 and 2 lands here.
                io.bidmachine.media3.ui.OooOo_2.OooO((io.bidmachine.media3.ui.OooOo_2) this.target);
                return;
        }
    }

    public OooO0O0_2(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }
}
