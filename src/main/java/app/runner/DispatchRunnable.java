/*
 * Runs one of five actions, chosen by an integer kind set at construction, casting the stored
 * target to the type that kind expects. Kind 0 cancels a notification for an NActivity, and kind 1
 * passes a VastAdRenderer to one of its static methods. Kind 2 initialises IronSource and loads or
 * reports an interstitial for a FullIronSource. Kind 3 calls finishIfAlive on a discount
 * subscription activity, and any other kind handles the entry ad of a video preview activity.
 */
package app.runner;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.messaging.fcm.ui.NActivity;
import com.renlarix.sdk.vast.VastAdRenderer;
import com.quarolor.fantasy.today.adplatform.full.FullIronSource;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeBActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.util.Objects;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import ads.interstitial.IronSourceImpressionListener;
import ads.interstitial.IronSourceInterstitialListener;

import app.ad.AdLoadRequest;
import app.ad.AdSettings;
import app.ad.FullAdManager;

import app.notification.DelayedTaskRunner;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context ctx = (NActivity) target;
                int i = NActivity.DEFAULT_CODE;
                ((NotificationManager) ctx.getSystemService("notification")).cancel("message", 131072);
                return;
            }
            case 1: {
                VastAdRenderer.OooO0o0((VastAdRenderer) target);
                return;
            }
            case 2: {
                FullIronSource fullIronSource = (FullIronSource) target;
                Intrinsics.checkNotNullParameter(fullIronSource, StringLookup.decode(-220262988508389L));
                // With no ad unit id, nothing is loaded here and the request passes to the
                // loader's next ad.
                if (TextUtils.isEmpty(fullIronSource.getAdid())) {
                    StringLookup.decode(-220215743868133L);
                    AdPlatform adPlatform2 = AdState.holder.get().platform;
                    if (adPlatform2 != null) {
                        adPlatform2.isDebug();
                    }
                    fullIronSource.getLoader().loadNextAd(fullIronSource.getRequest());
                    return;
                }
                // The SDK user id is set to the device's advertiser id before init.
                IronSource.setUserId(IronSource.getAdvertiserId(fullIronSource.getActivity()));
                AdPlatform adPlatform3 = AdState.holder.get().platform;
                // Init runs only when an ad platform config is present; the listeners below are
                // registered in either case.
                if (adPlatform3 != null) {
                    Activity activity = fullIronSource.getActivity();
                    IronSource.init(activity, adPlatform3.getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                }
                IronSourceInterstitialListener listener = new IronSourceInterstitialListener(fullIronSource);
                IronSource.setInterstitialListener(listener);
                IronSourceImpressionListener impressionAdapter = new IronSourceImpressionListener(fullIronSource);
                // The impression listener is stored on the FullIronSource as well as registered
                // with the SDK.
                fullIronSource.impressionDataListener = impressionAdapter;
                IronSource.addImpressionDataListener(impressionAdapter);
                new StringBuilder().append(StringLookup.decode(-237185159654629L)).append(IronSource.isInterstitialPlacementCapped(fullIronSource.getAdid()));
                AdPlatform adPlatform4 = AdState.holder.get().platform;
                if (adPlatform4 != null) {
                    adPlatform4.isDebug();
                }
                // A capped placement is abandoned: the FullIronSource is destroyed and the request
                // moves on to the loader's next ad, with any failure only printed.
                if (IronSource.isInterstitialPlacementCapped(fullIronSource.getAdid())) {
                    fullIronSource.onDestroy();
                    try {
                        fullIronSource.getLoader().loadNextAd(fullIronSource.getRequest());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    fullIronSource.startTimeoutCheck();
                    // If an interstitial is already ready, the listener's ready callback is called
                    // directly instead of loading again.
                    if (IronSource.isInterstitialReady()) {
                        listener.onInterstitialAdReady();
                    } else {
                        IronSource.loadInterstitial();
                    }
                }
                return;
            }
            case 3: {
                ((DiscountSubscribeBActivity) target).finishIfAlive();
                return;
            }
            default: {
                VideoPreviewActivity activity = (VideoPreviewActivity) target;
                String str = VideoPreviewActivity.videoFileName;
                Objects.requireNonNull(activity);
                System.currentTimeMillis();

                // The entry request is marked cancelled before either branch runs.
                AdLoadRequest request = activity.enterAdMeta;
                request.cancelled = true;
                // A loaded ad is resumed at once. Otherwise, unless a show was already requested,
                // a delayed task is posted. With an interval of 5 s the delay is 5000 - 2000 =
                // 3000 ms; with 1 s it would be -1000, so the 100 ms floor applies.
                if (request.ad != null) {
                    FullAdManager.resumeFullAd(activity, request);
                } else if (!request.showRequested) {
                    // Wait the configured interval minus two seconds, but at least 100 ms
                    activity.handler.postDelayed(new DelayedTaskRunner(activity, 1),
                            Math.max(100L, AdSettings.getIntervalAt(0) * 1000L - 2000L));
                }
                return;
            }
        }
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
