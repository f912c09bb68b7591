package ads.stats.report

import android.text.format.DateUtils
import app.background2.PrefsManager

/**
 * Counts today's AdMob clicks and paid impressions. Once the clicks of a day reach
 * [MAX_CLICKS_PER_DAY], AdMob banners, natives and interstitials are skipped for the rest of
 * that day (the router then tries the slot's next entry).
 */
object AdCounter {
    private const val MAX_CLICKS_PER_DAY = 5
    private const val KEY_DAY = "KEY_ADMOB_COUNT_DAY"
    private const val KEY_CLICKS = "KEY_ADMOB_CLICKS"
    private const val KEY_IMPRESSIONS = "KEY_ADMOB_IMPRESSIONS"

    @JvmStatic
    fun onClick() {
        add(KEY_CLICKS)
    }

    @JvmStatic
    fun onImpression() {
        add(KEY_IMPRESSIONS)
    }

    @JvmStatic
    fun isBannerEnabled(): Boolean = clicksToday() < MAX_CLICKS_PER_DAY

    @JvmStatic
    fun isNativeEnabled(): Boolean = clicksToday() < MAX_CLICKS_PER_DAY

    @JvmStatic
    fun isFullEnabled(): Boolean = clicksToday() < MAX_CLICKS_PER_DAY

    private fun clicksToday(): Int {
        resetIfNewDay()
        return PrefsManager.getInstance().getInt(KEY_CLICKS, 0)
    }

    @Synchronized
    private fun add(key: String) {
        resetIfNewDay()
        val prefs = PrefsManager.getInstance()
        prefs.putInt(key, prefs.getInt(key, 0) + 1)
    }

    @Synchronized
    private fun resetIfNewDay() {
        val prefs = PrefsManager.getInstance()
        if (!DateUtils.isToday(prefs.getLong(KEY_DAY, 0L))) {
            prefs.putLong(KEY_DAY, System.currentTimeMillis())
            prefs.putInt(KEY_CLICKS, 0)
            prefs.putInt(KEY_IMPRESSIONS, 0)
        }
    }
}
