/*
 * Finishes DiscountSubscribeActivity when the user presses Home or opens recent apps, and prints
 * any error thrown by finish.
 */
package app.ixvinix

import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeActivity
import org.apache.commons.utils.KeyUtils

class DiscountHomeKeyListener(val activity: DiscountSubscribeActivity) :
    KeyUtils.OnHomeKeyListener {
    override fun onHome() {
        try {
            activity.finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onRecentApps() {
        try {
            activity.finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Left empty, so locking the screen does not finish the activity.
     */
    override fun onLock() {
    }
}
