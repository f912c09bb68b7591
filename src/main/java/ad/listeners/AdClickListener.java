/*
 * Click handler whose integer kind picks one of two actions for the single target it holds. Kind 0
 * treats the target as a FullCustom full-screen ad. It opens the ad's link in another app, logs
 * and reports the click when AdState holds an AdPlatform, and then tells the request's callback.
 * Any other kind passes the click to a static handler on ViewControllerVast. The target's runtime
 * type must match the kind, or the cast in onClick throws ClassCastException.
 */
package ad.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage;
import com.quarolor.fantasy.today.adplatform.custom.full.AdPlatformFullActivity;
import com.quarolor.fantasy.today.adplatform.full.FullCustom;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

import ads.core.state.AdState;
import ads.core.state.AdPlatform;

import ads.stats.report.EventReporter;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
import adcache.AdRequestCallback;

public final class AdClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 means a FullCustom target, and every other value means a
     * ViewControllerVast target.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve both branches; it is cast only when a click arrives.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    FullCustom custom = (FullCustom) target;
                    AdPlatformFullActivity.Companion companion = AdPlatformFullActivity.Companion;
                    // Throws at once if the target is null, before any of its fields are read.
                    Intrinsics.checkNotNullParameter(custom, StringLookup.decode(-270557055544549L));
                    // Open the ad's link, if it has one
                    PlatformMessage platformMessage = custom.platformMessage;
                    if (platformMessage != null) {
                        String link = platformMessage.getLink();
                        if (link != null) {
                            Uri uri = Uri.parse(link);
                            Intrinsics.checkNotNullExpressionValue(uri, StringLookup.decode(-270539875675365L));
                            // The action comes from StringLookup.decode, and the parsed link is
                            // the data, so the system picks which app receives it.
                            Intent intent = new Intent(StringLookup.decode(-270514105871589L), uri);
                            // Makes the opened app start in its own task rather than on the ad
                            // activity's stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // A link no app can open is skipped; the click is still logged
                            // and passed on below.
                            try {
                                custom.getActivity().startActivity(intent);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // Reads the shared AdState holder at click time. With no platform set, logging
                    // and reporting are skipped, but the callback below still runs.
                    AdPlatform platform = AdState.holder.get().platform;
                    if (platform != null) {
                        // The arguments mix decoded constant strings with the page and with the
                        // platform name and type looked up from getAdsStatus().
                        platform.saveLog(StringLookup.decode(-270896357960933L), StringLookup.decode(-270913537830117L),
                                custom.getPage(), StringLookup.decode(-270874883124453L),
                                PlatformName.getName(custom.getAdsStatus().name), StringLookup.decode(-270849113320677L),
                                PlatformType.getName(custom.getAdsStatus().type), StringLookup.decode(-270814753582309L),
                                StringLookup.decode(-270179098422501L));
                        // The same page, name and type reach EventReporter, together with the
                        // activity and the ad id.
                        EventReporter.report(custom.getActivity(), custom.getPage(), StringLookup.decode(-270204868226277L),
                                PlatformName.getName(custom.getAdsStatus().name),
                                PlatformType.getName(custom.getAdsStatus().type), custom.getAdid());
                    }
                    AdRequestCallback callback = custom.getRequest().callback;
                    // With no callback on the request, the click handling ends after logging.
                    if (callback != null) {
                        custom.getAdsStatus();
                        custom.getPage();
                        custom.getAdid();
                        callback.onAdClicked();
                    }
                    return;
                }
            default:
                // Any kind other than 0 hands the click and its view to ViewControllerVast's
                // static handler.
                ViewControllerVast.OooO00o((ViewControllerVast) target, view);
                return;
        }
    }

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public AdClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
