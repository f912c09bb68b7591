package app.background2

import com.quarolor.fantasy.today.event.SubEvent
import org.greenrobot.eventbus.EventBus

/**
 * Posted to the main thread once the daily purchase check has been started; tells the open
 * screens, as a purchase does, that the subscription state may have changed.
 */
object DeferredRunner : Runnable {
    override fun run() {
        EventBus.getDefault().post(SubEvent())
    }
}
