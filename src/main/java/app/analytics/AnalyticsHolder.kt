/*
 * Keeps one FirebaseAnalytics instance in a companion field, created from the App.holder context
 * on the first request and then returned on every later call.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.quarolor.fantasy.today.App

class AnalyticsHolder {

    companion object {
        @JvmField
        var analytics: FirebaseAnalytics? = null

        // 懒加载 FirebaseAnalytics 实例
        fun getInstance(): FirebaseAnalytics {
            val context = App.holder.context
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(context)
            }
            return analytics!!
        }
    }
}
