/*
 * Handles IronSource impression callbacks for one banner. Each impression with data, on a banner
 * that is not destroyed and whose activity is alive, has its revenue forwarded to the statistics
 * API. The first such impression also sends a show event through EventReporter and the request's
 * optional log callback. Once-only reporting rests on the banner's shared eventLogged flag, which
 * this listener sets and never clears; BannerTaskRunnable creates and registers the listener.
 */
package ads.renlarix.banner;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerIronSource;
import com.quarolor.fantasy.today.statistics.utils.L;

import java.util.Objects;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class BannerImpressionListener implements ImpressionDataListener {

    /**
     * The banner whose destroyed, eventLogged, activity and request fields this listener reads and
     * updates; BannerTaskRunnable passes the same instance it loads.
     */
    public final BannerIronSource banner;

    public BannerImpressionListener(BannerIronSource banner) {
        this.banner = banner;
    }

    @Override
    public final void onImpressionSuccess(ImpressionData impressionData) {
        BannerIronSource banner = this.banner;
        // A listener built with a null banner fails here with NullPointerException before the
        // impression data is examined.
        Objects.requireNonNull(banner);
        // Impressions with no data, or arriving after the banner is destroyed, are dropped without
        // reporting revenue.
        if (impressionData == null || banner.destroyed) {
            return;
        }
        double revenue = impressionData.getRevenue();
        L.log(LabelFormatter.formatValue(-43269488735833L) + revenue);
        // With a destroyed activity nothing is reported, not even revenue, and eventLogged stays
        // false, so a later impression can still send the show event.
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + LabelFormatter.formatValue(-43428402525785L));
            return;
        }
        // The show event is reported only for the first impression; revenue is forwarded every time.
        if (!banner.eventLogged) {
            // Set before any reporting, so the flag stays true even if a report call throws.
            banner.eventLogged = true;
            EventReporter.report(banner.activity, banner.senseName, LabelFormatter.formatValue(-43458467296857L),
                    PlatformName.getName(banner.adsStatus.name),
                    PlatformType.getName(banner.adsStatus.type),
                    banner.adid, String.valueOf(revenue));
            // The log callback is optional; without it only EventReporter receives the show event.
            if (banner.request.getLogCallback() != null) {
                banner.request.getLogCallback().onAdShow(banner.adsStatus, banner.senseName, banner.adid);
            }
        }
        // Runs for every accepted impression, including the first, so revenue forwarding does not
        // depend on eventLogged.
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(impressionData);
    }
}
