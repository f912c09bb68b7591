/*
 * Handles the outcome of SDK initialization for one full-screen ad. Success sets the shared
 * StatManager init flag and loads the ad. Failure logs a message and passes the ad's request to
 * its loader.
 */
package ads.renlarix.full

import app.strings.StringDecoder
import com.renlarix.sdk.SdkInitListener
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.platform.full.FullRenlaRix
import com.quarolor.fantasy.today.statistics.utils.L

class FullInitListener(val fullAd: FullRenlaRix) : SdkInitListener {

    override fun onInitError() {

        L.log(
            StringDecoder.decode(-740722570841L)
        )

        // A failure while reporting is printed and then dropped.
        try {
            val logger = fullAd.loader
            logger.logEvent(fullAd.request)
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    override fun onInitSuccess() {

        StatManager.isRenlaRixInit = true
        fullAd.loadAd()
    }
}
