/*
 * Handles a tap on a custom native ad. It opens the ad's link through the Application context,
 * records the click with the shared ad platform and the event reporter, and then notifies the
 * request's callback, in that order. The NativeCustom and the Application are set at construction
 * and read on every click. The ad's PlatformMessage must already be set, or the not-null check
 * throws before any step runs.
 */
package ads.listener;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage;
import com.quarolor.fantasy.today.adplatform.nativead.NativeCustom;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import adcache.AdRequestCallback;
import ads.stats.report.EventReporter;
import app.strings.StringLookup;
import kotlin.jvm.internal.Intrinsics;
public final class AdClickListener implements View.OnClickListener {
    public final NativeCustom nativeCustom;
    public final Application application;

    @Override
    public final void onClick(View view) {
        NativeCustom nativeCustom = this.nativeCustom;
        Context context = this.application;
        // These checks fail fast with a Kotlin null-pointer exception if the listener was built
        // with null arguments.
        Intrinsics.checkNotNull(nativeCustom, StringLookup.lookup(-232748458437861L));
        Intrinsics.checkNotNull(context, StringLookup.lookup(-232718393666789L));
        PlatformMessage platformMessage = nativeCustom.platformMessage;
        // A click on an ad whose message was never filled throws here, so nothing is opened,
        // logged or reported.
        Intrinsics.checkNotNull(platformMessage);
        String link = platformMessage.getLink();
        // A null link skips only the browser step; the log entry, the report and the callback
        // still run.
        if (link != null) {
            Uri parse = Uri.parse(link);
            Intrinsics.checkNotNullExpressionValue(parse, StringLookup.lookup(-232679738961125L));
            Intent intent = new Intent(StringLookup.lookup(-232585249680613L), parse);
            // The context is the Application, not an Activity, so starting an activity from it
            // needs the new-task flag. Without the flag the start fails.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A link no app can open is skipped; the click is still logged and passed on below.
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
        // The platform comes from a process-wide holder; when none is set, no log entry or report
        // is made, but the request callback below still fires.
        AdPlatform adPlatform = AdState.holder.get().platform;
        if (adPlatform != null) {
            adPlatform.saveLog(StringLookup.lookup(-233053401115877L), StringLookup.lookup(-233001861508325L), nativeCustom.getPage(), StringLookup.lookup(-233014746410213L), PlatformName.getName(nativeCustom.getAdsStatus().name), StringLookup.lookup(-232988976606437L), PlatformType.getName(nativeCustom.getAdsStatus().type), StringLookup.lookup(-232954616868069L), StringLookup.lookup(-232868717522149L));
            EventReporter.report(nativeCustom.getActivity(), nativeCustom.getPage(), StringLookup.lookup(-232825767849189L), PlatformName.getName(nativeCustom.getAdsStatus().name), PlatformType.getName(nativeCustom.getAdsStatus().type), nativeCustom.getAdid());
        }
        // The callback belongs to the request that produced this ad, so the host learns of the
        // click after the link has been opened.
        AdRequestCallback adRequestCallback = nativeCustom.getRequest().callback;
        if (adRequestCallback != null) {
            nativeCustom.getAdsStatus();
            nativeCustom.getPage();
            nativeCustom.getAdid();
            adRequestCallback.onAdClicked();
        }
    }

    public AdClickListener(NativeCustom nativeCustom, Application application) {
        this.nativeCustom = nativeCustom;
        this.application = application;
    }
}
