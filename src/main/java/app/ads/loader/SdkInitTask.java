/*
 * Holds one target and an integer kind; run() casts the target by kind and either forwards it to
 * another type or starts an ad step. Kind 2 releases one count of a CountDownLatch, and kind 3
 * prepares and loads a RenlaRix banner. Kind 4 creates and loads a Mintegral rewarded video, kind
 * 5 sends a broadcast chosen by the banner's scene table, and the default stops HyBid location
 * updates. The banner and rewarded paths read the platform from the shared AdState holder, and
 * they fall back to the loader's next ad when the ad id is empty.
 */
package app.ads.loader;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.inmobi.media.a1;
import com.inmobi.media.g;
import com.inmobi.media.id;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.renlarix.sdk.RenlaRix;
import com.renlarix.sdk.RenlaRixSettings;
import com.renlarix.sdk.privacy.RenlaRixPrivacyPreferences;
import com.quarolor.fantasy.today.adplatform.banner.BannerRenlaRix;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedMintegral;
import com.quarolor.fantasy.today.statistics.constant.TableName;
import com.quarolor.fantasy.today.statistics.platform.banner.MintegralBannerListener;

import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import ads.banner.callback.RenlaRixInitListener;

import kotlin.jvm.internal.Intrinsics;
import ad.rewarded.MintegralRewardListener;

import app.strings.LabelFormatter;
import app.strings.StringLookup;

import kotlin.text.StringsKt;

public final class SdkInitTask implements Runnable {
    public final Object target;
    /**
     * Each case casts the target without checking, so the kind passed in must match the target's
     * type.
     */
    public final int kind;

    public SdkInitTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                a1.b((g) this.target);
                break;
            case 1:
                id.a((id) this.target);
                break;
            case 2:
                IronSourceThreadManager threadManager = IronSourceThreadManager.INSTANCE;
                // Each run counts the latch down once; a thread waiting on it resumes only after
                // its count reaches zero.
                Intrinsics.checkNotNullParameter((CountDownLatch) this.target, "$latch");
                ((CountDownLatch) this.target).countDown();
                break;
            case 3:
                final BannerRenlaRix banner = (BannerRenlaRix) this.target;

                Intrinsics.checkNotNullParameter(banner, StringLookup.lookup(-169822892584165L));
                // An empty ad id skips to the loader's next ad for the same request.
                if (TextUtils.isEmpty(banner.getAdid())) {
                    StringLookup.lookup(-169775647943909L);
                    AdPlatform appPlatform3 = AdState.holder.get().platform;
                    if (appPlatform3 != null) {
                        appPlatform3.isDebug();
                    }
                    banner.getLoader().loadNextAd(banner.getRequest());
                } else {
                    AdState.Holder companion = AdState.holder;
                    // When AdState has no platform, this case ends without loading and without
                    // calling the loader.
                    if (companion.get().platform != null) {
                        AdPlatform appPlatform = companion.get().platform;
                        Intrinsics.checkNotNull(appPlatform);
                        // In ad-debug mode, RenlaRix test mode is turned on and the ad id gets a
                        // fixed prefix. The prefix is added only when it is not already there, so
                        // repeated runs do not stack it.
                        if (appPlatform.isAdDebug()) {
                            RenlaRixSettings.setTestMode(true);
                            // The prefix test is case-sensitive, because ignoreCase is false.
                            if (!StringsKt.startsWith(banner.getAdid(), StringLookup.lookup(-169642503957733L), false)) {
                                final StringBuilder sb = new StringBuilder();
                                sb.append(StringLookup.lookup(-169668273761509L));
                                sb.append(banner.getAdid());
                                banner.setAdid(sb.toString());
                            }
                        }
                        // Privacy preferences are set before either the direct load or the init,
                        // with COPPA marked as not applying.
                        RenlaRix.setPrivacyPreferences(new RenlaRixPrivacyPreferences.Builder().setSubjectToCoppa(false).setUsPrivacyConsentString(StringLookup.lookup(-169625324088549L)).build());
                        // With debugEnabled the banner loads directly; otherwise RenlaRix.init
                        // runs first and the init listener continues from there.
                        if (AdState.debugEnabled) {
                            banner.loadBanner();
                        } else {
                            // The app key is read from the holder again, so it is null if the
                            // platform is gone by this point.
                            final Activity activity = banner.getActivity();
                            final AdPlatform appPlatform2 = companion.get().platform;
                            String string;
                            if (appPlatform2 != null) {
                                string = appPlatform2.getRenlaRixAppKey();
                            } else {
                                string = null;
                            }
                            final RenlaRixInitListener renlaRixInitListener = new RenlaRixInitListener(banner);
                            RenlaRix.init(activity, string, renlaRixInitListener);
                        }
                    }
                }


                break;
            case 4: {
                final RewardedMintegral mintegral = (RewardedMintegral) this.target;
                Intrinsics.checkNotNullParameter(mintegral, StringLookup.lookup(-264247748586725L));
                // This uses the same empty-id fallback as the banner case.
                if (android.text.TextUtils.isEmpty(mintegral.getAdid())) {
                    StringLookup.lookup(-264217683815653L);
                    AdPlatform appPlatform4 = AdState.holder.get().platform;
                    if (appPlatform4 != null) {
                        appPlatform4.isDebug();
                    }
                    mintegral.getLoader().loadNextAd(mintegral.getRequest());
                } else {
                    String placementId;
                    // The placement id is the request's tag, or a fixed string when the tag is
                    // null; the ad id is passed as the unit id.
                    MBRewardVideoHandler rewardVideoHandler = new MBRewardVideoHandler(mintegral.getActivity().getApplicationContext(), (placementId = mintegral.getRequest().getTag()) == null ? StringLookup.lookup(-281122675092709L) : placementId, mintegral.getAdid());
                    // The handler is stored on the target before its listener is set and load() is
                    // called, so it is already reachable through the target when callbacks for
                    // this load run.
                    mintegral.rewardVideoHandler = rewardVideoHandler;
                    final MintegralRewardListener mintegralRewardListener = new MintegralRewardListener(mintegral);
                    rewardVideoHandler.setRewardVideoListener(mintegralRewardListener);
                    mintegral.startTimer();
                    final MBRewardVideoHandler mbRewardVideoHandler = mintegral.rewardVideoHandler;
                    Intrinsics.checkNotNull(mbRewardVideoHandler);
                    mbRewardVideoHandler.load();
                }
                break;
            }
            case 5:
                final MintegralBannerListener bannerMintegral$MintegralBannerListener = (MintegralBannerListener) this.target;
                // The scene name is tested against table 1 first and then table 3, so a match on
                // table 1 wins. If neither matches, no broadcast is sent.
                if (TableName.checkTable(bannerMintegral$MintegralBannerListener.banner.senseName, 1)) {
                    // The broadcast goes out through the loader's Context, on an Intent that has
                    // only an action set.
                    bannerMintegral$MintegralBannerListener.banner.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-41487077307993L)));
                } else if (TableName.checkTable(bannerMintegral$MintegralBannerListener.banner.senseName, 3)) {
                    bannerMintegral$MintegralBannerListener.banner.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-41534321948249L)));
                }



                break;
            case 6:
                io.bidmachine.media3.exoplayer.source.OooO0O0_2.OooO00o((io.bidmachine.media3.exoplayer.source.OooO0O0_2) this.target);
                break;
            // Kinds above 6 or below 0 stop HyBid location updates on the target.
            default:
                ((HyBidLocationManager) this.target).stopLocationUpdates();
        }
    }
}
