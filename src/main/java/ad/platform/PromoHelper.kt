package ad.platform

import app.background2.PrefsManager
import java.util.concurrent.TimeUnit

/**
 * Keeps, per key, the time a promo was last put off. A key's promo may show again once a day has
 * passed since that time, or when no time was stored.
 */
object PromoHelper {
    private val INTERVAL = TimeUnit.HOURS.toMillis(24)

    /** Stores the current time under the key. */
    @JvmStatic
    fun markTimeNow(key: String) {
        PrefsManager.getInstance().putLong(key, System.currentTimeMillis())
    }

    /** True when no time is stored under the key or at least 24 hours have passed since it. */
    @JvmStatic
    fun canShowFor(key: String): Boolean {
        val last = PrefsManager.getInstance().getLong(key, 0L)
        return System.currentTimeMillis() - last >= INTERVAL
    }
}
