package adcache

import android.util.Log
import ads.core.state.AdState

/**
 * The ad layer's debug log: a line goes to logcat only while the app's AdPlatform says debug.
 */
object AdLog {
    private const val TAG = "AdLog"

    @JvmStatic
    fun log(msg: String?) {
        if (AdState.holder.get().platform?.isDebug == true) {
            Log.d(TAG, msg ?: "null")
        }
    }
}
