/*
 * Runs one deferred ad or SDK action on a background or main-thread queue, choosing the action
 * from an integer code and casting the attached object to the type that action needs. Codes 2 and
 * 4 build and load an AppLovin MAX view for a banner or a medium rectangle, code 3 prepares and
 * loads an IronSource rewarded video, and every other code hands its object to a single static
 * call. The ad branches read the shared platform settings from AdState.holder. When they cannot go
 * on, they pass the current request back to the owner's loader so the next source is tried.
 */
package app.ads.loader2;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.exoplayer2.PlaybackViewAction;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.mediationsdk.IronSource;
import com.renlarix.sdk.RenlaRixInterstitialAd;
import com.quarolor.fantasy.today.adplatform.banner.BannerMax;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedIronSource;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.banner.MaxAdListener2;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

import io.bidmachine.media3.exoplayer.dash.DashMediaSource;
import io.bidmachine.rendering.internal.adform.video.a_2;

import java.util.Objects;

import ads.banner.callback.MaxBannerListener;

import ads.core.state.AdState;
import ads.core.state.AdPlatform;

import ad.rewarded.RewardedIronSourceListener;
import ad.rewarded.RewardedIronSourceListener2;

import app.strings.StringLookup;
import app.strings.LabelFormatter;

import kotlin.jvm.internal.Intrinsics;
/**
 * Both fields are final and set once, so a task can be queued and run later without further setup.
 * The payload must be of the type its taskType branch casts to, or run throws ClassCastException.
 */
public final class AdLoadTask implements Runnable {
    public final int taskType;
    public final Object payload;

