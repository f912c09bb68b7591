/*
 * Applies the result returned from an alarm screen to AlarmListActivity's list and adapter. The
 * AlarmClock is read from the key_alarm extra. The result code decides whether the alarm is
 * appended, removed or replaced, and the matching adapter notification follows.
 */
package app.alarm.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.quarolor.fantasy.today.greendao.AlarmClock
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity

class AlarmResultCallback(

    val activity: AlarmListActivity

) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult?) {

        // The method does nothing if there is no result, no adapter, no data or no AlarmClock in
        // the data.
        if (result == null) return

        // Any exception during the update is swallowed, which leaves the list as far as the update
        // got.
        try {

            if (activity.adapter == null) return

            if (result.data == null) return
            val alarm = result.data
                ?.getSerializableExtra("key_alarm")
                    as? AlarmClock
                    ?: return

            when {
                // alarm added
                result.resultCode == 8241 -> {

                    activity.alarms.add(alarm)
                    activity.adapter?.notifyItemInserted(activity.alarms.size - 1)
                }

                // alarm deleted
                result.resultCode == 8240 -> {

                    // The position is read before the removal, because afterwards the item can no
                    // longer be found.
                    val position = activity.alarms.indexOf(alarm)
                    activity.alarms.remove(alarm)
                    activity.adapter?.notifyItemRemoved(position)
                }

                // alarm edited
                result.resultCode == 8242 -> {

                    var index = -1

                    // Matching here uses the id, so a deserialized copy with the same id replaces
                    // the stored entry in place. If several entries share the id, the last match
                    // wins.
                    for (temp in activity.alarms) {

                        if (temp.id.equals(alarm.id)) {
                            index = activity.alarms.indexOf(temp)
                        }
                    }

                    if (index != -1) {
                        activity.alarms[index] = alarm
                    }

                    activity.adapter?.notifyItemChanged(index)
                }
            }

        } catch (e: Exception) {

        }
    }
}
