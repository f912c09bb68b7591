/*
 * Opens the system screen where the user can allow this app to use full-screen intents, and on
 * return reports whether that is now allowed. On API 34 and above it asks NotificationManager. If
 * the check fails or is unavailable, it posts ResetFlagRunnable after 5 seconds and returns false.
 */
package app.fullscreenintent

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.quarolor.fantasy.today.App

class FullScreenIntentPermissionContract : ActivityResultContract<Void, Boolean>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        val intent = Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT")
        // Targets this app's own entry using App.holder's package name. The context passed in is
        // not used.
        intent.data = Uri.fromParts("package", App.holder.context.packageName, null)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        try {
            // canUseFullScreenIntent exists only from API 34, so lower versions skip the check and
            // always return false. resultCode is ignored.
            if (Build.VERSION.SDK_INT >= 34) {
                val nm = App.holder.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (nm.canUseFullScreenIntent()) {
                    return true
                }
            }
            App.holder.postDelayed(ResetFlagRunnable.INSTANCE, 5000)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }
}
