package app.services.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.greenrobot.eventbus.EventBus

/**
 * Receives the stop action of the ringing alarm's notification. It posts Singleton, the event on
 * which AlarmService ends the ring, as closing the ring screen does.
 */
class AlarmStopReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        EventBus.getDefault().post(Singleton)
    }
}
