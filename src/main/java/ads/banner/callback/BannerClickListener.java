/*
 * Handles a click on a custom banner by opening the banner's platform message link with an intent,
 * then logging and reporting the click, and finally notifying the request's callback. The banner
 * must already have a platformMessage, since checkNotNull throws otherwise; a null link skips only
 * the intent step.
 */
package ads.banner.callback;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarolor.fantasy.today.adplatform.banner.BannerCustom;
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import ads.stats.report.EventReporter;

import adcache.AdRequestCallback;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringLookup;

public final class BannerClickListener implements View.OnClickListener {

    public final BannerCustom banner;
    public final Application application;

    @Override
    public final void onClick(View v) {
        BannerCustom banner = this.banner;
        Context context = this.application;

        Intrinsics.checkNotNullParameter(banner, StringLookup.get(-182012009770213L));
        Intrinsics.checkNotNullParameter(context, StringLookup.get(-182033484606693L));
        // platformMessage is assigned by PlatformMessageHandler.call when a message arrives; until
        // then it is null and a click throws here.
        PlatformMessage message = banner.platformMessage;
        Intrinsics.checkNotNull(message);
        String link = message.getLink();
        if (link != null) {
            Uri url = Uri.parse(link);
            Intrinsics.checkNotNullExpressionValue(url, StringLookup.get(-182493046107365L));
            Intent browser = new Intent(StringLookup.get(-182467276303589L), url);
            // The new-task flag is needed because startActivity is called on an Application
            // context, not an Activity.
            browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A link no app can open is skipped; the click is still logged and passed on below.
            try {
                context.startActivity(browser);
            } catch (Exception ignored) {
            }
        }
        // Logging and event reporting both need the platform config; without it the click is still
        // forwarded to the callback.
        AdPlatform adPlatform = AdState.holder.get().platform;
        if (adPlatform != null) {
            // The ad status name and type are turned into display names through PlatformName and
            // PlatformType before they are logged.
            adPlatform.saveLog(StringLookup.get(-182368492055781L), StringLookup.get(-182316952448229L), banner.getPage(), StringLookup.get(-182347017219301L), PlatformName.getName(banner.getAdsStatus().name), StringLookup.get(-182252527938789L), PlatformType.getName(banner.getAdsStatus().type), StringLookup.get(-181668412386533L), StringLookup.get(-181651232517349L));
            EventReporter.report(banner.getActivity(), banner.getPage(), StringLookup.get(-181608282844389L), PlatformName.getName(banner.getAdsStatus().name), PlatformType.getName(banner.getAdsStatus().type), banner.getAdid());
        }
        AdRequestCallback requestCallback = banner.getRequest().callback;
        if (requestCallback != null) {
            banner.getAdsStatus();
            banner.getPage();
            banner.getAdid();
            // The callback hears of the click even when opening the link failed or was skipped.
            requestCallback.onAdClicked();
        }
    }

    public BannerClickListener(BannerCustom banner, Application application) {
        this.banner = banner;
        this.application = application;
    }
}
