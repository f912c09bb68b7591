/*
 * Packs a target object and an integer selector into one Runnable, so a handler or executor can
 * run one of seven actions later. kind picks the action in run(), and target is cast to the type
 * that action expects. Most kinds forward straight to a static method of the target's class. Kind
 * 3 carries the real logic. It serves an OpenMintegral splash request from the shared
 * OpenMintegral.cache, keyed by ad id, when it can. Otherwise it builds and preloads a new
 * MBSplashHandler whose load and show listeners wrap the request object.
 */
package app.dispatch;

import android.text.TextUtils;

import ad.splash.MintegralSplashCallback;
import ad.splash.MintegralSplashListener;

import adcache.AdRequestCallback;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringLookup;

import com.inmobi.ads.controllers.e;
import com.inmobi.media.w5;
import com.mbridge.msdk.out.MBSplashHandler;
import com.renlarix.sdk.RenlaRix;
import com.renlarix.sdk.SdkInitListener;
import com.quarolor.fantasy.today.adplatform.open.OpenMintegral;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.internal.util.ActivityManager;

import io.bidmachine.rendering.ad.view.AdView;

import java.util.Date;
import java.util.LinkedHashMap;

public final class AdActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 5 have their own case, and any other value falls to
     * the AdView branch.
     */
    public final int kind;
    /**
     * Receiver of the chosen action. Its runtime type must match the cast used for kind, or run()
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then kind, which is the reverse of the field order.
     */
    public AdActionRunnable(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                e.OooOO0o((e) obj);
                return;
            case 1:
                w5.a((w5) this.target);
                return;
            case 2:
                RenlaRix.OooO00o((SdkInitListener) this.target);
                return;
            case 3:
                OpenMintegral openMintegral = (OpenMintegral) this.target;
                LinkedHashMap linkedHashMap = OpenMintegral.cache;
                // Fails at once with a Kotlin null-check exception if the runnable was built with
                // a null target for kind 3.
                Intrinsics.checkNotNull(openMintegral, StringLookup.lookup(-152694563007717L));
                // With no ad id there is no cache key, so the request goes straight to the
                // loader's loadNextAd with the same request.
                if (TextUtils.isEmpty(openMintegral.getAdid())) {
                    StringLookup.lookup(-152647318367461L);
                    AdPlatform platform = AdState.holder.get().platform;
                    if (platform != null) {
                        platform.isDebug();
                    }
                    openMintegral.getLoader().loadNextAd(openMintegral.getRequest());
                } else {
                    // A cached instance for this ad id may hold a splash loaded by an earlier
                    // request.
                    OpenMintegral openMintegral2 = (OpenMintegral) OpenMintegral.cache.get(openMintegral.getAdid());
                    if (openMintegral2 != null) {
                        // Reuse the cached splash ad while it is still fresh and ready
                        if (System.currentTimeMillis() - openMintegral2.getLoadTime() < openMintegral.getMaxCacheTime()) {
                            MBSplashHandler mBSplashHandler = openMintegral2.mtgOpenAd;
                            // Age alone is not enough. The handler must be non-null and report
                            // ready, and hasAd must be set, or the entry is treated as stale.
                            if (mBSplashHandler != null && mBSplashHandler.isReady() && openMintegral2.hasAd) {
                                // The cached ad takes over the new request's activity, page,
                                // status, loader and request. Later events then go to the current
                                // caller, not to the one that loaded it.
                                openMintegral2.setActivity(openMintegral.getActivity());
                                openMintegral2.setPage(openMintegral.getPage());
                                openMintegral2.setAdsStatus(openMintegral.getAdsStatus());
                                openMintegral2.setLoader(openMintegral.getLoader());
                                openMintegral2.setRequest(openMintegral.getRequest());
                                StringBuilder sb = new StringBuilder();
                                sb.append(StringLookup.lookup(-151942943730917L));
                                sb.append(new Date(openMintegral2.getLoadTime()));
                                AdPlatform platform2 = AdState.holder.get().platform;
                                if (platform2 != null) {
                                    platform2.isDebug();
                                }
                                // The callback receives the cached instance, not the request's own
                                // object, with a null second argument. If the callback is null,
                                // nobody is notified, but the method still returns without
                                // loading.
                                AdRequestCallback callback = openMintegral.getRequest().callback;
                                if (callback != null) {
                                    openMintegral.getAdsStatus();
                                    openMintegral.getPage();
                                    openMintegral.getAdid();
                                    callback.onAdLoaded(openMintegral2, null);
                                }
                                // Returning here skips both eviction and the fresh load below.
                                return;
                            }
                        }
                        StringLookup.lookup(-151814094712037L);
                        AdPlatform platform3 = AdState.holder.get().platform;
                        if (platform3 != null) {
                            platform3.isDebug();
                        }
                        // Reached when the entry is too old or not ready. Removing it makes the
                        // next lookup for this id miss.
                        OpenMintegral.cache.remove(openMintegral.getAdid());
                    }
                    // The request's tag becomes the handler's first argument, and a null tag is
                    // replaced with a fixed looked-up default.
                    String unitId = openMintegral.getRequest().getTag();
                    if (unitId == null) {
                        unitId = StringLookup.lookup(-152252181376229L);
                    }
                    // The new handler is stored on the request object itself. Nothing here puts it
                    // into OpenMintegral.cache.
                    openMintegral.mtgOpenAd = new MBSplashHandler(unitId, openMintegral.getAdid());
                    MBSplashHandler mBSplashHandler2 = openMintegral.mtgOpenAd;
                    // Listeners are attached before preLoad, so the load outcome and show events
                    // reach wrappers holding this OpenMintegral.
                    mBSplashHandler2.setSplashLoadListener(new MintegralSplashCallback(openMintegral));
                    MBSplashHandler mBSplashHandler3 = openMintegral.mtgOpenAd;
                    Intrinsics.checkNotNull(mBSplashHandler3);
                    mBSplashHandler3.setSplashShowListener(new MintegralSplashListener(openMintegral));
                    MBSplashHandler mBSplashHandler4 = openMintegral.mtgOpenAd;
                    Intrinsics.checkNotNull(mBSplashHandler4);
                    mBSplashHandler4.setSupportZoomOut(false);
                    MBSplashHandler mBSplashHandler5 = openMintegral.mtgOpenAd;
                    Intrinsics.checkNotNull(mBSplashHandler5);
                    // Starts loading. The outcome is reported through the load listener set above.
                    mBSplashHandler5.preLoad();
                }
                return;
            case 4:
                BannerAd$adPlayCallback$1.OooO00o((BannerAd) this.target);
                return;
            case 5:
                ActivityManager.OooO0O0((ActivityManager) this.target);
                return;
            // Any kind other than 0 to 5 lands here, so a wrong selector shows up as a cast of
            // target to AdView.
            default:
                AdView.OooO((AdView) this.target);
                return;
        }
    }
}
