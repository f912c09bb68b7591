/*
 * Runs one of several deferred tasks chosen by an integer action code, casting the stored target
 * to the type that action expects. Action 0 loads an IronSource banner. It checks preconditions,
 * initializes the SDK with the app key from the statistics API, creates the banner layout,
 * attaches a BannerIronSourceListener and a BannerImpressionListener, and starts the load. The
 * other actions hand the target to static methods on other SDK classes. An action paired with a
 * target of the wrong type fails with ClassCastException only when run executes.
 */
package ads.renlarix.banner;

import android.text.TextUtils;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerIronSource;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerIronSourceListener;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

import io.bidmachine.rendering.internal.adform.video.a_2;

import java.util.Objects;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;

import app.strings.LabelFormatter;

public final class BannerTaskRunnable implements Runnable {

    /**
     * Cases 0, 1 and 2 are explicit; any other value takes the default case.
     */
    public final int action;

    /**
     * Must be an instance of the type its action's case casts to; nothing checks this before run.
     */
    public final Object target;

    public BannerTaskRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // The action selects which deferred task runs and what type the target has.
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BannerIronSource ironSource = (BannerIronSource) this.target;
                Objects.requireNonNull(ironSource);
                // With no statistics API the load is abandoned and logged as failed, as below.
                if (StatManager.getInstance().getStatisticsApi() == null) {
                    ironSource.loader.logEvent(ironSource.request);
                    return;
                }
                // TextUtils.isEmpty covers both null and empty ids, and neither can be loaded, so
                // the task stops here.
                if (TextUtils.isEmpty(ironSource.adid)) {
                    L.log(LabelFormatter.formatValue(-43136344749657L));
                    ironSource.loader.logEvent(ironSource.request);
                    return;
                }
                // Banner creation and SDK init both need the activity, so a missing one ends the
                // task the same way.
                if (ironSource.activity == null) {
                    ironSource.loader.logEvent(ironSource.request);
                    return;
                }
                IronSource.setUserId(IronSource.getAdvertiserId(ironSource.loader.getContext()));
                // Init errors are printed and swallowed, so banner creation and loading still go
                // ahead.
                try {
                    // The statistics API is fetched from StatManager again here, so it gets a
                    // second null check before its app key is read.
                    if (StatManager.getInstance().getStatisticsApi() != null) {
                        IronSource.init(ironSource.activity, StatManager.getInstance().getStatisticsApi().getIronSourceAppKey(), IronSource.AD_UNIT.BANNER);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The layout is stored on the banner so the listener set next and loadBanner work
                // on that same instance.
                ironSource.bannerLayout = IronSource.createBanner(ironSource.activity,
                        ironSource.isLargeBanner() ? ISBannerSize.BANNER : ISBannerSize.RECTANGLE);
                ironSource.bannerLayout.setBannerListener(new BannerIronSourceListener(ironSource));
                // The impression listener is kept on the banner as well as registered globally
                // with IronSource, so the banner holds a reference to the registered object.
                ironSource.impressionListener = new BannerImpressionListener(ironSource);
                IronSource.addImpressionDataListener(ironSource.impressionListener);
                // Loading starts only after both listeners are attached, so neither misses the
                // load's callbacks.
                IronSource.loadBanner(ironSource.bannerLayout, ironSource.adid);
                break;
            case 1:
                BaseFullscreenAd$play$2.OooO0o0((BaseFullscreenAd) this.target);
                break;
            case 2:
                a_2.OooO0o((a_2) this.target);
                break;
            // Any action other than 0, 1 or 2 lands here, so the target must then be a
            // VastInterstitialActivity.
            default:
                VastInterstitialActivity.OooO0OO((VastInterstitialActivity) this.target);
                break;
        }
    }
}
