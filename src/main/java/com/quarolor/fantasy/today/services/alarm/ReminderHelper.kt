/*
 * Opens the alarm-dismiss screen from non-activity code, passing along the formatted time and the
 * alarm. When openDirect is true it starts the dialog-style AlarmCloseDialogActivity; otherwise it
 * starts the full AlarmCloseActivity.
 */
package com.quarolor.fantasy.today.services.alarm

import android.content.Context
import android.content.Intent
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.greendao.AlarmClock
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmCloseActivity
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmCloseDialogActivity

class ReminderHelper(context: Context) {
    fun showReminder(time: String?, alarm: AlarmClock, openDirect: Boolean) {
        try {
            if (openDirect) {
                val intent = Intent(App.holder.context, AlarmCloseDialogActivity::class.java).apply {
                    putExtra("key_time", time)
                    putExtra("key_alarm", alarm)
                    // NEW_TASK is needed because the activity is started from App.holder.context
                    // rather than from an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                App.holder.context.startActivity(intent)
            } else {
                val intent = Intent(App.holder.context, AlarmCloseActivity::class.java).apply {
                    putExtra("key_time", time)
                    putExtra("key_alarm", alarm)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                App.holder.context.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
