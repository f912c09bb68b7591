package app.home2

import com.quarolor.fantasy.today.uiutils.ui.Base10Activity

import org.apache.commons.utils.KeyUtils

class HomeKeyListener(@JvmField val activity: Base10Activity)
    : KeyUtils.OnHomeKeyListener {
    /**
     * Home and recent-apps presses both finish the activity, but a lock leaves it open. Errors are
     * only printed.
     */
    override fun onHome() {
        try {
            activity.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLock() {

    }

    override fun onRecentApps() {
        try {
            activity.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
