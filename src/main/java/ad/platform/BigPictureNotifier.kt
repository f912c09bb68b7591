package ad.platform

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat

import com.quarolor.fantasy.today.statistics.utils.action.Action0
import com.quarolor.fantasy.today.utils.AppNotificationUtils

import app.strings.StringDecoder2

import callback.ResultCallback

internal class BigPictureNotifier(
    @JvmField val context: AppNotificationUtils,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val contentIntent: PendingIntent,
    @JvmField val callback: Action0?
) : ResultCallback<Bitmap?>() {
    override fun onLoaded(bitmap: Bitmap?) {
        StringDecoder2.decode(4518773481694913701L)
        val noti = NotificationCompat.Builder(context.appContext, StringDecoder2.decode(4518773443040208037L))
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(2131689562)
            .setContentTitle(if (title != null) title else StringDecoder2.decode(4518773348550927525L))
            .setContentText(if (text != null) text else StringDecoder2.decode(4518773344255960229L))
            .setLargeIcon(bitmap)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?))
            .setContentIntent(contentIntent)
            .build()
        // Assignment replaces every flag build() set, leaving only auto-cancel, so the
        // notification disappears once tapped.
        noti.flags = Notification.FLAG_AUTO_CANCEL
        val nm = context.appContext
            .getSystemService(StringDecoder2.decode(4518773120917660837L)) as NotificationManager

        // The fixed id 256 means each new notification replaces the previous one instead of
        // stacking.
        nm.notify(256, noti)
        // The callback runs only after notify() has been called.
        if (callback != null) callback!!.call()
    }
}
