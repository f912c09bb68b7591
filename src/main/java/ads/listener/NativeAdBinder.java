/*
 * Acts as one callback object behind three interfaces, and its behaviour depends on which entry
 * point is used. call(Object) takes a map from asset strings to cached file names and builds the
 * NativeCustom target's view. It inflates a layout picked by the request's layoutStyle, fills
 * media, icon, title, description and action text, loads cached files with Glide, and wires the
 * filled views to one shared AdClickListener. It then hands the view to the request callback, logs
 * and reports the show, signals onAdShown and increments the request count. call() refreshes price
 * text on one of two subscription screens, and invoke forwards player listener events to
 * SimpleBasePlayer.
 */
package ads.listener;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage;
import com.quarolor.fantasy.today.adplatform.custom.CustomAdMediaView;
import com.quarolor.fantasy.today.adplatform.nativead.NativeCustom;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoBActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoBWeekActivity;

import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.io.File;
import java.util.Map;
import java.util.Objects;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import adcache.AdRequestCallback;
import ads.stats.report.EventReporter;
import app.strings.StringLookup;
import kotlin.jvm.internal.Intrinsics;
public final class NativeAdBinder implements Action1, Action0, ListenerSet.IterationFinishedEvent {
    /**
     * Picks the call() branch: 1 selects the SubscribeVideoBActivity branch, and any other value,
     * 0 included, selects SubscribeVideoBWeekActivity.
     */
    public final int variant;
    /**
     * Its runtime type must match the entry point used: NativeCustom for call(Object), one of the
     * two activities for call(), SimpleBasePlayer for invoke. A mismatch throws
     * ClassCastException, and in call(Object) the cast sits before the try block, so that
     * exception escapes too.
     */
    public final Object target;

