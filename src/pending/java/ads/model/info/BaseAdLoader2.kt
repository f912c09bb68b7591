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
    private var isDestroy = false
    abstract fun load()
    fun isDestroy(): Boolean {
        return isDestroy
    }

    /**
     * Can also clear the flag, unlike onDestroy().
     */
    fun setDestroy(isDestroy: Boolean) {
        this.isDestroy = isDestroy
    }

    @CallSuper
    open fun onDestroy() {
        isDestroy = true
    }
}
