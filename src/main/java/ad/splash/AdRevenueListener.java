/*
 * One adapter holds an untyped target and casts it differently for each callback interface. When
 * AppLovin MAX reports paid revenue, it sends an event through EventReporter and then passes the
 * ad to ImpressionReporter. The event carries the OpenMax loader's activity, page, platform type
 * and ad id, the revenue as text, and a label joining the platform name and the ad's network name.
 * call() runs the target as an Action0. invoke passes the target, as a player state, and the
 * listener to SimpleBasePlayer.Oooo.
 */
package ad.splash;

import adcache.ImpressionReporter;
import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import ads.model.info.BaseAdLoader2;
import ads.stats.report.EventReporter;
import app.strings.StringLookup;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.quarolor.fantasy.today.adplatform.open.OpenMax;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

public final class AdRevenueListener implements MaxAdRevenueListener, Action0, ListenerSet.Event {

    public final Object target;

    public AdRevenueListener(Object openMax) {
        this.target = openMax;
    }

    @Override
    public void call() {
        // A null target makes call() do nothing instead of throwing NullPointerException.
        if (target != null) {
            Action0 action0 = (Action0) target;
            action0.call();
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        BaseAdLoader2 adLoader2 = (OpenMax) target;
        StringBuilder logMessage = new StringBuilder();
        logMessage.append(StringLookup.lookup(-165978896854245L)).append(ad.getRevenue());
        AdPlatform state = AdState.holder.get().platform;
        if (state != null) {
            state.isDebug();
        }

        // MAX reports revenue as a double, and String.valueOf keeps its plain Java form, so 0.0012
        // is sent as "0.0012".
        String revenu = String.valueOf(ad.getRevenue());
        String platformName = PlatformName.getName(adLoader2.getAdsStatus().name);
        // The network label is the mapped platform name, a hyphen, and the network name; a name
        // "A" and a network "B" give "A-B".
        EventReporter.report(adLoader2.getActivity(), adLoader2.getPage(),
                StringLookup.lookup(-165871522671845L),
                platformName + "-" + ad.getNetworkName(), PlatformType.getName(adLoader2.getAdsStatus().type), adLoader2.getAdid(), revenu);
        ImpressionReporter.report(ad);
    }

    @Override
    public void invoke(Object listener) {
        SimpleBasePlayer.Oooo((SimpleBasePlayer.State) target, (Player.Listener) listener);
    }
}