    @Override
    public final void call(Object param) {
        NativeCustom obj = (NativeCustom) this.target;
        // Keys are the asset strings from PlatformMessage (media image, video, icon), and values
        // are file names relative to the cache subdirectory built below; a missing key ends
        // binding early.
        Map map = (Map) param;
        Intrinsics.checkNotNull(obj, StringLookup.lookup(-233624631766245L));
        Intrinsics.checkNotNullExpressionValue(map, StringLookup.lookup(-233594566995173L));
        try {
            // A destroyed host activity means nothing is inflated and no callback fires for this
            // ad.
            if (obj.getActivity().isDestroyed()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(obj.getActivity().getClass());
                stringBuilder.append(StringLookup.lookup(-233809315359973L));
                AdPlatform adPlatform = AdState.holder.get().platform;
                if (adPlatform != null) {
                    adPlatform.isDebug();
                    return;
                }
                return;
            }
            // Unlike the debug checks, this path requires a platform and its Application; if
            // either is null the check throws, the catch below swallows it, and the ad is simply
            // not bound.
            AdPlatform adPlatform2 = AdState.holder.get().platform;
            Intrinsics.checkNotNull(adPlatform2);
            Application application = adPlatform2.getApplication();
            Intrinsics.checkNotNull(application);
            // Every cached asset lives under this one subdirectory of the app cache, and each map
            // value is resolved against it.
            File file = new File(application.getCacheDir(), StringLookup.lookup(-233762070719717L));
            LayoutInflater layoutInflater = LayoutInflater.from(application);
            Objects.requireNonNull(obj.getRequest());
            View view;
            // layoutStyle 0, 1 and 2 each pick a layout resource; any other value leaves view
            // null, so every child lookup yields null and, unless an early return is hit,
            // onAdLoaded still receives a null view.
            switch (obj.getRequest().layoutStyle) {
                case 0:
                    view = layoutInflater.inflate(2131558644, null);
                    break;
                case 1:
                    view = layoutInflater.inflate(2131558645, null);
                    break;
                case 2:
                    view = layoutInflater.inflate(2131558643, null);
                    break;
                default:
                    view = null;
            }
            // Each child may be absent from the chosen layout; the null checks below then skip
            // that part of binding instead of failing.
            FrameLayout frameLayout = view != null ? (FrameLayout) view.findViewById(2131362564) : null;
            ImageView imageView = view != null ? (ImageView) view.findViewById(2131361887) : null;
            TextView textView = view != null ? (TextView) view.findViewById(2131361896) : null;
            TextView textView2 = view != null ? (TextView) view.findViewById(2131361886) : null;
            TextView textView3 = view != null ? (TextView) view.findViewById(2131361885) : null;
            Application application2 = application;
            // One listener instance serves media, icon, title, description and action views, so a
            // tap on any of them opens the same link and logs one click.
            AdClickListener adClickListener = new AdClickListener(obj, application2);
            PlatformMessage platformMessage = obj.platformMessage;
            Intrinsics.checkNotNull(platformMessage);
            // Media type 0 binds an image and 1 binds a video; any other value leaves the media
            // container without a child.
            if (platformMessage.getMediaType() == 0) {
                ImageView mediaImageView = new ImageView(application2);
                if (frameLayout != null) {
                    frameLayout.addView(mediaImageView);
                }
                PlatformMessage platformMessage2 = obj.platformMessage;
                Intrinsics.checkNotNull(platformMessage2);
                // An uncached media image stops the whole bind: no text, click wiring or callbacks
                // happen, and the image view already added stays empty.
                if (map.get(platformMessage2.getMediaImage()) == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(obj.getPage());
                    stringBuilder.append(StringLookup.lookup(-233706236144869L));
                    AdPlatform adPlatform = AdState.holder.get().platform;
                    if (adPlatform != null) {
                        adPlatform.isDebug();
                        return;
                    }
                    return;
                } else {
                    com.bumptech.glide.RequestManager requestManager = Glide.with(application2);
                    PlatformMessage platformMessage3 = obj.platformMessage;
                    Intrinsics.checkNotNull(platformMessage3);
                    Object mediaImage = map.get(platformMessage3.getMediaImage());
                    Intrinsics.checkNotNull(mediaImage);
                    requestManager.load(new File(file, (String) mediaImage)).into(mediaImageView);
                }
            } else {
                PlatformMessage mediaType = obj.platformMessage;
                Intrinsics.checkNotNull(mediaType);
                if (mediaType.getMediaType() == 1) {
                    PlatformMessage mediaType2 = obj.platformMessage;
                    Intrinsics.checkNotNull(mediaType2);
                    // An empty video string skips the media view and binding goes on, whereas a
                    // video string missing from the map returns early, as in the image case.
                    if (!TextUtils.isEmpty(mediaType2.getMediaVideo())) {
                        Activity activity = obj.getActivity();
                        // The video view is built on the activity, while the other views here use
                        // the Application.
                        CustomAdMediaView mediaView = new CustomAdMediaView(activity);
                        PlatformMessage mediaType3 = obj.platformMessage;
                        Intrinsics.checkNotNull(mediaType3);
                        if (map.get(mediaType3.getMediaVideo()) == null) {
                            return;
                        }
                        PlatformMessage mediaType4 = obj.platformMessage;
                        Intrinsics.checkNotNull(mediaType4);
                        Object mediaVideo = map.get(mediaType4.getMediaVideo());
                        Intrinsics.checkNotNull(mediaVideo);
                        mediaView.setMediaSource(new File(file, (String) mediaVideo));
                        if (frameLayout != null) {
                            frameLayout.addView(mediaView);
                        }
                    }
                }
            }
            // The container takes the click listener even when no media view was added to it.
            if (frameLayout != null) {
                frameLayout.setOnClickListener(adClickListener);
            }
            if (imageView != null) {
                PlatformMessage mediaType = obj.platformMessage;
                Intrinsics.checkNotNull(mediaType);
                // A missing cached icon returns before title, description, action text and
                // callbacks are set, so any layout with an icon view depends on the icon being
                // cached.
                if (map.get(mediaType.getIconImage()) == null) {
                    return;
                }
                com.bumptech.glide.RequestManager requestManager = Glide.with(application2);
                PlatformMessage iconMessage = obj.platformMessage;
                Intrinsics.checkNotNull(iconMessage);
                Object iconImage = map.get(iconMessage.getIconImage());
                Intrinsics.checkNotNull(iconImage);
                ((com.bumptech.glide.RequestBuilder) requestManager.load(new File(file, (String) iconImage)).centerCrop()).into(imageView);
                imageView.setOnClickListener(adClickListener);
            }
            if (textView != null) {
                PlatformMessage mediaType5 = obj.platformMessage;
                Intrinsics.checkNotNull(mediaType5);
                textView.setText(mediaType5.getTitle());
                textView.setOnClickListener(adClickListener);
            }
            if (textView2 != null) {
                PlatformMessage mediaType = obj.platformMessage;
                Intrinsics.checkNotNull(mediaType);
                textView2.setText(mediaType.getDescription());
                textView2.setOnClickListener(adClickListener);
            }
            if (textView3 != null) {
                // The action text is a fixed looked-up string, not taken from the PlatformMessage.
                textView3.setText(StringLookup.lookup(-233667581439205L));
                textView3.setOnClickListener(adClickListener);
            }
            AdPlatform adPlatform3 = AdState.holder.get().platform;
            if (adPlatform3 != null) {
                // The platform's factory decides the extra view's state: a null listener hides it
                // as INVISIBLE, keeping its layout space; otherwise it is made visible and given a
                // listener from a second factory call.
                if (adPlatform3.createClickListener(obj.getActivity()) == null) {
                    if ((view != null ? view.findViewById(2131362044) : null) != null) {
                        view.findViewById(2131362044).setVisibility(View.INVISIBLE);
                    }
                } else {
                    if ((view != null ? view.findViewById(2131362044) : null) != null) {
                        view.findViewById(2131362044).setVisibility(View.VISIBLE);
                    }
                    if ((view != null ? view.findViewById(2131362044) : null) != null) {
                        view.findViewById(2131362044).setOnClickListener(adPlatform3.createClickListener(obj.getActivity()));
                    }
                }
            }
            // Checked again after binding, since the ad or its activity may have been torn down
            // meanwhile; the built view is then dropped and no callback, log or count follows.
            if (obj.isDestroy() || obj.getActivity().isDestroyed()) {
                Activity activity = obj.getActivity();
                new StringBuilder().append(activity.getClass()).append(StringLookup.lookup(-234182977514725L)).append(obj.isDestroy());
                AdPlatform adPlatform = AdState.holder.get().platform;
                if (adPlatform != null) {
                    adPlatform.isDebug();
                    return;
                }
                return;
            }
            StringLookup.lookup(-234114258037989L);
            AdPlatform adPlatform = AdState.holder.get().platform;
            if (adPlatform != null) {
                adPlatform.isDebug();
            }
            // The order is onAdLoaded with the view, then log and report, then onAdShown with the
            // page, then the count; a host handling onAdShown has already received the view.
            AdRequestCallback adRequestCallback = obj.getRequest().callback;
            if (adRequestCallback != null) {
                obj.getAdsStatus();
                obj.getPage();
                obj.getAdid();
                adRequestCallback.onAdLoaded(obj, view);
            }
            AdPlatform adPlatform4 = AdState.holder.get().platform;
            if (adPlatform4 != null) {
                adPlatform4.saveLog(StringLookup.lookup(-234058423463141L), StringLookup.lookup(-234006883855589L), obj.getPage(), StringLookup.lookup(-234019768757477L), PlatformName.getName(obj.getAdsStatus().name), StringLookup.lookup(-233925279476965L), PlatformType.getName(obj.getAdsStatus().type), StringLookup.lookup(-233341163924709L), StringLookup.lookup(-233323984055525L));
                EventReporter.report(obj.getActivity(), obj.getPage(), StringLookup.lookup(-233289624317157L), PlatformName.getName(obj.getAdsStatus().name), PlatformType.getName(obj.getAdsStatus().type), obj.getAdid());
            }
            adRequestCallback = obj.getRequest().callback;
            if (adRequestCallback != null) {
                obj.getAdsStatus();
                String page = obj.getPage();
                obj.getAdid();
                adRequestCallback.onAdShown(page);
            }
            // The count grows only on a bind that reaches this point, not on any early return or
            // caught exception.
            obj.getRequest().incrementCount();
            StringLookup.lookup(-233298214251749L);
            adPlatform3 = AdState.holder.get().platform;
            if (adPlatform3 != null) {
                adPlatform3.isDebug();
            }
        } catch (Exception e) {
            // Any exception inside the try, including failed not-null checks, is printed and
            // swallowed; the caller sees no error, and callbacks not yet reached are skipped.
            e.printStackTrace();
        }
    }

