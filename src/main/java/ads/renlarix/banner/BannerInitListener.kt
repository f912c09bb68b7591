/*
 * Handles the outcome of SDK initialization for one banner. On success it sets the global RenlaRix
 * init flag and starts loading the banner. On failure it logs a message and reports the banner's
 * request through its loader.
 */
package ads.renlarix.banner

import app.strings.StringDecoder
import com.renlarix.sdk.SdkInitListener
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.platform.banner.BannerRenlaRix
import com.quarolor.fantasy.today.statistics.utils.L

class BannerInitListener(val banner: BannerRenlaRix) : SdkInitListener {

    override fun onInitError() {
        L.log(
            StringDecoder.decode(-5121589212761L)
        )

        // Any exception from reporting is printed and then dropped, so it never reaches the SDK.
        try {

            val eventLogger = banner.loader
            eventLogger.logEvent(banner.request)

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    override fun onInitSuccess() {

        StatManager.isRenlaRixInit = true
        banner.loadAd()
    }
}
