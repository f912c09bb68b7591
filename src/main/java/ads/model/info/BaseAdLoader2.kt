/*
 * Base for loaders whose subclasses implement load(), holding the constructor objects and a
 * destroyed flag that onDestroy raises.
 */
package ads.model.info

import android.app.Activity
import androidx.annotation.CallSuper
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

abstract class BaseAdLoader2(
    var activity: Activity,
    var page: String,
    var adid: String,
    var adsStatus: LogStatus,
    var loader: AdRequestRouter,
    var request: AdDispatcher
) {
    /** Java sees isDestroy and setDestroy(boolean). */
    var isDestroy = false
    abstract fun load()

    /**
     * Overrides must call super, or isDestroy stays false.
     */
    @CallSuper
    open fun onDestroy() {
        isDestroy = true
    }
}
