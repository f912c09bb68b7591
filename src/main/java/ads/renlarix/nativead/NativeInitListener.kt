/*
 * Handles the outcome of SDK initialization for one native ad. Success marks the SDK as
 * initialized in StatManager and starts loading the ad. Failure logs a message and reports the
 * ad's request through its loader.
 */
package ads.renlarix.nativead

import app.strings.StringDecoder
import com.renlarix.sdk.SdkInitListener
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeRenlaRix
import com.quarolor.fantasy.today.statistics.utils.L

class NativeInitListener(

    val nativeAd: NativeRenlaRix

) : SdkInitListener {

    override fun onInitError() {

        L.log(
            StringDecoder.decode(-1543881455193L)
        )

        // Exceptions from reporting are printed and then dropped.
        try {

            val logger = nativeAd.loader
            logger.logEvent(nativeAd.request)

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    override fun onInitSuccess() {

        StatManager.isRenlaRixInit = true
        nativeAd.loadAd()
    }
}
