package app.background2

import app.common.SubscriptionStore
import com.quarolor.fantasy.today.event.SubEvent
import org.greenrobot.eventbus.EventBus

/**
 * Posted to the main thread once the daily purchase check has ended; tells the open screens, as
 * a purchase does, when the check left the user subscribed (status 3).
 */
object DeferredRunner : Runnable {
    override fun run() {
        if (SubscriptionStore.isSubscribed()) {
            EventBus.getDefault().post(SubEvent())
        }
    }
}
