/*
 * Serves as one callback object for three interfaces, with each method casting the shared target
 * to its own type. As a MaxAdRevenueListener it handles a paid full-screen impression. Revenue
 * goes to the statistics API, and a show event labeled with the platform and serving network goes
 * to EventReporter. A log entry is saved, the optional log callback is told, and the ad id is
 * dropped from FullMax.adCache. As an Action0 it fills trial and price texts on
 * SubscribeWeekStyle2Activity, and as a ListenerSet.Event it passes a player listener to a static
 * helper.
 */
package ads.renlarix.full;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.platform.base.BaseAdUtils;
import com.quarolor.fantasy.today.statistics.platform.full.FullMax;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style2.SubscribeWeekStyle2Activity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;
import io.bidmachine.media3.exoplayer.o000O0_2;

import java.util.HashMap;
import java.util.Objects;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

// Shared callback for several interfaces; the target's type depends on which one is invoked.
public final class FullMaxRevenueListener implements MaxAdRevenueListener, Action0, ListenerSet.Event {
    /**
     * Cast on every call, so only the method matching the target's actual type works; calling
     * another fails with ClassCastException.
     */
    public final Object target;

    public FullMaxRevenueListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        BaseAdUtils full = (FullMax) this.target;
        HashMap hashMap = FullMax.adCache;
        Objects.requireNonNull(full);
        double revenue = ad.getRevenue();
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(ad);
        L.log(LabelFormatter.formatValue(-26643670333017L) + revenue);
        // No once-only flag is checked, so each paid callback yields its own show event; the
        // platform label joins the mediation name, a separator string and the ad's network name.
        EventReporter.report(full.loader.getContext(), full.senseName,
                LabelFormatter.formatValue(-26759634450009L),
                PlatformName.getName(full.adsStatus.name) + LabelFormatter.formatValue(-26768224384601L) + ad.getNetworkName(),
                PlatformType.getName(full.adsStatus.type), full.adid, String.valueOf(revenue));
        StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-26776814319193L), full.senseName,
                LabelFormatter.formatValue(-26802584122969L));
        // The log callback is optional and is skipped when the request has none.
        if (full.request.getLogCallback() != null) {
            full.request.getLogCallback().onAdShow(full.adsStatus, full.senseName, full.adid);
        }
        // The cached entry for this ad id is dropped only after every report above has run.
        FullMax.adCache.remove(full.adid);
    }

    @Override
    public final void call() {
        SubscribeWeekStyle2Activity activity = (SubscribeWeekStyle2Activity) target;
        // Updates are skipped once the activity is destroyed.
        if (activity.isDestroyed()) {
            return;
        }
        activity.agreementText.setText(activity.buildAgreementText(true));
        // Both trial texts use the same format string, filled with 3 for the month plan and 7 for
        // the year plan; each price text inserts the price looked up under week_style_2 for its
        // billing type.
        activity.monthTrialText.setText(String.format(activity.getString(2131886756), "3"));
        activity.monthPriceText.setText(String.format(activity.getString(2131886236), activity.getPrice("week_style_2", BillingType.MONTH)));
        activity.yearTrialText.setText(String.format(activity.getString(2131886756), "7"));
        activity.yearPriceText.setText(String.format(activity.getString(2131886236), activity.getPrice("week_style_2", BillingType.YEAR)));
    }

    @Override
    public final void invoke(Object obj) {
        // The argument must be a Player.Listener; it is passed with the target to the helper.
        o00000O0_2.OooOoOO((o000O0_2) this.target, (Player.Listener) obj);
    }
}
