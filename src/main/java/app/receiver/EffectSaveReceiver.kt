package app.receiver

import android.content.Context
import android.content.Intent
import com.github.dranorix.events.EffectSaveEvent
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.uiutils.ui.Base10Activity
import ad.platform.PromoHelper
import app.strings.StringDecoder2
import android.content.BroadcastReceiver

/**
 * Posts EffectSaveEvent, or otherwise stamps both keys with the current time.
 */
class EffectSaveReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Base10Activity.helper.shouldRequestNotifications()) {
            App.holder.postEvent(EffectSaveEvent(App.holder.context))
        } else {
            // These are two separate calls, so the two times may differ slightly.
            PromoHelper.markTimeNow(StringDecoder2.decode(4518729604309017765L))
            PromoHelper.markTimeNow(StringDecoder2.decode(4518729561359344805L))
        }
    }
}