    @Override
    public final void call() {
        // The default label comes first but still matches only values other than 1.
        switch (this.variant) {
            default:
                SubscribeVideoBWeekActivity subscribeVideoBWeekActivity = (SubscribeVideoBWeekActivity) this.target;
                int weekState = SubscribeVideoBWeekActivity.DEFAULT_STATE;
                // Both branches skip the update on a destroyed activity, so a late call does not
                // touch the views of a finished screen.
                if (!subscribeVideoBWeekActivity.isDestroyed()) {
                    // The price from getSubPrice is formatted into a string resource before being
                    // shown.
                    subscribeVideoBWeekActivity.priceText.setText(String.format(subscribeVideoBWeekActivity.getString(2131886746), subscribeVideoBWeekActivity.getSubPrice()));
                }
                return;
            case 1:
                SubscribeVideoBActivity subscribeVideoBActivity = (SubscribeVideoBActivity) this.target;
                int monthState = SubscribeVideoBActivity.INITIAL_STATE;
                if (!subscribeVideoBActivity.isDestroyed()) {
                    subscribeVideoBActivity.updatePriceText();
                }
                return;
        }
    }

    public NativeAdBinder(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Runs once per listener during a ListenerSet iteration, passing that listener and the event
     * flags to SimpleBasePlayer's static helper.
     */
    @Override
    public final void invoke(Object listener, FlagSet flags) {
        SimpleBasePlayer.OoooOo0((SimpleBasePlayer) this.target, (Player.Listener) listener, flags);
    }
}
