/*
 * Reports the first IronSource impression of a full-screen ad. It sets the ad's eventLogged flag,
 * sends a show event carrying the revenue through EventReporter and the request's optional log
 * callback, and forwards the impression data to the statistics API. Unlike the banner listener, it
 * forwards revenue only on that first impression and does not check the activity's state.
 */
package ads.renlarix.full;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.platform.full.FullIronSource;
import com.quarolor.fantasy.today.statistics.utils.L;

import java.util.Objects;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class FullIronSourceImpressionListener implements ImpressionDataListener {

    /**
     * The full-screen ad whose flags, activity and request this listener reads and sets.
     */
    public final FullIronSource ironSource;

    public FullIronSourceImpressionListener(FullIronSource ironSource) {
        this.ironSource = ironSource;
    }

    @Override
    public final void onImpressionSuccess(ImpressionData sourceData) {
        FullIronSource ironSource = this.ironSource;
        Objects.requireNonNull(ironSource);
        // Null data is ignored and leaves eventLogged unset, so a later impression can still be
        // reported.
        if (sourceData == null) {
            return;
        }
        // Only the first impression is reported.
        if (ironSource.destroyed || ironSource.eventLogged) {
            return;
        }
        // Marked before any reporting, so the flag stays set even if a report call throws.
        ironSource.eventLogged = true;
        double revenue = sourceData.getRevenue();
        L.log(LabelFormatter.formatValue(-27000152618585L) + revenue);
        EventReporter.report(ironSource.activity, ironSource.senseName,
                LabelFormatter.formatValue(-27146181506649L),
                PlatformName.getName(ironSource.adsStatus.name),
                PlatformType.getName(ironSource.adsStatus.type),
                ironSource.adid, String.valueOf(revenue));
        if (ironSource.request.getLogCallback() != null) {
            ironSource.request.getLogCallback().onAdShow(ironSource.adsStatus, ironSource.senseName, ironSource.adid);
        }
        // The early return above also guards this call, so the statistics API receives revenue
        // once per ad.
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(sourceData);
    }
}
