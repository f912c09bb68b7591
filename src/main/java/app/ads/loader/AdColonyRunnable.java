/*
 * Runs one deferred action against an untyped target, chosen by an integer kind. Kind 1 loads an
 * AdColony interstitial for a FullAdcolony. It first configures the SDK from the shared AdState
 * platform. It then reuses a cached ad for the same ad id if that ad is under 30 minutes old and
 * not expired; otherwise it drops the cache entry, starts a timeout and requests a fresh
 * interstitial. Kind 2 fits a dialog's title text size while the dialog is alive, and the
 * remaining kinds forward to library helpers.
 */
package app.ads.loader;

import android.app.Application;
import android.text.TextUtils;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.inmobi.media.c9;
import com.quarolor.fantasy.today.adplatform.full.FullAdcolony;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;

import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;

import java.util.Date;
import java.util.LinkedHashMap;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import adcache.AdRequestCallback;
import ads.interstitial.AdColonyAdListener;
import app.binding.ProfileCardBinding;
import app.strings.StringLookup;
import app.ui.TextAutoSizer;

import kotlin.jvm.internal.Intrinsics;
public final class AdColonyRunnable implements Runnable {
    public final Object target;
    public final int taskKind;

    public AdColonyRunnable(Object target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    public final void run() {
        switch (this.taskKind) {
            case 0:
                c9.OooOOo((c9) this.target); return;
            case 1:
                FullAdcolony adcolony = (FullAdcolony) this.target;
                LinkedHashMap map = FullAdcolony.cache;
                Intrinsics.checkNotNullParameter(adcolony, StringLookup.lookup(-235346913651941L));
                // With an empty or null ad id nothing is requested from AdColony, and loadNextAd
                // gets the request whether or not a platform is registered.
                if (TextUtils.isEmpty(adcolony.getAdid())) {
                    StringLookup.lookup(-235299669011685L);
                    AdState.Holder holder =AdState.holder;
                    AdState state =holder.get();
                    AdPlatform platform = state.platform;
                    if (platform !=null) {
                        platform.isDebug();
                        adcolony.getLoader().loadNextAd(adcolony.getRequest());
                        return;
                    }
                    adcolony.getLoader().loadNextAd(adcolony.getRequest());
                } else {
                    try {
                        // The privacy-framework flag is set to false and the options are applied
                        // before configure. With no platform, the application stays null and the
                        // app id comes from a fixed looked-up value. Any exception here is printed
                        // and loading continues.
                        AdColonyAppOptions options = new AdColonyAppOptions();

                        options.setPrivacyFrameworkRequired(StringLookup.lookup(-235767820446949L), false);
                        AdColony.setAppOptions(options);
                        AdState.Holder holder =AdState.holder;
                        AdState state =holder.get();
                        AdPlatform platform = state.platform;
                        Application application = null;
                        if (platform !=null) {
                            application = platform.getApplication();
                        }
                        AdPlatform platform2 =holder.get().platform;
                        String adcolonyAppId;
                        if (platform2 !=null) {
                            adcolonyAppId = platform2.getAdcolonyAppId();
                        } else {
                            adcolonyAppId = StringLookup.lookup(-235724870773989L);
                        }
                        AdColony.configure(application, adcolonyAppId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The cache is keyed by ad id. A hit is reused only if it loaded under 1800000
                    // ms (30 minutes) ago, has an interstitial and that interstitial has not
                    // expired. For example, a load 10 minutes ago is 600000 ms, which passes the
                    // age check.
                    FullAdcolony adcolony2 = (FullAdcolony) FullAdcolony.cache.get(adcolony.getAdid());
                    if (adcolony2 !=null) {
                        if (System.currentTimeMillis() - adcolony2.getLoadTime() < 1800000L) {
                            AdColonyInterstitial interstitial = adcolony2.adColonyAd;
                            if (interstitial !=null) {
                                if (!interstitial.isExpired()) {
                                    // The cached ad is rebound to this request's activity, page,
                                    // status, loader and request, so later callbacks on it refer
                                    // to the current caller.
                                    adcolony2.setActivity(adcolony.getActivity());
                                    adcolony2.setPage(adcolony.getPage());
                                    adcolony2.setAdsStatus(adcolony.getAdsStatus());
                                    adcolony2.setLoader(adcolony.getLoader());
                                    adcolony2.setRequest(adcolony.getRequest());
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(StringLookup.lookup(-235720575806693L)).append(new Date(adcolony2.getLoadTime()));
                                    AdState.Holder holder =AdState.holder;
                                    AdPlatform platform = holder.get().platform;
                                    if (platform !=null) {
                                        platform.isDebug();
                                    }
                                    // The cached instance, not the new one, is reported as loaded;
                                    // with no callback the reuse path still returns without a new
                                    // request.
                                    AdRequestCallback requestCallback = adcolony.getRequest().callback;
                                    if (requestCallback !=null) {
                                        adcolony.getAdsStatus();
                                        adcolony.getPage();
                                        adcolony.getAdid();
                                        requestCallback.onAdLoaded(adcolony2, null);
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                        // Reached when the cached entry is too old, has no interstitial or has
                        // expired; it is removed so a fresh request can replace it.
                        StringLookup.lookup(-235596021755109L);
                        AdState.Holder holder2 =AdState.holder;
                        AdState state2 =holder2.get();
                        AdPlatform platform2 = state2.platform;
                        if (platform2 !=null) {
                            platform2.isDebug();
                        }
                        FullAdcolony.cache.remove(adcolony.getAdid());
                    }
                    // The timeout check is started before the request is issued, so it covers the
                    // whole request.
                    adcolony.startTimeoutCheck();
                    try {
                        AdColonyAdListener listener = new AdColonyAdListener(adcolony);
                        try {
                            // A failure thrown by requestInterstitial itself moves on to
                            // loadNextAd; other results arrive through AdColonyAdListener.
                            AdColony.requestInterstitial(adcolony.getAdid(), listener);
                        } catch (Exception e) {
                            adcolony.getLoader().loadNextAd(adcolony.getRequest());
                            e.printStackTrace();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            case 2:
                PostNotificationRequest2Dialog dialog = (PostNotificationRequest2Dialog) this.target;
                int defaultStyle = PostNotificationRequest2Dialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A destroyed dialog is left alone. Otherwise the binding must already be set, or
                // UninitializedPropertyAccessException is thrown instead of fitting the title.
                if (!dialog.isDestroyed()) {
                    ProfileCardBinding binding = dialog.binding;
                    if (binding != null) {
                        TextView view = binding.titleText;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.titleText");
                        TextAutoSizer.fitTextSize(view);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            // Any kind other than 0, 1 or 2 treats the target as an HLS callback and signals
            // onPrepared.
            default:
                ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();
        }
    }
}
