package com.quarolor.fantasy.today.statistics.platform.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.platform.base.BaseNativeUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;
import com.renlarix.sdk.AdError;
import com.renlarix.sdk.RenlaRixNativeAd;

import java.util.ArrayList;
import java.util.List;

import ads.renlarix.nativead.NativeAdLinkClickListener;
import ads.stats.report.EventReporter;
import app.ads.loader.FullAdLoadRunnable;
import app.ads.loader.SendBroadcastRunnable;
import app.strings.LabelFormatter;

/**
 * RenlaRix native ad slot. load() posts the SDK init (FullAdLoadRunnable case 2), which ends in
 * loadAd(); the loaded ad is filled into a native layout and handed to the request's log callback.
 */
public class NativeRenlaRix extends BaseNativeUtils {
    public RenlaRixNativeAd nativeAd;

    public NativeRenlaRix(Activity activity, String senseName, String adid, LogStatus adsStatus,
                          StatisticsUtil loader, LogRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new FullAdLoadRunnable(this, 2));
    }

    public void loadAd() {
        startTimeout();
        try {
            nativeAd = new RenlaRixNativeAd(activity, adid);
            nativeAd.setListener(new RenlaRixNativeAd.Listener() {
                @Override
                public void onAdLoaded() {
                    L.log("NativeRenlaRix loaded: " + adid);
                    // A result after the slot was destroyed or timed out is dropped.
                    if (activity.isDestroyed() || destroyed || timedOut) {
                        onDestroy();
                        return;
                    }
                    if (request.getLogCallback() != null) {
                        View adView = createAdView(NativeRenlaRix.this, nativeAd);
                        loadFinished = true;
                        cancelTimeout();
                        request.getLogCallback().onAdLoadWithAdid(NativeRenlaRix.this, adView, adsStatus, senseName, adid);
                    }
                }

                @Override
                public void onAdNotFilled() {
                    onAdError(AdError.NO_FILL);
                }

                @Override
                public void onAdRendered() {
                    EventReporter.report(loader.getContext(), senseName, LabelFormatter.formatValue(-30642284885593L),
                            PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid);
                    if (request.getLogCallback() != null) {
                        request.getLogCallback().onAdShow(adsStatus, senseName, adid);
                    }
                }

                @Override
                public void onAdClicked() {
                    EventReporter.report(activity, senseName, LabelFormatter.formatValue(-30324457305689L),
                            PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid);
                    if (request.getLogCallback() != null) {
                        request.getLogCallback().onAdClicked(adsStatus, senseName, adid);
                    }
                    try {
                        new Handler(Looper.getMainLooper()).postDelayed(new SendBroadcastRunnable(NativeRenlaRix.this, 1), 1500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdExpired() {
                    L.log("NativeRenlaRix expired: " + adid);
                }

                @Override
                public void onAdError(AdError error) {
                    L.log("NativeRenlaRix error: " + (error == null ? null : error.getErrorMessage()));
                    onDestroy();
                    if (!timedOut) {
                        try {
                            loader.logEvent(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            onDestroy();
            loader.logEvent(request);
        }
    }

    /**
     * Fills the native layout with the ad's icon, texts and main view; the call-to-action opens
     * the ad's display URL.
     */
    public static View createAdView(NativeRenlaRix renlaRix, RenlaRixNativeAd ad) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(renlaRix.loader.getContext()).inflate(R.layout.view_native_inmobi, null);
        ImageView ivImg = (ImageView) layout.findViewById(R.id.ad_icon);
        TextView tvTitle = (TextView) layout.findViewById(R.id.ad_header);
        TextView tvDesc = (TextView) layout.findViewById(R.id.ad_desc);
        Button btnAction = (Button) layout.findViewById(R.id.ad_action_button);
        FrameLayout flAd = (FrameLayout) layout.findViewById(R.id.ad_media);
        List<View> clickableViews = new ArrayList<>();
        if (ad.hasIcon()) {
            ivImg.setImageDrawable(ad.getIconDrawable());
            clickableViews.add(ivImg);
        }
        if (ad.hasTitle()) {
            tvTitle.setText(ad.getTitle(""));
            clickableViews.add(tvTitle);
        }
        if (ad.hasDescriptionText()) {
            tvDesc.setText(ad.getDescriptionText(""));
        }
        if (ad.hasCtaButtonText()) {
            btnAction.setText(ad.getCtaButtonText(""));
        }
        if (ad.hasDisplayUrl()) {
            btnAction.setOnClickListener(new NativeAdLinkClickListener(ad.getDisplayUrl(""), renlaRix));
        }
        View mediaView = ad.getMainContentView();
        if (mediaView != null) {
            flAd.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ad.registerViewForInteraction(mediaView, clickableViews);
        }
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimeout();
        nativeAd = null;
    }
}
