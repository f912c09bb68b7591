package adcache

import com.quarolor.fantasy.today.statistics.api.StatManager

/**
 * Passes one paid impression (a MAX ad, an IronSource ImpressionData or an AdMob AdValue) to the
 * statistics API, which turns it into revenue events.
 */
object ImpressionReporter {
    @JvmStatic
    fun report(ad: Any?) {
        val api = StatManager.getInstance().statisticsApi ?: return
        api.onAdRevenueCall(ad)
    }
}
