/*
 * Holds a kind and a single target object, implements two event interfaces and two action
 * interfaces, and switches on kind in every entry point. call(Object) with kind 1 builds a banner
 * view for a BannerCustom from a map of cached media file names. With any other kind it handles a
 * Throwable for a RewardedCustom by destroying it and asking its loader for the next ad. call()
 * with kind 3 closes a subscription dialog once the stored status is 3 and otherwise runs a
 * MiddleAction0. invoke with kind 0 calls onDrmKeysRestored and otherwise hands a
 * SimpleBasePlayer.State to SimpleBasePlayer.
 */
package app.events2;

import android.app.Application;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.quarolor.fantasy.today.adplatform.banner.BannerCustom;
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage;
import com.quarolor.fantasy.today.adplatform.custom.CustomAdMediaView;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedCustom;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.OpenSubscribeDialog;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.io.File;
import java.util.Map;

import ads.banner.callback.BannerClickListener;
import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import ads.stats.report.EventReporter;
import adcache.AdRequestCallback;
import app.analytics.EventLogger;
import app.common.SubscriptionStore;

import app.strings.StringDecoder;

public final class MultiCallback implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, Action1, Action0 {
    /**
     * One value drives all three entry points. For example, kind 1 selects the banner branch in
     * call(Object) but the default branches in call() and invoke, so callers must only use the
     * entry point their kind was built for.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void call(final Object item) {
        switch (this.kind) {
            case 1:
                // The map is keyed by the message's media image or video value and gives a file
                // name relative to the cache subdirectory built below.
                Map map2 = (Map) item;
                BannerCustom bannerCustom = (BannerCustom) this.target;
                try {
                    // If the activity is already destroyed, no view is built and no callback runs;
                    // only a message string is assembled.
                    if (bannerCustom.getActivity().isDestroyed()) {
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append(bannerCustom.getActivity().getClass());
                        sb5.append(StringDecoder.decode(-183128701267173L));
                        AdPlatform adPlatform10 = AdState.holder.get().platform;
                        if (adPlatform10 != null) {
                            adPlatform10.isDebug();
                        }
                    } else {
                        AdState instance3 = AdState.holder.get();
                        AdPlatform adPlatform11 = instance3.platform;
                        Application application2 = adPlatform11.getApplication();
                        // Media files are resolved under a named subdirectory of the application
                        // cache directory; the subdirectory name comes from StringDecoder.
                        File file2 = new File(application2.getCacheDir(), StringDecoder.decode(-183081456626917L));
                        LayoutInflater from2 = LayoutInflater.from(application2);
                        // isBanner picks one of two layout resources. Every lookup into the
                        // inflated view is null-guarded, so a missing id only skips that step.
                        View inflate2 = bannerCustom.isBanner() ? from2.inflate(2131558640, null) : from2.inflate(2131558642, null);
                        FrameLayout frameLayout2 = inflate2 != null ? (FrameLayout) inflate2.findViewById(2131362564) : null;
                        View.OnClickListener bannerClickListener2 = new BannerClickListener(bannerCustom, application2);
                        PlatformMessage platformMessage12 = bannerCustom.platformMessage;
                        // Media type 0 adds an image and type 1 adds a video. Any other type adds
                        // no media, but the click wiring and load reporting below still run.
                        if (platformMessage12.getMediaType() == 0) {
                            ImageView imageView2 = new ImageView(application2);
                            if (frameLayout2 != null) {
                                frameLayout2.addView(imageView2);
                            }
                            PlatformMessage platformMessage13 = bannerCustom.platformMessage;
                            // A missing map entry leaves the switch through break. No click
                            // listener, callback, log or count increment runs for this banner, and
                            // the method then ends.
                            if (map2.get(platformMessage13.getMediaImage()) == null) {
                                StringBuilder sb6 = new StringBuilder();
                                sb6.append(bannerCustom.getPage());
                                sb6.append(StringDecoder.decode(-183575377865957L));
                                AdPlatform adPlatform12 = AdState.holder.get().platform;
                                if (adPlatform12 != null) {
                                    adPlatform12.isDebug();
                                }
                                break;
                            }
                            RequestManager requestManager = Glide.with(application2);
                            PlatformMessage platformMessage14 = bannerCustom.platformMessage;
                            Object obj3 = map2.get(platformMessage14.getMediaImage());
                            // The file is the cache subdirectory plus the mapped name; a mapped
                            // name of a.jpg gives a.jpg inside that subdirectory. Glide fills the
                            // ImageView with it.
                            requestManager.load(new File(file2, (String) obj3)).into(imageView2);
                        } else {
                            PlatformMessage platformMessage15 = bannerCustom.platformMessage;
                            if (platformMessage15.getMediaType() == 1) {
                                PlatformMessage platformMessage16 = bannerCustom.platformMessage;
                                // This branch runs only when the video key is non-empty, and the
                                // file is looked up by that key.
                                if (!TextUtils.isEmpty(platformMessage16.getMediaVideo())) {
                                    // The media view is created before the map check, but it is
                                    // added to the frame only after its source has been set.
                                    CustomAdMediaView customAdMediaView2 = new CustomAdMediaView(application2);
                                    PlatformMessage platformMessage17 = bannerCustom.platformMessage;
                                    // As in the image branch, a missing video entry breaks out
                                    // before any callback.
                                    if (map2.get(platformMessage17.getMediaVideo()) == null) {
                                        StringBuilder sb7 = new StringBuilder();
                                        sb7.append(bannerCustom.getPage());
                                        sb7.append(StringDecoder.decode(-183536723160293L));
                                        AdPlatform adPlatform13 = AdState.holder.get().platform;
                                        if (adPlatform13 != null) {
                                            adPlatform13.isDebug();
                                        }
                                        break;
                                    }
                                    PlatformMessage platformMessage18 = bannerCustom.platformMessage;
                                    Object obj4 = map2.get(platformMessage18.getMediaVideo());
                                    customAdMediaView2.setMediaSource(new File(file2, (String) obj4));
                                    if (frameLayout2 != null) {
                                        frameLayout2.addView(customAdMediaView2);
                                    }
                                }
                            }
                        }
                        // The whole frame receives the BannerClickListener built above, whichever
                        // media type was added.
                        if (frameLayout2 != null) {
                            frameLayout2.setOnClickListener(bannerClickListener2);
                        }
                        AdPlatform adPlatform14 = AdState.holder.get().platform;
                        // When no platform is set, this view keeps whatever visibility the layout
                        // gives it.
                        if (adPlatform14 != null) {
                            // The view with this id is shown only when the platform has a click
                            // listener for this activity. Otherwise it becomes INVISIBLE and
                            // keeps its layout space.
                            if (adPlatform14.createClickListener(bannerCustom.getActivity()) == null) {
                                View findViewById4 = inflate2 != null ? inflate2.findViewById(2131362044) : null;
                                if (findViewById4 != null) {
                                    findViewById4.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                View findViewById5 = inflate2 != null ? inflate2.findViewById(2131362044) : null;
                                if (findViewById5 != null) {
                                    findViewById5.setVisibility(View.VISIBLE);
                                }
                                View findViewById6 = inflate2 != null ? inflate2.findViewById(2131362044) : null;
                                if (findViewById6 != null) {
                                    // createClickListener is called a second time here; the null
                                    // check above used the result of the first call.
                                    findViewById6.setOnClickListener(adPlatform14.createClickListener(bannerCustom.getActivity()));
                                }
                            }
                        }
                        // Destruction is checked again after the view is built. A banner or
                        // activity destroyed by now gets no callbacks, log or count increment, and
                        // the inflated view is dropped.
                        if (bannerCustom.isDestroy() || bannerCustom.getActivity().isDestroyed()) {
                            StringBuilder sb8 = new StringBuilder();
                            sb8.append(bannerCustom.getActivity().getClass());
                            sb8.append(StringDecoder.decode(-183515248323813L));
                            sb8.append(bannerCustom.isDestroy());
                            AdPlatform adPlatform15 = AdState.holder.get().platform;
                            if (adPlatform15 != null) {
                                adPlatform15.isDebug();
                            }
                        } else {
                            StringDecoder.decode(-183446528847077L);
                            AdPlatform adPlatform16 = AdState.holder.get().platform;
                            if (adPlatform16 != null) {
                                adPlatform16.isDebug();
                            }
                            // onAdLoaded receives the inflated root view, not the inner frame.
                            AdRequestCallback adRequestCallback3 = bannerCustom.getRequest().callback;
                            if (adRequestCallback3 != null) {
                                bannerCustom.getAdsStatus();
                                bannerCustom.getPage();
                                bannerCustom.getAdid();
                                adRequestCallback3.onAdLoaded(bannerCustom, inflate2);
                            }
                            AdState instance4 = AdState.holder.get();
                            AdPlatform adPlatform17 = instance4.platform;
                            if (adPlatform17 != null) {
                                String decode4 = StringDecoder.decode(-183373514403045L);
                                String decode5 = StringDecoder.decode(-182772218981605L);
                                String page3 = bannerCustom.getPage();
                                String decode6 = StringDecoder.decode(-182733564275941L);
                                // The log and the EventReporter call run only when a platform is
                                // set; the loaded and shown callbacks around them do not depend on
                                // it.
                                adPlatform17.saveLog(decode4, decode5, page3, decode6, PlatformName.getName(bannerCustom.getAdsStatus().name), StringDecoder.decode(-182707794472165L), PlatformType.getName(bannerCustom.getAdsStatus().type), StringDecoder.decode(-182673434733797L), StringDecoder.decode(-182656254864613L));
                                EventReporter.report(bannerCustom.getActivity(), bannerCustom.getPage(), StringDecoder.decode(-182621895126245L), PlatformName.getName(bannerCustom.getAdsStatus().name), PlatformType.getName(bannerCustom.getAdsStatus().type), bannerCustom.getAdid());
                            }
                            AdRequestCallback adRequestCallback4 = bannerCustom.getRequest().callback;
                            if (adRequestCallback4 != null) {
                                bannerCustom.getAdsStatus();
                                String page4 = bannerCustom.getPage();
                                bannerCustom.getAdid();
                                adRequestCallback4.onAdShown(page4);
                            }
                            // The request count goes up on every successful display in this
                            // branch, whether or not a callback is set.
                            bannerCustom.getRequest().incrementCount();
                            StringDecoder.decode(-182561765584101L);
                            AdPlatform adPlatform18 = AdState.holder.get().platform;
                            if (adPlatform18 != null) {
                                adPlatform18.isDebug();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
                break;
            default:
                // In the default branch, item must be a Throwable and target a RewardedCustom.
                Throwable th = (Throwable) item;
                RewardedCustom rewardedCustom2 = (RewardedCustom) this.target;
                StringBuilder sb9 = new StringBuilder();
                sb9.append(StringDecoder.decode(-280014573530341L));
                sb9.append(th.getMessage());
                AdPlatform adPlatform19 = AdState.holder.get().platform;
                if (adPlatform19 != null) {
                    adPlatform19.isDebug();
                }
                // The failed ad is destroyed before the next load is requested with the same
                // request object; a failure in loadNextAd is only printed.
                rewardedCustom2.onDestroy();
                try {
                    rewardedCustom2.getLoader().loadNextAd(rewardedCustom2.getRequest());
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void call() {
        switch (this.kind) {
            case 3:
                // getSubStatus returns a boxed Long, so a null status would throw on unboxing. Any
                // status other than 3 does nothing, and the dialog stays open.
                if (SubscriptionStore.getInstance().getSubStatus().longValue() == 3) {
                    EventLogger.logEvent("S_FIREBASE_SUB_PAYOK");
                    // The dialog object serves as the Context for the toast; 0 is
                    // Toast.LENGTH_SHORT. The dialog finishes only after the toast is shown.
                    Toast.makeText((OpenSubscribeDialog) this.target, ((OpenSubscribeDialog) this.target).getResources().getString(2131886710), 0).show();
                    ((OpenSubscribeDialog) this.target).finish();
                    return;
                }
                return;
            default:
                ((MiddleAction0) this.target).call();
                return;
        }
    }

    @Override
    public final void invoke(Object item) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) item).onDrmKeysRestored();
                return;
            default:
                // Any non-zero kind needs a SimpleBasePlayer.State target and a Player.Listener
                // item.
                SimpleBasePlayer.OooOO0O((SimpleBasePlayer.State) this.target, (Player.Listener) item);
                return;
        }
    }

    /**
     * All roles share this one constructor, so the kind passed here has to match the entry point
     * the caller will use.
     */
    public MultiCallback(Object item, int kind) {
        this.kind = kind;
        this.target = item;
    }
}
