/*
 * Static helpers for the alarm service. They build a Config from the application context, post or
 * cancel an ongoing notification, and start or stop a looping vibration. Each helper that calls a
 * system service catches its own exceptions, so callers see no error when a service is unavailable
 * or refuses the call.
 */
package app.services.alarm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.app.NotificationCompat
import app.background.ForegroundNotifier
import com.quarolor.fantasy.today.services.alarm.Config

object AlarmUtils {
    @JvmStatic
    fun createConfig(context: Context): Config {
        // The application context is used, so Config never holds the caller's Activity or Service.
        val appContext = context.applicationContext
        return Config(appContext)
    }

    @JvmStatic
    fun showNotification(context: Context) {
        // On API 31 and later, an ongoing high-priority notification with id 1 is posted. On
        // earlier versions, the notification with id 1 is cancelled instead.
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            val notification: Notification =
                NotificationCompat.Builder(context, ForegroundNotifier.CHANNEL_ID)
                    .setOngoing(true)
                    .setSmallIcon(ForegroundNotifier.ICON_RES)
                    .setContentTitle(ForegroundNotifier.TITLE)
                    .setContentText(ForegroundNotifier.CONTENT_TEXT)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .build()

            val manager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            try {
                // This value is the notification id, not a channel id. Using the same id 1 lets
                // the other branch cancel this notification.
                val channelId = 1
                manager.notify(channelId, notification)
            } catch (ignored: Exception) {

            }
        } else {
            try {
                val manager = context.applicationContext
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val channelId = 1
                manager.cancel(channelId)
            } catch (ignore: Exception) {

            }
        }
    }

    @JvmStatic
    fun vibrate(context: Context) {
        try {
            // On API 31 and later the default vibrator comes from VibratorManager. Older versions
            // use VIBRATOR_SERVICE.
            val finalVibrator: Vibrator = if (Build.VERSION.SDK_INT >= 31) {
                val vibratorManager = context.getSystemService(
                    Context.VIBRATOR_MANAGER_SERVICE
                ) as VibratorManager

                vibratorManager.defaultVibrator
            } else {
                context.getSystemService(
                    Context.VIBRATOR_SERVICE
                ) as Vibrator
            }

            // The timings are a 0 ms delay, 1000 ms on and 1000 ms off. Repeat index 0 loops the
            // pattern from its start until cancelVibration runs.
            val oneShotVibrationPattern = longArrayOf(0, 1000, 1000)
            val effect = VibrationEffect.createWaveform(
                oneShotVibrationPattern,
                0
            )
            finalVibrator.vibrate(effect)

        } catch (ignore: Exception) {

        }
    }

    @JvmStatic
    fun cancelVibration(context: Context) {
        try {
            // The vibrator is looked up the same way as in vibrate, so the cancel reaches the
            // vibrator that was started.
            val finalVibrator: Vibrator = if (Build.VERSION.SDK_INT >= 31) {
                val vibratorManager = context.getSystemService(
                    Context.VIBRATOR_MANAGER_SERVICE
                ) as VibratorManager

                vibratorManager.defaultVibrator
            } else {
                context.getSystemService(
                    Context.VIBRATOR_SERVICE
                ) as Vibrator
            }

            finalVibrator.cancel()
        } catch (ignore: Exception) {

        }
    }
}