    public AdLoadTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object payload = this.payload;
        // Values from 0 to 6 have their own branch. Any other value, negatives included, reaches
        // default and is cast to a_2.
        switch (taskType) {
            case 0:
                InMobiUnifiedIdService.a((InMobiUserDataModel) payload);
                return;
            case 1:
                RenlaRixInterstitialAd.OooO0Oo((RenlaRixInterstitialAd) payload);
                return;
            case 2: {
                BannerMax max = (BannerMax)payload;
                Intrinsics.checkNotNullParameter(max, StringLookup.lookup(-164621687188709L));
                // With no ad unit id, no SDK setup or view is made, and the request goes straight
                // back to the loader so the next ad source is tried.
                if (TextUtils.isEmpty(max.getAdid())) {

                    StringLookup.lookup(-164591622417637L);
                    AdPlatform platform = AdState.holder.get().platform;
                    if (platform != null) {
                        platform.isDebug();
                    }

                    max.getLoader().loadNextAd(max.getRequest());
                    return;
                }

                // A failure while setting up or initialising the SDK is only printed, so the view
                // is still built and a load is still attempted.
                try {
                    AppLovinSdk sdk = AppLovinSdk.getInstance(max.getActivity());
                    sdk.setMediationProvider(StringLookup.lookup(-164488543202533L));

                    AppLovinSdk.initializeSdk(max.getActivity(), com.google.android.exoplayer2.NoOpSdkInitListener.INSTANCE);

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                MaxBannerListener callback = new MaxBannerListener(max);

                // The view is stored on max so the listener, the revenue callback and the layout
                // and load steps below all work on the same instance.
                max.maxBanner = new MaxAdView(max.getAdid(), max.isBanner() ? MaxAdFormat.BANNER : MaxAdFormat.MREC, max.getActivity());

                // The second argument tags which kind of owner is passed in; case 4 passes 2 for
                // the other BannerMax type.
                max.maxBanner.setRevenueListener(new PlaybackViewAction(max, 1));

                MaxAdView adView = max.maxBanner;
                Intrinsics.checkNotNull(adView);

                adView.setListener(callback);

                // -1 is MATCH_PARENT, so a banner fills the parent's width. An MREC is a fixed
                // 300×250 dp, which is 600×500 px at density 2.
                int adWidth = max.isBanner() ? -1 : AppLovinSdkUtils.dpToPx(max.getActivity(), 300);

                int adHeight;
                // A banner is 50 dp tall, which is 100 px at density 2.
                if (max.isBanner()) {
                    adHeight = AppLovinSdkUtils.dpToPx(max.getActivity(), 50);
                } else {
                    adHeight = AppLovinSdkUtils.dpToPx(max.getActivity(), 250);
                }



                MaxAdView adView2 = max.maxBanner;
                Intrinsics.checkNotNull(adView2);

                adView2.setLayoutParams(new LinearLayout.LayoutParams(adWidth, adHeight));

                try {

                    // A placement is set only when a page name exists; otherwise the view loads
                    // with no placement.
                    if (!TextUtils.isEmpty(max.getPage())) {
                        MaxAdView adView3 = max.maxBanner;
                        Intrinsics.checkNotNull(adView3);

                        adView3.setPlacement(max.getPage());
                    }

                    MaxAdView adView3 = max.maxBanner;
                    Intrinsics.checkNotNull(adView3);

                    adView3.loadAd();
                } catch (Exception exception) {

                    // A throw from setPlacement or loadAd goes through the listener's normal
                    // failure callback with a null error, so it is handled like a failed SDK load.
                    callback.onAdLoadFailed(max.getAdid(), null);
                    exception.printStackTrace();
                }

                return;
            }
            case 3: {
                RewardedIronSource source = (RewardedIronSource)payload;
                // Throws at once if the payload is null.
                Intrinsics.checkNotNullParameter(source, StringLookup.lookup(-277798370405605L));
                if (TextUtils.isEmpty(source.getAdid())) {
                    StringLookup.lookup(-277751125765349L);
                    AdPlatform platform = AdState.holder.get().platform;
                    if (platform != null) {
                        platform.isDebug();
                    }
                    source.getLoader().loadNextAd(source.getRequest());
                } else {
                    // The advertiser id read from the device becomes the IronSource user id before
                    // init.
                    String advertiserId = IronSource.getAdvertiserId(source.getActivity());
                    IronSource.setUserId(advertiserId);
                    AdPlatform platform = AdState.holder.get().platform;
                    if (platform != null) {
                        // Init runs only when platform settings exist, since they supply the app
                        // key. Without them, listeners are still registered.
                        IronSource.init(source.getActivity(), platform.getIronSourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO);
                    }
                    RewardedIronSourceListener2 listener = new RewardedIronSourceListener2(source);
                    IronSource.setRewardedVideoListener(listener);

                    RewardedIronSourceListener iListener = new RewardedIronSourceListener(source);
                    // The impression listener is kept on source as well as registered globally, so
                    // source holds the same instance IronSource calls.
                    source.impressionDataListener = iListener;
                    IronSource.addImpressionDataListener(iListener);
                    // A capped placement is not loaded: the source is destroyed and the request
                    // goes to the next source, with any exception from that handoff only printed.
                    if (!IronSource.isRewardedVideoPlacementCapped(source.getAdid())) {
                        source.startTimer();
                        // When a video is already available, the availability callback is called
                        // directly instead of starting a new load. The timer is started in both
                        // cases.
                        if (IronSource.isRewardedVideoAvailable()) {
                            listener.onRewardedVideoAvailabilityChanged(true);
                        } else {
                            IronSource.loadRewardedVideo();
                        }
                    } else {
                        source.onDestroy();
                        try {
                            source.getLoader().loadNextAd(source.getRequest());
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 4: {
                // A different BannerMax type from case 2, with public fields in place of getters.
                com.quarolor.fantasy.today.statistics.platform.banner.BannerMax max = (com.quarolor.fantasy.today.statistics.platform.banner.BannerMax)payload;
                Objects.requireNonNull(max);
                // With no statistics API, this branch does nothing at all.
                if (StatManager.getInstance().getStatisticsApi()!= null) {
                    if (TextUtils.isEmpty(max.adid)) {
                        // Unlike case 2, an empty ad unit id is only logged and no next ad is
                        // requested.
                        L.log(LabelFormatter.formatValue(-36900052235865L));
                    } else {

                        // Without an activity, no view can be sized from display metrics, so only
                        // an event is logged through the loader.
                        if (max.activity == null) {
                            max.loader.logEvent(max.request);
                        } else {
                            try {
                                AppLovinSdk sdk = AppLovinSdk.getInstance(max.loader.getContext());
                                sdk.setMediationProvider(LabelFormatter.formatValue(-37003131450969L));
                                AppLovinSdk.initializeSdk(max.loader.getContext(), com.google.android.exoplayer2.NoOpSdkInitListener.ALT_INSTANCE);

                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }

                            MaxAdListener2 adListener = new MaxAdListener2(max);
                            max.adView = new MaxAdView(max.adid, max.isLargeBanner() ? MaxAdFormat.BANNER : MaxAdFormat.MREC, max.loader.getContext());

                            max.adView.setRevenueListener(new PlaybackViewAction(max, 2));

                            max.adView.setListener(adListener);

                            // dp becomes px through the display density and is truncated by the
                            // int cast: 320 dp at density 1.5 gives 480 px, and 250 dp at density
                            // 2.75 gives 687.5, stored as 687.
                            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, max.isLargeBanner() ? 320.0f : 300.0f, max.activity.getResources().getDisplayMetrics());
                            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, max.isLargeBanner() ? 50.0f : 250.0f, max.activity.getResources().getDisplayMetrics());

                            max.adView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                            try {

                                if (max.activity != null) {
                                    // The placement is the simple class name of the hosting
                                    // activity.
                                    max.adView.setPlacement(max.activity.getClass().getSimpleName());
                                }

                                if (max.isLargeBanner()) {

                                    // The log entry records the load attempt under separate labels
                                    // for a large banner and a medium rectangle, together with
                                    // senseName.
                                    StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-37020311320153L), max.senseName, LabelFormatter.formatValue(-37046081123929L));
                                } else {
                                    StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-37110505633369L), max.senseName, LabelFormatter.formatValue(-37136275437145L));
                                }

                                // The time is taken just before loadAd, so it marks when the
                                // request was sent.
                                max.loadStartTime = System.currentTimeMillis();

                                max.adView.loadAd();
                            } catch (Exception exception) {

                                // Any throw from placement, logging or loadAd goes through the
                                // listener's failure callback with a null error.
                                adListener.onAdLoadFailed(max.adid, null);
                                exception.printStackTrace();
                            }
                        }
                    }
                }
                return;
            }
            // Codes 5, 6 and default each forward the payload to one static call with no further
            // checks.
            case 5:
                BaseFullscreenAd$play$2.OooO0O0((BaseFullscreenAd) payload);
                return;
            case 6:
                DashMediaSource.OooO00o((DashMediaSource) payload);
                return;
            default:
                a_2.OooO0Oo((a_2) payload);
                return;
        }
    }
}
